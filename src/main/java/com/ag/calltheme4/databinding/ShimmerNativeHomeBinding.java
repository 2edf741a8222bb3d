/*
 * Wraps the shimmer_native_home view tree, rooted at a ShimmerFrameLayout, in a ViewBinding. The
 * inflate overloads delegate to bind, which needs seven ids, including the cardView and ctlHeader
 * containers. The first missing id is named in a NullPointerException, and on success
 * shimmerContent and rootView are one object.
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

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("FieldCanBeLocal")
public final class ShimmerNativeHomeBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * When built by bind, this is the same view as rootView.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContent;

    public ShimmerNativeHomeBinding(@NonNull ShimmerFrameLayout rootView,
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
    public static ShimmerNativeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root comes back detached with no container layout params.
        return ShimmerNativeHomeBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerNativeHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the explicit add below runs only for attachToParent true,
        // which assumes parent is non-null.
        View root = inflater.inflate(R.layout.shimmer_native_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ShimmerNativeHomeBinding.bind(root);
    }

    @NonNull
    public static ShimmerNativeHomeBinding bind(@NonNull View rootView) {
        int id;
        // Ids are tried in the order below; the first failure stops the checks and jumps to the
        // throw.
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

            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.ctlHeader;
            ConstraintLayout ctlHeader = rootView.findViewById(id);
            if (ctlHeader == null) {
                break missingId;
            }

            // Cast before tvAd is looked up, so a root of another type fails with
            // ClassCastException ahead of the tvAd check.
            ShimmerFrameLayout shimmerContent = (ShimmerFrameLayout) rootView;

            id = R.id.tvAd;
            AppCompatTextView tvAd = rootView.findViewById(id);
            if (tvAd == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed.
            return new ShimmerNativeHomeBinding((ShimmerFrameLayout) rootView, shimmerContent);
        }
        // Example: if cardView is absent the message ends in id/cardView and no later id is
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
