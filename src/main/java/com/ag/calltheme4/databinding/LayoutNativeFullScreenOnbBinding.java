/*
 * Binds the full-screen native ad layout, whose root is a NativeAdView. bind requires body,
 * call-to-action, headline, media and an ad label, checked in that order. The first one that is
 * absent raises NullPointerException carrying its resource name. The binding keeps only the root,
 * so the checked views must be looked up again by callers.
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

public final class LayoutNativeFullScreenOnbBinding implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;

    public LayoutNativeFullScreenOnbBinding(@NonNull NativeAdView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeFullScreenOnbBinding bind(@NonNull View rootView) {
        // Seeding id with the first ID keeps the message correct when the very first lookup fails.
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

            // This cast sits between the media and label checks, so a root of the wrong type
            // throws ClassCastException before txtAds is examined.
            NativeAdView nativeAdView = (NativeAdView) rootView;

            id = R.id.txtAds;
            AppCompatTextView txtAds = rootView.findViewById(R.id.txtAds);
            if (txtAds == null) {
                break missingId;
            }

            // None of the five looked-up children is stored; bind only proves they exist.
            return new LayoutNativeFullScreenOnbBinding(nativeAdView);
        }
        // For example, when only ad_media is absent, the loop of checks stops at that point, id
        // holds R.id.ad_media, and the message shows its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutNativeFullScreenOnbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeFullScreenOnbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent only for layout params avoids attaching during inflation; the explicit
        // addView below does that when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_native_full_screen_onb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
