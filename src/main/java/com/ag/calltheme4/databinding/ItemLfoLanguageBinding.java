/*
 * Wraps one inflated language-list row so callers reach its flag image, selection mark, click
 * animation, name text and focus frame through typed fields instead of repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind checks each required child in a
 * fixed order and either returns a binding or throws an exception naming the first missing ID. All
 * fields are set once in the constructor and never reassigned.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLfoLanguageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final AppCompatImageView flagImage;
    @NonNull
    public final AppCompatImageView selectImage;
    @NonNull
    public final LottieAnimationView clickAnimation;
    /**
     * Holds the same object as root, because bind casts the root view into both fields.
     */
    @NonNull
    public final FrameLayout focusItem;
    @NonNull
    public final AppCompatTextView nameText;
    public ItemLfoLanguageBinding( @NonNull FrameLayout root, @NonNull AppCompatImageView flagImage,
        @NonNull AppCompatImageView selectImage, @NonNull LottieAnimationView clickAnimation,
        @NonNull FrameLayout focusItem, @NonNull AppCompatTextView nameText) {
        this.root = root;
        this.flagImage = flagImage;
        this.selectImage = selectImage;
        this.clickAnimation = clickAnimation;
        this.focusItem = focusItem;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemLfoLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLfoLanguageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so parent only supplies layout params;
        // attaching happens just below when asked. With attachToParent true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_lfo_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLfoLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID it is about to search for before the lookup, so a break leaves
        // id naming the first absent view. For example, if imgItemSelect is missing, the exception
        // names that resource and no later ID is looked up.
        missingId: {
            id = R.id.imgItemFlag;
            AppCompatImageView flagImage = ViewBindings.findChildViewById(rootView, R.id.imgItemFlag);
            if (flagImage == null) {
                break missingId;
            }

            id = R.id.imgItemSelect;
            AppCompatImageView selectImage = ViewBindings.findChildViewById(rootView, R.id.imgItemSelect);
            if (selectImage == null) {
                break missingId;
            }

            id = R.id.lavClick;
            LottieAnimationView clickAnimation = ViewBindings.findChildViewById(rootView, R.id.lavClick);
            if (clickAnimation == null) {
                break missingId;
            }

            // This child must exist for bind to succeed, although the field focusItem is filled
            // from the root frame rather than from this view.
            id = R.id.llFocusItem;
            RelativeLayout llFocusItem = ViewBindings.findChildViewById(rootView, R.id.llFocusItem);
            if (llFocusItem == null) {
                break missingId;
            }

            FrameLayout focusItem = (FrameLayout) rootView;

            id = R.id.tvItemName;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, R.id.tvItemName);
            if (nameText == null) {
                break missingId;
            }

            return new ItemLfoLanguageBinding((FrameLayout) rootView, flagImage, selectImage,
                clickAnimation, focusItem, nameText);
        }
        // getResourceName gives the full package:type/name form, so the message points straight at
        // the layout entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
