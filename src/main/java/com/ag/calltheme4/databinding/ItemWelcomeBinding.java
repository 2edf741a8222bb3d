/*
 * Binds one welcome-screen item showing a thumbnail, a selection mark and a title, over a
 * ConstraintLayout root. inflate builds the tree from item_welcome and passes it to bind. bind
 * requires four children, keeps three as fields, and throws an exception naming the first one
 * absent.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWelcomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView selectImage;
    @NonNull
    public final AppCompatImageView thumbImage;
    @NonNull
    public final AppCompatTextView titleText;
    public ItemWelcomeBinding( @NonNull ConstraintLayout root,
        @NonNull AppCompatImageView selectImage, @NonNull AppCompatImageView thumbImage,
        @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.selectImage = selectImage;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item is created detached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only shapes the layout params; attaching happens
        // through addView and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID first, so a null result breaks out with id naming that child
        // and stops the remaining lookups.
        missingId: {
            // cardView must exist for bind to succeed, although no field keeps it.
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imgSelect;
            AppCompatImageView selectImage = ViewBindings.findChildViewById(rootView, R.id.imgSelect);
            if (selectImage == null) {
                break missingId;
            }

            id = R.id.imgThumb;
            AppCompatImageView thumbImage = ViewBindings.findChildViewById(rootView, R.id.imgThumb);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (titleText == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other root type throws
            // ClassCastException instead of the missing-view exception.
            return new ItemWelcomeBinding((ConstraintLayout) rootView, selectImage, thumbImage,
                titleText);
        }
        // For example, a layout missing imgThumb yields a message ending in that ID's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
