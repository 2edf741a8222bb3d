/*
 * Wraps the layout_native_home_new view tree, whose root is a NativeAdView, in a ViewBinding. Both
 * inflate overloads build the tree and pass it to bind, which checks six child ids in a fixed
 * order before wrapping the root. The first id it cannot find is reported by resource name in a
 * NullPointerException.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("FieldCanBeLocal")
public final class LayoutNativeHomeNewBinding implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;

    public LayoutNativeHomeNewBinding(@NonNull NativeAdView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static LayoutNativeHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutNativeHomeNewBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeHomeNewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so parent only supplies layout params and the add below
        // does the attaching; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_native_home_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutNativeHomeNewBinding.bind(root);
    }

    @NonNull
    public static LayoutNativeHomeNewBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id still set to the id being checked.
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

            id = R.id.tvAd;
            AppCompatTextView tvAd = rootView.findViewById(id);
            if (tvAd == null) {
                break missingId;
            }

            // Reached only when all six views exist; the cast throws ClassCastException if the
            // root is not a NativeAdView.
            return new LayoutNativeHomeNewBinding((NativeAdView) rootView);
        }
        // Example: with ad_media absent, the message ends with its name in package:id/ad_media
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
