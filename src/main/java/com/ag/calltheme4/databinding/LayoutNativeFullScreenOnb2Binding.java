/*
 * Binds the second full-screen native ad layout, whose root is a NativeAdView. bind checks six
 * children in order: body, call-to-action, headline, media, a skip label and an ad label. It
 * throws on the first one that is missing. Only the root is retained, so the children are reached
 * through it.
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

public final class LayoutNativeFullScreenOnb2Binding implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;

    public LayoutNativeFullScreenOnb2Binding(@NonNull NativeAdView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeFullScreenOnb2Binding bind(@NonNull View rootView) {
        // id always names the view currently being searched for, which is what the failure message
        // reports.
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

            // The root is cast before the last two lookups, so a non-NativeAdView root fails here
            // before tvSkip or txtAds are checked.
            NativeAdView nativeAdView = (NativeAdView) rootView;

            id = R.id.tvSkip;
            // tvSkip is declared as an AppCompatTextView, so the layout's view with this ID must
            // be a text view or a subclass.
            AppCompatTextView tvSkip = rootView.findViewById(R.id.tvSkip);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.txtAds;
            AppCompatTextView txtAds = rootView.findViewById(R.id.txtAds);
            if (txtAds == null) {
                break missingId;
            }

            // The found children go out of scope here; only the root reaches the binding.
            return new LayoutNativeFullScreenOnb2Binding(nativeAdView);
        }
        // This is reached only by a break. If, for example, tvSkip is found but txtAds is not, id
        // was reassigned to R.id.txtAds just before the failed lookup and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutNativeFullScreenOnb2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeFullScreenOnb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached from parent but with layout params derived from it, and it
        // is added below only on request.
        View root = inflater.inflate(R.layout.layout_native_full_screen_onb_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
