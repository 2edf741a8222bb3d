/*
 * Wraps the shimmer_native_set_theme view tree, rooted at a ShimmerFrameLayout, in a ViewBinding.
 * bind requires ad_body, ad_call_to_action, ad_headline and tvAd under the root and throws
 * NullPointerException naming the first one absent. On success rootView and shimmerContent both
 * hold the root.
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
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("FieldCanBeLocal")
public final class ShimmerNativeSetThemeBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * When built by bind, this is the same object as rootView.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContent;

    public ShimmerNativeSetThemeBinding(@NonNull ShimmerFrameLayout rootView,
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
    public static ShimmerNativeSetThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return ShimmerNativeSetThemeBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerNativeSetThemeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added below only when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.shimmer_native_set_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ShimmerNativeSetThemeBinding.bind(root);
    }

    @NonNull
    public static ShimmerNativeSetThemeBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw can name whichever view was missing.
        int id;
        missingId: {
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

            // Cast between the ad_headline and tvAd checks, so a root of another type throws
            // ClassCastException before tvAd is looked up.
            ShimmerFrameLayout shimmerContent = (ShimmerFrameLayout) rootView;

            id = R.id.tvAd;
            AppCompatTextView tvAd = rootView.findViewById(id);
            if (tvAd == null) {
                break missingId;
            }

            // Passes the same root for both fields.
            return new ShimmerNativeSetThemeBinding((ShimmerFrameLayout) rootView, shimmerContent);
        }
        // Example: a layout lacking ad_call_to_action stops at that check and the message ends in
        // id/ad_call_to_action.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
