/*
 * Binds a full-screen native ad variant whose root is a NativeAdView. bind checks seven children
 * in order: app icon, body, call-to-action, headline, media, a next button and an ad label. Body
 * and headline are looked up as plain TextView, so any TextView subclass satisfies them. Like the
 * other bindings, it keeps only the root and throws on the first missing child.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

public final class LayoutNativeFullScreenOnbMetaBinding implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;

    public LayoutNativeFullScreenOnbMetaBinding(@NonNull NativeAdView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeFullScreenOnbMetaBinding bind(@NonNull View rootView) {
        // The checks start with the app icon here, so a layout without ad_app_icon fails before
        // any text view is examined.
        int id = R.id.ad_app_icon;
        missingId: {
            AppCompatImageView adAppIcon = rootView.findViewById(R.id.ad_app_icon);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            // Declaring this as TextView rather than AppCompatTextView accepts either kind of view
            // under this ID.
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

            id = R.id.btnNext;
            // btnNext must be an AppCompatButton, or a subclass of it, for the inferred cast in
            // findViewById to succeed.
            AppCompatButton btnNext = rootView.findViewById(R.id.btnNext);
            if (btnNext == null) {
                break missingId;
            }

            // The root cast happens after btnNext but before txtAds, so the ad label is checked
            // only on a NativeAdView root.
            NativeAdView nativeAdView = (NativeAdView) rootView;

            id = R.id.txtAds;
            AppCompatTextView txtAds = rootView.findViewById(R.id.txtAds);
            if (txtAds == null) {
                break missingId;
            }

            return new LayoutNativeFullScreenOnbMetaBinding(nativeAdView);
        }
        // This is reached only by a break. For instance, if the six earlier children exist but
        // txtAds does not, id is R.id.txtAds at this point.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutNativeFullScreenOnbMetaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeFullScreenOnbMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, and the decision to attach is left to the flag
        // checked next.
        View root = inflater.inflate(R.layout.layout_native_full_screen_onb_meta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
