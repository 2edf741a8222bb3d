/*
 * Binds one slide in a theme carousel, exposing an avatar, accept, background and end images and a
 * separator view over a ConstraintLayout root. inflate builds the tree from item_slide_theme and
 * passes it to bind. bind requires nine children to exist but stores only five of them plus the
 * root. The first null lookup stops the search and throws an exception naming that ID.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSlideThemeBinding implements ViewBinding {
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
     * Typed as plain View, so this field offers only generic View methods to callers.
     */
    @NonNull
    public final View separator;
    public ItemSlideThemeBinding( @NonNull ConstraintLayout root, @NonNull CircleImageView avatar,
        @NonNull AppCompatImageView acceptImage, @NonNull AppCompatImageView backgroundImage,
        @NonNull AppCompatImageView endImage, @NonNull View separator) {
        this.root = root;
        this.avatar = avatar;
        this.acceptImage = acceptImage;
        this.backgroundImage = backgroundImage;
        this.endImage = endImage;
        this.separator = separator;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemSlideThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the slide starts detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSlideThemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only shapes the layout params; addView then
        // attaches when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_slide_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSlideThemeBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so a break leaves it naming the child that was
        // missing. For example, if btnApply exists but civAvatar does not, the exception names
        // civAvatar.
        missingId: {
            // btnApply must exist for bind to succeed, yet no field keeps it. The same holds for
            // llCall, tvCallNumber and tvNameLabel further down.
            id = R.id.btnApply;
            AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, R.id.btnApply);
            if (btnApply == null) {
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

            id = R.id.llCall;
            LinearLayout llCall = ViewBindings.findChildViewById(rootView, R.id.llCall);
            if (llCall == null) {
                break missingId;
            }

            id = R.id.tvCallNumber;
            AppCompatTextView tvCallNumber = ViewBindings.findChildViewById(rootView, R.id.tvCallNumber);
            if (tvCallNumber == null) {
                break missingId;
            }

            id = R.id.tvNameLabel;
            AppCompatTextView tvNameLabel = ViewBindings.findChildViewById(rootView, R.id.tvNameLabel);
            if (tvNameLabel == null) {
                break missingId;
            }

            id = R.id.view;
            // The child with ID view is stored as separator. Its lookup is typed as View, so any
            // view class at that ID satisfies it.
            View separator = ViewBindings.findChildViewById(rootView, R.id.view);
            if (separator == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; another root type throws
            // ClassCastException rather than the missing-view exception.
            return new ItemSlideThemeBinding((ConstraintLayout) rootView, avatar, acceptImage,
                backgroundImage, endImage, separator);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message
        // identifies the missing child by its layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
