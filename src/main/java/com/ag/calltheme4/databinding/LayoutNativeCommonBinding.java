/*
 * Binds the shared native-ad layout, whose root is a NativeAdView, to a ViewBinding. bind looks up
 * eight children in a fixed order: icon, body, call-to-action, headline, media, header, icon card
 * and ad label. It fails on the first child that is missing. The children are only validated and
 * are not exposed, so callers reach them through getRoot or rootView.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

public final class LayoutNativeCommonBinding implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;

    public LayoutNativeCommonBinding(@NonNull NativeAdView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeCommonBinding bind(@NonNull View rootView) {
        // Before each findViewById, id is set to the ID being searched for. If a lookup returns
        // null, the break leaves id pointing at exactly that view for the error message below.
        int id = R.id.ad_app_icon;
        missingId: {
            // findViewById infers its type from the variable, so a view with this ID but of
            // another class fails with ClassCastException rather than a null result.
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

            id = R.id.ad_media;
            MediaView adMedia = rootView.findViewById(R.id.ad_media);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ctlHeader;
            ConstraintLayout ctlHeader = rootView.findViewById(R.id.ctlHeader);
            if (ctlHeader == null) {
                break missingId;
            }

            id = R.id.cvAppIcon;
            CardView cvAppIcon = rootView.findViewById(R.id.cvAppIcon);
            if (cvAppIcon == null) {
                break missingId;
            }

            id = R.id.tvAd;
            AppCompatTextView tvAd = rootView.findViewById(R.id.tvAd);
            if (tvAd == null) {
                break missingId;
            }

            // The root is cast only after all eight children are found. A wrong root type
            // therefore surfaces as ClassCastException only when the layout is otherwise complete.
            return new LayoutNativeCommonBinding((NativeAdView) rootView);
        }
        // This is reached only by a break. For example, if everything up to ad_media exists but
        // ctlHeader does not, id is R.id.ctlHeader, and getResourceName turns it into the full
        // package:type/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutNativeCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params here. Attaching happens separately below,
        // and then parent must not be null.
        View root = inflater.inflate(R.layout.layout_native_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
