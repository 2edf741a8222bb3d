/*
 * Wraps the layout_native_set_theme view tree, rooted at a NativeAdView, in a ViewBinding. inflate
 * builds the tree and calls bind, which requires ad_body, ad_call_to_action, ad_headline and tvAd
 * under the root and keeps only the root.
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
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("FieldCanBeLocal")
public final class LayoutNativeSetThemeBinding implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;

    public LayoutNativeSetThemeBinding(@NonNull NativeAdView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeSetThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the returned root is detached.
        return LayoutNativeSetThemeBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeSetThemeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachToParent decides whether the root is added to parent,
        // which must then be non-null.
        View root = inflater.inflate(R.layout.layout_native_set_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutNativeSetThemeBinding.bind(root);
    }

    @NonNull
    public static LayoutNativeSetThemeBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw, with id
        // naming the lookup that failed.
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

            id = R.id.tvAd;
            AppCompatTextView tvAd = rootView.findViewById(id);
            if (tvAd == null) {
                break missingId;
            }

            // Reached only when all four views exist; the cast fails with ClassCastException if
            // the root is another view type.
            return new LayoutNativeSetThemeBinding((NativeAdView) rootView);
        }
        // Example: a layout without tvAd leaves id equal to R.id.tvAd, so the message ends in
        // id/tvAd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
