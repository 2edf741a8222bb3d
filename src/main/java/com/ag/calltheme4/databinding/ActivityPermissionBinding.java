/*
 * Binds the activity_permission layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child id in turn. It either returns an object
 * holding the root and five of those children, or throws an exception naming the first id it could
 * not find. Callers read the public final fields instead of calling findViewById, and use getRoot
 * as the activity's content view.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Comes from the view with id flNativeAd. Like every field here, it is set once by the
     * constructor and is non-null in any instance that bind returns.
     */
    @NonNull
    public final FrameLayout nativeAdContainer;

    @NonNull
    public final LinearLayout permissionLayout;

    /**
     * Wraps the view with id shimmerAd in its own binding object rather than holding the raw view,
     * so the nested layout's children are reached through this field.
     */
    @NonNull
    public final ShimmerNativeCommonBinding shimmerAd;

    /**
     * Comes from id swPermission. The field below, continueText, comes from tvContinue, so field
     * names and layout ids do not match one to one.
     */
    @NonNull
    public final SwitchCompat permissionSwitch;

    @NonNull
    public final AppCompatTextView continueText;

    public ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout nativeAdContainer, @NonNull LinearLayout permissionLayout,
            @NonNull ShimmerNativeCommonBinding shimmerAd, @NonNull SwitchCompat permissionSwitch,
            @NonNull AppCompatTextView continueText) {
        this.rootView = rootView;
        this.nativeAdContainer = nativeAdContainer;
        this.permissionLayout = permissionLayout;
        this.shimmerAd = shimmerAd;
        this.permissionSwitch = permissionSwitch;
        this.continueText = continueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, and the root is added to parent by hand
        // afterwards, so parent here only supplies layout params. When attachToParent is true,
        // parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup. When a lookup returns null and control breaks
        // out of the labeled block, id still holds the identifier of the view that was missing.
        int id;
        missingId: {
            id = R.id.flNativeAd;
            FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, R.id.flNativeAd);
            if (nativeAdContainer == null) {
                break missingId;
            }

            // imgPermission must be present or bind throws, but it is not stored in any field.
            id = R.id.imgPermission;
            AppCompatImageView imgPermission = ViewBindings.findChildViewById(rootView, R.id.imgPermission);
            if (imgPermission == null) {
                break missingId;
            }

            id = R.id.llPermission;
            LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, R.id.llPermission);
            if (permissionLayout == null) {
                break missingId;
            }

            id = R.id.shimmerAd;
            View shimmerAd = ViewBindings.findChildViewById(rootView, R.id.shimmerAd);
            if (shimmerAd == null) {
                break missingId;
            }
            ShimmerNativeCommonBinding bindingShimmerAd = ShimmerNativeCommonBinding.bind(shimmerAd);

            id = R.id.swPermission;
            SwitchCompat permissionSwitch = ViewBindings.findChildViewById(rootView, R.id.swPermission);
            if (permissionSwitch == null) {
                break missingId;
            }

            id = R.id.tvContinue;
            AppCompatTextView continueText = ViewBindings.findChildViewById(rootView, R.id.tvContinue);
            if (continueText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // makes bind throw ClassCastException.
            return new ActivityPermissionBinding((ConstraintLayout) rootView, nativeAdContainer,
                    permissionLayout, bindingShimmerAd, permissionSwitch, continueText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:id/name form, so the message reads like "Missing required view with ID:
        // <package>:id/tvTitle". Only the first missing id is reported, even when several are
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
