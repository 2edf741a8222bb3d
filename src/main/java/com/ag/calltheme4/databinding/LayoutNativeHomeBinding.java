/*
 * Binds the home native ad layout, whose root is a NativeAdView. bind checks seven children in
 * order: app icon, body, call-to-action, headline, a card, a header and an ad label. Unlike the
 * full-screen variants, this layout has no media view among its required children. Only the root
 * is retained, and the first missing child raises NullPointerException with its resource name.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

public final class LayoutNativeHomeBinding implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;

    public LayoutNativeHomeBinding(@NonNull NativeAdView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeHomeBinding bind(@NonNull View rootView) {
        // Starting id at the app icon ID keeps the message accurate when the first lookup fails.
        int id = R.id.ad_app_icon;
        missingId: {
            AppCompatImageView adAppIcon = rootView.findViewById(R.id.ad_app_icon);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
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

            id = R.id.cardView;
            // cardView must be a CardView, or a subclass of it; a view of another class under this
            // ID fails the inferred cast.
            CardView cardView = rootView.findViewById(R.id.cardView);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.ctlHeader;
            ConstraintLayout ctlHeader = rootView.findViewById(R.id.ctlHeader);
            if (ctlHeader == null) {
                break missingId;
            }

            id = R.id.tvAd;
            AppCompatTextView tvAd = rootView.findViewById(R.id.tvAd);
            if (tvAd == null) {
                break missingId;
            }

            // The root is cast only after all seven children are found, so the type of the root is
            // checked last.
            return new LayoutNativeHomeBinding((NativeAdView) rootView);
        }
        // This is reached only by a break. For example, with all views present except ctlHeader,
        // id equals R.id.ctlHeader and tvAd is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutNativeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for layout params but left unattached; attaching is
        // decided by the flag that follows.
        View root = inflater.inflate(R.layout.layout_native_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
