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

import unnamed.PermissionUtils;
import unnamed.ViewBinding;

/**
 * Binding for a NativeAdView layout. It is the only full-screen variant here that also requires
 * ad_app_icon and btnNext.
 */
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
        // Starts at ad_app_icon, the first view checked. Each step reassigns it so the message
        // names the missing view.
        int i = R.id.ad_app_icon;
        missingId: {
            AppCompatImageView adAppIcon = PermissionUtils.findView(R.id.ad_app_icon, rootView);
            if (adAppIcon == null) {
                break missingId;
            }

            i = R.id.ad_body;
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

            i = R.id.btnNext;
            AppCompatButton btnNext = PermissionUtils.findView(R.id.btnNext, rootView);
            if (btnNext == null) {
                break missingId;
            }

            // The cast precedes the txtAds check. A root of another type throws ClassCastException
            // there rather than reporting a missing txtAds.
            NativeAdView nativeAdView = (NativeAdView) rootView;

            i = R.id.txtAds;
            AppCompatTextView txtAds = PermissionUtils.findView(R.id.txtAds, rootView);
            if (txtAds == null) {
                break missingId;
            }

            return new LayoutNativeFullScreenOnbMetaBinding(nativeAdView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutNativeFullScreenOnbMetaBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeFullScreenOnbMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent. Because addView comes first, a failing
        // bind leaves the root attached.
        View root = inflater.inflate(R.layout.layout_native_full_screen_onb_meta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
