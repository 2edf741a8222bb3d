/*
 * Wraps the shimmer_native_home_new view tree, rooted at a ShimmerFrameLayout, in a ViewBinding.
 * Both inflate overloads feed bind, which checks six ids under the root in order and throws
 * NullPointerException naming the first one missing. The result holds only the root.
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

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("FieldCanBeLocal")
public final class ShimmerNativeHomeNewBinding implements ViewBinding {
    /**
     * The cast root from bind; getRoot returns it as a View.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    public ShimmerNativeHomeNewBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerNativeHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller must add getRoot to a container itself.
        return ShimmerNativeHomeNewBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerNativeHomeNewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when requested, so parent only provides layout params and the
        // add below is what attaches; parent must then be non-null.
        View root = inflater.inflate(R.layout.shimmer_native_home_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ShimmerNativeHomeNewBinding.bind(root);
    }

    @NonNull
    public static ShimmerNativeHomeNewBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block carries the failed id in id to the throw after it.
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

            // The cast precedes the tvAd lookup, so a wrong root type throws ClassCastException
            // before tvAd is checked.
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

            id = R.id.tvAd;
            AppCompatTextView tvAd = rootView.findViewById(id);
            if (tvAd == null) {
                break missingId;
            }

            // Reached only when all six views were found.
            return new ShimmerNativeHomeNewBinding(shimmerFrameLayout);
        }
        // Example: with ad_body absent the message ends in id/ad_body.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
