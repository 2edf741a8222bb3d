/*
 * Binds the splash full-screen native ad layout, whose root is a NativeAdView. bind verifies six
 * children in order: body, call-to-action, headline, media, a skip control and an ad label. It
 * raises NullPointerException naming the first one that is absent. The binding holds only the
 * root; the verified children are not kept.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

public final class LayoutNativeFullScreenOnbSplashBinding implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;

    public LayoutNativeFullScreenOnbSplashBinding(@NonNull NativeAdView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeFullScreenOnbSplashBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the failure path can report which view was missing
        // without storing each result.
        int id = R.id.ad_body;
        missingId: {
            AppCompatTextView adBody = rootView.findViewById(R.id.ad_body);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = rootView.findViewById(R.id.ad_call_to_action);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            AppCompatTextView adHeadline = rootView.findViewById(R.id.ad_headline);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = rootView.findViewById(R.id.ad_media);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            // btnSkip is looked up as an AppCompatTextView, so the view under this ID must be a
            // text view and not a button class.
            AppCompatTextView btnSkip = rootView.findViewById(R.id.btnSkip);
            if (btnSkip == null) {
                break missingId;
            }

            // The cast to NativeAdView precedes the txtAds check, so a root of the wrong type
            // fails with ClassCastException here.
            NativeAdView nativeAdView = (NativeAdView) rootView;

            id = R.id.txtAds;
            AppCompatTextView txtAds = rootView.findViewById(R.id.txtAds);
            if (txtAds == null) {
                break missingId;
            }

            // Only the cast root is passed on; the local child references are dropped.
            return new LayoutNativeFullScreenOnbSplashBinding(nativeAdView);
        }
        // For example, if ad_headline is missing, the block exits after id was set to
        // R.id.ad_headline, and ad_media, btnSkip and txtAds are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutNativeFullScreenOnbSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeFullScreenOnbSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only; attaching is done explicitly below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_native_full_screen_onb_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
