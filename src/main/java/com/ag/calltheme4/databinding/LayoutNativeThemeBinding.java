/*
 * Wraps the layout_native_theme view tree, rooted at a NativeAdView, in a ViewBinding. Both
 * inflate paths end in bind, which checks seven ids in a fixed order, including the cardView and
 * ctlHeader containers. It throws NullPointerException naming the first id that is absent, and
 * keeps only the root.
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

@SuppressWarnings("FieldCanBeLocal")
public final class LayoutNativeThemeBinding implements ViewBinding {
    /**
     * Holds the root passed to bind; it is final and set once in the constructor.
     */
    @NonNull
    public final NativeAdView rootView;

    public LayoutNativeThemeBinding(@NonNull NativeAdView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutNativeThemeBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeThemeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding manually below keeps layout params from parent
        // while letting attachToParent decide; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_native_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutNativeThemeBinding.bind(root);
    }

    @NonNull
    public static LayoutNativeThemeBinding bind(@NonNull View rootView) {
        // Holds the id under test; after a break it still names the failed lookup.
        int id;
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

            // Layout containers are required too, so removing cardView or ctlHeader from the
            // layout makes bind throw.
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

            id = R.id.tvAd;
            AppCompatTextView tvAd = rootView.findViewById(id);
            if (tvAd == null) {
                break missingId;
            }

            // Only reached when every lookup found a view; the cast throws ClassCastException for
            // a root that is not a NativeAdView.
            return new LayoutNativeThemeBinding((NativeAdView) rootView);
        }
        // With ad_call_to_action missing, for example, the thrown message ends in
        // id/ad_call_to_action.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
