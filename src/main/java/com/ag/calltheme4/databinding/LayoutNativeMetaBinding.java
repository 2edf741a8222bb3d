/*
 * Wraps the layout_native_meta view tree, rooted at a NativeAdView, in a ViewBinding. The inflate
 * overloads create the tree and delegate to bind, which requires ten ids, from ad_advertiser
 * through tvAd, to resolve under the root before returning. The binding holds only the root.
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

@SuppressWarnings("FieldCanBeLocal")
public final class LayoutNativeMetaBinding implements ViewBinding {
    /**
     * The same view that bind received, cast to NativeAdView; getRoot returns it as a plain View.
     */
    @NonNull
    public final NativeAdView rootView;

    public LayoutNativeMetaBinding(@NonNull NativeAdView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeMetaBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutNativeMetaBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeMetaBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root from the parent's layout
        // params without adding it. Adding happens next only when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_native_meta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutNativeMetaBinding.bind(root);
    }

    @NonNull
    public static LayoutNativeMetaBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, on failure, it names the view that was not found.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing only the first one is
            // reported.
            id = R.id.ad_advertiser;
            AppCompatTextView adAdvertiser = rootView.findViewById(id);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = R.id.ad_app_icon;
            AppCompatImageView adAppIcon = rootView.findViewById(id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            AppCompatTextView adBody = rootView.findViewById(id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = rootView.findViewById(id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            AppCompatTextView adHeadline = rootView.findViewById(id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = rootView.findViewById(id);
            if (adMedia == null) {
                break missingId;
            }

            // cardV and the two ConstraintLayout ids are checked like the ad views; a layout
            // lacking any of them fails bind.
            id = R.id.cardV;
            CardView cardV = rootView.findViewById(id);
            if (cardV == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = rootView.findViewById(id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.ctlHeader;
            ConstraintLayout ctlHeader = rootView.findViewById(id);
            if (ctlHeader == null) {
                break missingId;
            }

            id = R.id.tvAd;
            AppCompatTextView tvAd = rootView.findViewById(id);
            if (tvAd == null) {
                break missingId;
            }

            // Runs only after all ten lookups pass, so a wrong root type surfaces as
            // ClassCastException rather than the missing-id error.
            return new LayoutNativeMetaBinding((NativeAdView) rootView);
        }
        // getResourceName turns the numeric id into package:type/entry text, for example ending in
        // id/ctlHeader if that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
