/*
 * Binds the activity_welcome layout. bind checks five child ids in order and keeps four of them
 * plus the root, wrapping the shimmerAd view in its own binding. inflate builds the tree and
 * passes it to bind, which throws an exception naming the first id it cannot find.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Comes from id flNativeAd.
     */
    @NonNull
    public final FrameLayout nativeAdContainer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Binding for the view with id shimmerAd, so its inner views are reached through this nested
     * object.
     */
    @NonNull
    public final ShimmerNativeCommonBinding shimmerAd;

    /**
     * Comes from id tvContinue.
     */
    @NonNull
    public final AppCompatTextView continueText;

    public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout nativeAdContainer, @NonNull RecyclerView recyclerView,
            @NonNull ShimmerNativeCommonBinding shimmerAd,
            @NonNull AppCompatTextView continueText) {
        this.rootView = rootView;
        this.nativeAdContainer = nativeAdContainer;
        this.recyclerView = recyclerView;
        this.shimmerAd = shimmerAd;
        this.continueText = continueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. Attaching happens below when requested and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        // Holds the id of the view currently being checked, so a failed lookup can be reported by
        // name.
        int id;
        missingId: {
            id = R.id.flNativeAd;
            FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, R.id.flNativeAd);
            if (nativeAdContainer == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shimmerAd;
            // Found as a plain View because it is not kept as a widget; the next step wraps it in
            // a ShimmerNativeCommonBinding.
            View shimmerAd = ViewBindings.findChildViewById(rootView, R.id.shimmerAd);
            if (shimmerAd == null) {
                break missingId;
            }
            ShimmerNativeCommonBinding bindingShimmerAd = ShimmerNativeCommonBinding.bind(shimmerAd);

            id = R.id.tvContinue;
            AppCompatTextView continueText = ViewBindings.findChildViewById(rootView, R.id.tvContinue);
            if (continueText == null) {
                break missingId;
            }

            // tvTitle must exist or bind throws, but it is not stored.
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. The cast requires a ConstraintLayout root.
            return new ActivityWelcomeBinding((ConstraintLayout) rootView, nativeAdContainer,
                    recyclerView, bindingShimmerAd, continueText);
        }
        // Converts the remembered id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
