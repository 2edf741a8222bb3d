/*
 * Binds one wallpaper grid cell: a card holding a background image and a selected marker, over a
 * ConstraintLayout root. inflate builds the tree from item_wallpaper and passes it to bind. bind
 * finds the three children in order and builds the binding only when every one is present.
 * Otherwise it throws an exception naming the first ID missing.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWallpaperBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Found under ID cardView and typed as a MaterialCardView, so card-specific styling calls are
     * available on it.
     */
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatImageView backgroundImage;
    @NonNull
    public final AppCompatImageView selectedImage;
    public ItemWallpaperBinding( @NonNull ConstraintLayout root, @NonNull MaterialCardView card,
        @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatImageView selectedImage) {
        this.root = root;
        this.card = card;
        this.backgroundImage = backgroundImage;
        this.selectedImage = selectedImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the cell starts detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout params; addView below
        // attaches when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWallpaperBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID just searched. For example, if cardView and imgCallBackground
        // exist but imgSelected does not, the exception names imgSelected.
        missingId: {
            id = R.id.cardView;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, R.id.cardView);
            if (card == null) {
                break missingId;
            }

            id = R.id.imgCallBackground;
            AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, R.id.imgCallBackground);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.imgSelected;
            AppCompatImageView selectedImage = ViewBindings.findChildViewById(rootView, R.id.imgSelected);
            if (selectedImage == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; another type throws
            // ClassCastException here.
            return new ItemWallpaperBinding((ConstraintLayout) rootView, card, backgroundImage,
                selectedImage);
        }
        // getResourceName turns the numeric ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
