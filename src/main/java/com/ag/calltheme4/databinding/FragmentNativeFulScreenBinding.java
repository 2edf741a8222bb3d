/*
 * Binds the full-screen native ad layout, whose root FrameLayout also serves as the container.
 * bind casts the root, finds the shimmerNativeAd child and wraps it in its loading binding. If
 * that child is absent, bind throws with the child's resource name. inflate creates the tree from
 * R.layout.fragment_native_ful_screen and passes it to bind.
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

public final class FragmentNativeFulScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same object as rootView; bind fills both fields from the one root view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutLoadingNativeFullScreenOnbBinding shimmerNativeAdBinding;

  public FragmentNativeFulScreenBinding(@NonNull FrameLayout rootView,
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
  public static FragmentNativeFulScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeFulScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The explicit addView below does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_native_ful_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeFulScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before the missing-ID check.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.shimmerNativeAd;
      View shimmerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeAd == null) {
        break missingId;
      }
      LayoutLoadingNativeFullScreenOnbBinding shimmerNativeAdBinding = LayoutLoadingNativeFullScreenOnbBinding.bind(shimmerNativeAd);

      return new FragmentNativeFulScreenBinding((FrameLayout) rootView, container,
          shimmerNativeAdBinding);
    }
    // Only the shimmerNativeAd lookup can break to this point, so the message always names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
