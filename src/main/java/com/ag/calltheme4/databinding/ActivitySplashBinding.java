/*
 * Binds the activity_splash layout. bind requires four child views but exposes only the
 * FrameLayout with id flBanner, alongside the ConstraintLayout root. inflate builds the tree and
 * passes it to bind.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Comes from the view with id flBanner. It is the only child kept by this binding.
     */
    @NonNull
    public final FrameLayout bannerContainer;

    public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bannerContainer) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params. When attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the code after the labeled block knows which view was
        // absent.
        int id;
        missingId: {
            id = R.id.flBanner;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, R.id.flBanner);
            if (bannerContainer == null) {
                break missingId;
            }

            // imgIconApp, progressIndicator and tvTitle only guard presence and are not stored. A
            // layout missing both flBanner and any of these reports flBanner, since it is checked
            // first.
            id = R.id.imgIconApp;
            AppCompatImageView imgIconApp = ViewBindings.findChildViewById(rootView, R.id.imgIconApp);
            if (imgIconApp == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, R.id.progressIndicator);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, or bind throws ClassCastException.
            return new ActivitySplashBinding((ConstraintLayout) rootView, bannerContainer);
        }
        // Only reached after a failed lookup; the message carries the full name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
