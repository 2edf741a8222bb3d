/*
 * Binds one row of the saved-theme list, pairing apply and delete buttons with an avatar, accept,
 * background and end images and name and number texts. inflate builds the tree from item_my_theme
 * and hands it to bind. bind looks up nine children one after another and builds the binding only
 * when every lookup succeeds. A missing child stops the search at once with an exception naming
 * it, so later IDs are never searched.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyThemeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatButton applyButton;
    @NonNull
    public final AppCompatImageButton deleteButton;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final AppCompatImageView acceptImage;
    @NonNull
    public final AppCompatImageView backgroundImage;
    @NonNull
    public final AppCompatImageView endImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView numberText;
    public ItemMyThemeBinding( @NonNull ConstraintLayout root, @NonNull AppCompatButton applyButton,
        @NonNull AppCompatImageButton deleteButton, @NonNull CircleImageView avatar,
        @NonNull AppCompatImageView acceptImage, @NonNull AppCompatImageView backgroundImage,
        @NonNull AppCompatImageView endImage, @NonNull AppCompatTextView nameText,
        @NonNull AppCompatTextView numberText) {
        this.root = root;
        this.applyButton = applyButton;
        this.deleteButton = deleteButton;
        this.avatar = avatar;
        this.acceptImage = acceptImage;
        this.backgroundImage = backgroundImage;
        this.endImage = endImage;
        this.nameText = nameText;
        this.numberText = numberText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemMyThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is created detached and has no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyThemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only shapes the layout params; addView below
        // attaches when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_my_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyThemeBinding bind(@NonNull View rootView) {
        int id;
        // The order of assignments matches the order of lookups, so id always holds the ID of the
        // lookup just tried. The exception after the block therefore reports exactly the child
        // that came back null.
        missingId: {
            id = R.id.btnApply;
            AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, R.id.btnApply);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            AppCompatImageButton deleteButton = ViewBindings.findChildViewById(rootView, R.id.btnDelete);
            if (deleteButton == null) {
                break missingId;
            }

            // call_holder must be present for bind to succeed, but no field keeps it, so callers
            // cannot reach it through this binding.
            id = R.id.call_holder;
            ConstraintLayout callHolder = ViewBindings.findChildViewById(rootView, R.id.call_holder);
            if (callHolder == null) {
                break missingId;
            }

            id = R.id.civAvatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.civAvatar);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.imgCallAccept;
            AppCompatImageView acceptImage = ViewBindings.findChildViewById(rootView, R.id.imgCallAccept);
            if (acceptImage == null) {
                break missingId;
            }

            id = R.id.imgCallBackground;
            AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, R.id.imgCallBackground);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.imgCallEnd;
            AppCompatImageView endImage = ViewBindings.findChildViewById(rootView, R.id.imgCallEnd);
            if (endImage == null) {
                break missingId;
            }

            id = R.id.tvCallName;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, R.id.tvCallName);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvCallNumber;
            AppCompatTextView numberText = ViewBindings.findChildViewById(rootView, R.id.tvCallNumber);
            if (numberText == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a ConstraintLayout; any other root type
            // throws ClassCastException here instead of the missing-view exception.
            return new ItemMyThemeBinding((ConstraintLayout) rootView, applyButton, deleteButton,
                avatar, acceptImage, backgroundImage, endImage, nameText, numberText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A failed bind throws instead of returning null. For example, a layout without
        // tvCallNumber gives a message ending in that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
