/*
 * Wraps the shimmer_native_common view tree, rooted at a ShimmerFrameLayout, in a ViewBinding.
 * bind checks eight ids under the root in a fixed order and throws NullPointerException naming the
 * first one that is absent. On success it exposes the root twice, as rootView and as
 * shimmerContent, which are the same object.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("FieldCanBeLocal")
public final class ShimmerNativeCommonBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * When built by bind, this refers to the same ShimmerFrameLayout as rootView, so any change
     * made through either field applies to one view.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContent;

    public ShimmerNativeCommonBinding(@NonNull ShimmerFrameLayout rootView,
                                      @NonNull ShimmerFrameLayout shimmerContent) {
        this.rootView = rootView;
        this.shimmerContent = shimmerContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerNativeCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return ShimmerNativeCommonBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerNativeCommonBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false for the inflater, so parent supplies only layout params; when
        // attachToParent is true the root is added here, and parent must not be null.
        View root = inflater.inflate(R.layout.shimmer_native_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ShimmerNativeCommonBinding.bind(root);
    }

    @NonNull
    public static ShimmerNativeCommonBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here, leaving id set to the view that was not found.
        missingId: {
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

            id = R.id.ctlHeader;
            ConstraintLayout ctlHeader = rootView.findViewById(id);
            if (ctlHeader == null) {
                break missingId;
            }

            // cvAppIcon is checked after ctlHeader, so a layout missing both reports ctlHeader.
            id = R.id.cvAppIcon;
            CardView cvAppIcon = rootView.findViewById(id);
            if (cvAppIcon == null) {
                break missingId;
            }

            // This cast happens before the tvAd lookup, so a root that is not a ShimmerFrameLayout
            // throws ClassCastException even if tvAd is also missing.
            ShimmerFrameLayout shimmerContent = (ShimmerFrameLayout) rootView;

            id = R.id.tvAd;
            AppCompatTextView tvAd = rootView.findViewById(id);
            if (tvAd == null) {
                break missingId;
            }

            // Both constructor arguments are the same root object.
            return new ShimmerNativeCommonBinding((ShimmerFrameLayout) rootView, shimmerContent);
        }
        // Example: with ad_media absent, the message ends in id/ad_media.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
