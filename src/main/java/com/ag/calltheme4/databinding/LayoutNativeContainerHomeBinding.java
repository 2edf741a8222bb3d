/*
 * Binds the home screen's ad container layout: a LinearLayout root holding a FrameLayout into
 * which a native ad can be placed. bind requires only that one child and keeps it as
 * nativeAdContainer.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutNativeContainerHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This field is found under the ID flNativeAd, not under a name that matches the field.
     */
    @NonNull
    public final FrameLayout nativeAdContainer;

    public LayoutNativeContainerHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout nativeAdContainer) {
        this.rootView = rootView;
        this.nativeAdContainer = nativeAdContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeContainerHomeBinding bind(@NonNull View rootView) {
        // Only one view is required, so the missing-view check throws directly instead of tracking
        // a failing ID through a labeled block.
        FrameLayout nativeAdContainer = rootView.findViewById(R.id.flNativeAd);
        if (nativeAdContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.flNativeAd)));
        }

        // This cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new LayoutNativeContainerHomeBinding((LinearLayout) rootView, nativeAdContainer);
    }

    @NonNull
    public static LayoutNativeContainerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeContainerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView yourself gives the same tree
        // as attaching during inflation, but it still lets bind receive the layout's own root.
        View root = inflater.inflate(R.layout.layout_native_container_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
