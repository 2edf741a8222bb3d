/*
 * Binds one theme-list row, exposing an avatar, accept, background and end images and name and
 * number texts over a ConstraintLayout root. inflate builds the tree from item_theme and hands it
 * to bind. bind looks up six children in order and builds the binding only when all are found.
 * Otherwise it throws an exception naming the first one missing.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemThemeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final AppCompatImageView acceptImage;
    @NonNull
    public final AppCompatImageView backgroundImage;
    @NonNull
    public final AppCompatImageView endImage;
    /**
     * Typed as TextView rather than an AppCompat subclass, so any TextView at that ID in the
     * layout fits this field.
     */
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numberText;
    public ItemThemeBinding( @NonNull ConstraintLayout root, @NonNull CircleImageView avatar,
        @NonNull AppCompatImageView acceptImage, @NonNull AppCompatImageView backgroundImage,
        @NonNull AppCompatImageView endImage, @NonNull TextView nameText,
        @NonNull TextView numberText) {
        this.root = root;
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
    public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is created detached and without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout params; addView attaches
        // when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThemeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id, so the code after the block reports the first
        // child that came back null and no later ID is searched.
        missingId: {
            // In this layout the avatar is found under the ID imgAvatar.
            id = R.id.imgAvatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.imgAvatar);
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
            TextView nameText = ViewBindings.findChildViewById(rootView, R.id.tvCallName);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvCallNumber;
            TextView numberText = ViewBindings.findChildViewById(rootView, R.id.tvCallNumber);
            if (numberText == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout at the top of the layout; another type
            // throws ClassCastException instead.
            return new ItemThemeBinding((ConstraintLayout) rootView, avatar, acceptImage,
                backgroundImage, endImage, nameText, numberText);
        }
        // For example, if tvCallName is absent, id still holds that ID and the message ends with
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
