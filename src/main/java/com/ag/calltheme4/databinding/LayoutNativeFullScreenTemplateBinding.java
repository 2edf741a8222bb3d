/*
 * Binds the template full-screen native ad layout, whose root is a NativeAdView. bind requires
 * body, call-to-action, headline, media and an ad label, looked up in that order, and stops at the
 * first one that is missing. Only the root is stored, and it is the value getRoot returns.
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

public final class LayoutNativeFullScreenTemplateBinding implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;

    public LayoutNativeFullScreenTemplateBinding(@NonNull NativeAdView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeFullScreenTemplateBinding bind(@NonNull View rootView) {
        // Each assignment to id comes before its lookup, so the failure message always names the
        // view whose lookup returned null.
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

            // This cast runs before the last lookup, so a root that is not a NativeAdView fails
            // before txtAds is checked.
            NativeAdView nativeAdView = (NativeAdView) rootView;

            id = R.id.txtAds;
            AppCompatTextView txtAds = rootView.findViewById(R.id.txtAds);
            if (txtAds == null) {
                break missingId;
            }

            // The five found views are discarded after the checks; callers reach them through the
            // root.
            return new LayoutNativeFullScreenTemplateBinding(nativeAdView);
        }
        // For example, when ad_call_to_action is missing, id is R.id.ad_call_to_action and the
        // later three checks are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutNativeFullScreenTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeFullScreenTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only for layout params; the view is added to it below only
        // when attachToParent is set.
        View root = inflater.inflate(R.layout.layout_native_full_screen_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
