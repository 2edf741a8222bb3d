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

import unnamed.PermissionUtils;
import unnamed.ViewBinding;

/**
 * Binding for a loading layout whose root is a ShimmerFrameLayout. Both fields point at that same
 * root object.
 */
public final class LayoutLoadingNativeFullScreenOnbBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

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
        // Holds the id of the view being looked up, so the exception below names the first one
        // missing.
        int i = R.id.ad_body;
        missingId: {
            // Lookups run in a fixed order and stop at the first null result.
            TextView adBody = PermissionUtils.findView(R.id.ad_body, rootView);
            if (adBody == null) {
                break missingId;
            }

            i = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = PermissionUtils.findView(R.id.ad_call_to_action, rootView);
            if (adCallToAction == null) {
                break missingId;
            }

            i = R.id.ad_headline;
            TextView adHeadline = PermissionUtils.findView(R.id.ad_headline, rootView);
            if (adHeadline == null) {
                break missingId;
            }

            i = R.id.ad_media;
            MediaView adMedia = PermissionUtils.findView(R.id.ad_media, rootView);
            if (adMedia == null) {
                break missingId;
            }

            // This cast runs before the txtAds check. A root of another type throws
            // ClassCastException even when txtAds is also absent.
            ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

            i = R.id.txtAds;
            TextView txtAds = PermissionUtils.findView(R.id.txtAds, rootView);
            if (txtAds == null) {
                break missingId;
            }

            return new LayoutLoadingNativeFullScreenOnbBinding(shimmerContainerNative, shimmerContainerNative);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutLoadingNativeFullScreenOnbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingNativeFullScreenOnbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, and attaching is done by hand. A true
        // attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_loading_native_full_screen_onb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
