/*
 * Collects the views of a full-screen native ad layout, which has a FrameLayout root, into typed
 * fields: the ad container, a loading area and a nested binding for an included loading layout.
 * bind looks up four ids in order and builds the nested binding partway through. It then calls the
 * constructor, and the first missing id aborts with a NullPointerException naming it.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** @noinspection unused*/
public final class ActivityNativeSplashBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, this root is a FrameLayout, and bind casts the view it receives
   * to that type.
   */
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * This nested binding is built by LayoutLoadingNativeFullScreenOnbBinding.bind from the view
   * under R.id.shimmerNativeAd.
   */
  @NonNull
  public final LayoutLoadingNativeFullScreenOnbBinding shimmerNativeAd;

  public ActivityNativeSplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNativeAd, @NonNull RelativeLayout rlLoading,
      @NonNull LayoutLoadingNativeFullScreenOnbBinding shimmerNativeAd) {
    this.rootView = rootView;
    this.flNativeAd = flNativeAd;
    this.rlLoading = rlLoading;
    this.shimmerNativeAd = shimmerNativeAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that the new root is returned rather than parent; attaching on
    // the next lines requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_native_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps to the throw with id naming the lookup that failed.
    missingId: {
      id = R.id.flNativeAd;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, R.id.flNativeAd);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, R.id.rlLoading);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.shimmerNativeAd;
      View shimmerNativeAd = ViewBindings.findChildViewById(rootView, R.id.shimmerNativeAd);
      if (shimmerNativeAd == null) {
        break missingId;
      }
      // The nested binding is built before tvLoading is checked, so it runs even when binding
      // later fails on tvLoading.
      LayoutLoadingNativeFullScreenOnbBinding binding_shimmerNativeAd = LayoutLoadingNativeFullScreenOnbBinding.bind(shimmerNativeAd);

      // This view must exist for binding to succeed, though no field keeps it.
      id = R.id.tvLoading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, R.id.tvLoading);
      if (tvLoading == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed.
      return new ActivityNativeSplashBinding((FrameLayout) rootView, flNativeAd, rlLoading,
          binding_shimmerNativeAd);
    }
    // For example, a missing rlLoading leaves id at R.id.rlLoading, so the message ends with a
    // name of the form package:id/rlLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
