/*
 * Binds the second full-screen native ad layout. Its root FrameLayout is both rootView and
 * container, and the shimmerNativeAd child is wrapped in a loading binding. inflate reads
 * R.layout.fragment_native_full_screen2 and hands the root to bind, which throws with the resource
 * name if shimmerNativeAd is not found.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNativeFullScreen2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same reference as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutLoadingNativeFullScreenOnbBinding shimmerNativeAdBinding;

  public FragmentNativeFullScreen2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container,
      @NonNull LayoutLoadingNativeFullScreenOnbBinding shimmerNativeAdBinding) {
    this.rootView = rootView;
    this.container = container;
    this.shimmerNativeAdBinding = shimmerNativeAdBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeFullScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeFullScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the inflated view itself; attaching
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_native_full_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeFullScreen2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException right away if the layout's root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.shimmerNativeAd;
      View shimmerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeAd == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so a missing include is reported
      // here under shimmerNativeAd.
      LayoutLoadingNativeFullScreenOnbBinding shimmerNativeAdBinding = LayoutLoadingNativeFullScreenOnbBinding.bind(shimmerNativeAd);

      return new FragmentNativeFullScreen2Binding((FrameLayout) rootView, container,
          shimmerNativeAdBinding);
    }
    // With a single lookup in the block, a failure here can only name shimmerNativeAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
