/*
 * Collects the views of the main screen layout into typed fields: bottom navigation, banner and
 * native ad containers, a divider view, and a nested binding for an included shimmer layout.
 * Callers either inflate the layout or pass an existing root to bind. bind checks seven ids in
 * order, builds the nested binding, and then calls the constructor. The first id that is missing
 * ends binding with a NullPointerException that names it, and the root must be a ConstraintLayout
 * because bind casts it.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** @noinspection unused*/
public final class ActivityMainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final FrameLayout flBannerAd;

  @NonNull
  public final FrameLayout flNativeAd;

  /**
   * The field is typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * This nested binding is created by ShimmerNativeHomeNewBinding.bind from the view under
   * R.id.shimmerAd.
   */
  @NonNull
  public final ShimmerNativeHomeNewBinding shimmerAd;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout flAds,
      @NonNull FrameLayout flBannerAd, @NonNull FrameLayout flNativeAd, @NonNull View line,
      @NonNull ShimmerNativeHomeNewBinding shimmerAd) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.flAds = flAds;
    this.flBannerAd = flBannerAd;
    this.flNativeAd = flNativeAd;
    this.line = line;
    this.shimmerAd = shimmerAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the new root itself while still taking layout
    // parameters from parent; the next lines attach it and need parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block early and reaches the throw, with id set to the failed lookup.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, R.id.bottomNavigationView);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.flAds;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, R.id.flAds);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.flBannerAd;
      FrameLayout flBannerAd = ViewBindings.findChildViewById(rootView, R.id.flBannerAd);
      if (flBannerAd == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, R.id.flNativeAd);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      // The layout must contain this container for binding to succeed, but it is not passed to the
      // constructor.
      id = R.id.navHost;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, R.id.navHost);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      // The lookup uses a plain View because it is only the root handed to the nested binding
      // below.
      View shimmerAd = ViewBindings.findChildViewById(rootView, R.id.shimmerAd);
      if (shimmerAd == null) {
        break missingId;
      }
      ShimmerNativeHomeNewBinding binding_shimmerAd = ShimmerNativeHomeNewBinding.bind(shimmerAd);

      // This is reached only when all seven lookups found views.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView, flAds,
          flBannerAd, flNativeAd, line, binding_shimmerAd);
    }
    // For example, if flBannerAd is absent, the lookups stop there and the message ends with a
    // name of the form package:id/flBannerAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
