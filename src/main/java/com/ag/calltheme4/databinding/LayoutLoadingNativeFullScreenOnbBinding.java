/*
 * Wraps the loading placeholder layout, whose root is a ShimmerFrameLayout, behind the ViewBinding
 * interface. Both inflate overloads end in bind, which confirms that five child views exist before
 * it builds the binding. Only the root is kept afterwards, and it is exposed both as rootView and
 * as shimmerContainerNative.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingNativeFullScreenOnbBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * This is the same object as rootView, because bind passes the cast root as both constructor
     * arguments.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainerNative;

    public LayoutLoadingNativeFullScreenOnbBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmerContainerNative) {
        this.rootView = rootView;
        this.shimmerContainerNative = shimmerContainerNative;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingNativeFullScreenOnbBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so after an early break it holds the ID of the
        // first view that was not found.
        int id = R.id.ad_body;
        missingId: {
            TextView adBody = rootView.findViewById(R.id.ad_body);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = rootView.findViewById(R.id.ad_call_to_action);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = rootView.findViewById(R.id.ad_headline);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = rootView.findViewById(R.id.ad_media);
            if (adMedia == null) {
                break missingId;
            }

            // This cast runs before the txtAds lookup, so a root that is not a ShimmerFrameLayout
            // throws ClassCastException even when txtAds is also absent.
            ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

            id = R.id.txtAds;
            TextView txtAds = rootView.findViewById(R.id.txtAds);
            if (txtAds == null) {
                break missingId;
            }

            // The children are only checked for presence; none of them is stored in the binding.
            return new LayoutLoadingNativeFullScreenOnbBinding(shimmerContainerNative, shimmerContainerNative);
        }
        // This is reached only through a break. For example, if ad_body and ad_call_to_action are
        // found but ad_headline is not, id equals R.id.ad_headline and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutLoadingNativeFullScreenOnbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingNativeFullScreenOnbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from the
        // parent without adding the view to it.
        View root = inflater.inflate(R.layout.layout_loading_native_full_screen_onb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
