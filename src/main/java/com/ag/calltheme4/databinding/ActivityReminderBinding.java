/*
 * Binds the activity_reminder layout. bind checks ten child ids in a fixed order and keeps five of
 * the views plus the root. inflate creates the tree and routes it through bind, so both entry
 * points give the same checks and the same exception, naming the first missing id.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReminderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Comes from id btnTryThis, and closeImage comes from imgClose.
     */
    @NonNull
    public final AppCompatButton tryThisButton;

    @NonNull
    public final AppCompatImageView closeImage;

    /**
     * The two thumbnail fields come from imgThumbnail1 and imgThumbnail2, in that order.
     */
    @NonNull
    public final AppCompatImageView thumbnailImage1;

    @NonNull
    public final AppCompatImageView thumbnailImage2;

    /**
     * Filled from the view with id viewContainer, not from rootView. Both are ConstraintLayouts,
     * so these two fields are easy to mix up.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    public ActivityReminderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton tryThisButton, @NonNull AppCompatImageView closeImage,
            @NonNull AppCompatImageView thumbnailImage1,
            @NonNull AppCompatImageView thumbnailImage2,
            @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.tryThisButton = tryThisButton;
        this.closeImage = closeImage;
        this.thumbnailImage1 = thumbnailImage1;
        this.thumbnailImage2 = thumbnailImage2;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only borrows parent for layout params. Attaching happens on the next line,
        // and only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReminderBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it identifies exactly which view was missing.
        int id;
        missingId: {
            id = R.id.btnTryThis;
            AppCompatButton tryThisButton = ViewBindings.findChildViewById(rootView, R.id.btnTryThis);
            if (tryThisButton == null) {
                break missingId;
            }

            // cardView1, cardView2, imgIconApp, tvDescription and tvTitle are required by bind but
            // not stored. A null from any of them still ends the block and reports that id.
            id = R.id.cardView1;
            CardView cardView1 = ViewBindings.findChildViewById(rootView, R.id.cardView1);
            if (cardView1 == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, R.id.cardView2);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.imgClose;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.imgClose);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.imgIconApp;
            AppCompatImageView imgIconApp = ViewBindings.findChildViewById(rootView, R.id.imgIconApp);
            if (imgIconApp == null) {
                break missingId;
            }

            id = R.id.imgThumbnail1;
            AppCompatImageView thumbnailImage1 = ViewBindings.findChildViewById(rootView, R.id.imgThumbnail1);
            if (thumbnailImage1 == null) {
                break missingId;
            }

            id = R.id.imgThumbnail2;
            AppCompatImageView thumbnailImage2 = ViewBindings.findChildViewById(rootView, R.id.imgThumbnail2);
            if (thumbnailImage2 == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The last of ten checks. The order is alphabetical by id name, from btnTryThis to
            // viewContainer, so with several views missing the message names the alphabetically
            // first.
            id = R.id.viewContainer;
            ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, R.id.viewContainer);
            if (viewContainer == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order: button, close image, first thumbnail,
            // second thumbnail, then the inner container. The outer cast requires a
            // ConstraintLayout root.
            return new ActivityReminderBinding((ConstraintLayout) rootView, tryThisButton,
                    closeImage, thumbnailImage1, thumbnailImage2, viewContainer);
        }
        // The full resource name of the missing id goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
