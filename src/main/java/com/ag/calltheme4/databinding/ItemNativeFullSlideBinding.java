/*
 * Binds a full-screen slide item whose root frame also serves as its container and which includes
 * a loading placeholder layout with its own binding. bind takes the root as the container, finds
 * the included placeholder by ID, and binds it through the nested binding class. The resulting
 * shimmerBinding is kept as a field, so the placeholder's children are reached through it.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNativeFullSlideBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * Same object as rootView, because bind casts the root view for both fields.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LayoutLoadingNativeFullScreenOnbBinding shimmerBinding;
    public ItemNativeFullSlideBinding( @NonNull FrameLayout rootView,
        @NonNull FrameLayout container,
        @NonNull LayoutLoadingNativeFullScreenOnbBinding shimmerBinding) {
        this.rootView = rootView;
        this.container = container;
        this.shimmerBinding = shimmerBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNativeFullSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeFullSlideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout params; attaching with
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_native_full_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNativeFullSlideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException before any missing-ID check.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.shimmerNativeAd;
            View shimmerNativeAd = ViewBindings.findChildViewById(rootView, R.id.shimmerNativeAd);
            if (shimmerNativeAd == null) {
                break missingId;
            }
            // The found view goes to the included layout's own bind, so shimmerBinding wraps that
            // subtree rather than this class exposing its children.
            LayoutLoadingNativeFullScreenOnbBinding shimmerBinding = LayoutLoadingNativeFullScreenOnbBinding.bind(shimmerNativeAd);

            return new ItemNativeFullSlideBinding((FrameLayout) rootView, container, shimmerBinding);
        }
        // Reached only when shimmerNativeAd is absent, since that is the one lookup that can break
        // out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
