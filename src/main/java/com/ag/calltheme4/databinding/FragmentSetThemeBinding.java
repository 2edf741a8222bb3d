/*
 * Wraps the set-theme layout, which pairs a ViewPager2 with apply, edit, back and preview
 * controls, an app bar, a ctlTutorial container, a Lottie hand animation, a native ad frame and a
 * nested shimmer binding. bind checks eleven ids in order and throws on the first one it cannot
 * find, and both inflate overloads route through it. Unlike the sibling bindings, the root cast
 * here happens partway through the checks, which changes which error a malformed layout reports.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSetThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnApply is a text view and btnEdit below is a FrameLayout, so callers act on them through
   * View methods such as click listeners rather than Button-specific ones.
   */
  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final FrameLayout btnEdit;

  @NonNull
  public final AppCompatImageButton btnPreview;

  @NonNull
  public final ConstraintLayout ctlAppbar;

  @NonNull
  public final ConstraintLayout ctlTutorial;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final LottieAnimationView lavHand;

  @NonNull
  public final ShimmerNativeSetThemeBinding shimmerAd;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentSetThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnApply, @NonNull AppCompatImageButton btnBack,
      @NonNull FrameLayout btnEdit, @NonNull AppCompatImageButton btnPreview,
      @NonNull ConstraintLayout ctlAppbar, @NonNull ConstraintLayout ctlTutorial,
      @NonNull FrameLayout flNativeAd, @NonNull LottieAnimationView lavHand,
      @NonNull ShimmerNativeSetThemeBinding shimmerAd, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnPreview = btnPreview;
    this.ctlAppbar = ctlAppbar;
    this.ctlTutorial = ctlTutorial;
    this.flNativeAd = flNativeAd;
    this.lavHand = lavHand;
    this.shimmerAd = shimmerAd;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSetThemeBinding bind(@NonNull View rootView) {
    // Holds the id being checked so the code after the labeled block can name the absent view.
    int id;
    missingId: {
      id = R.id.btnApply;
      AppCompatTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      FrameLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      AppCompatImageButton btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      // The cast runs after the first four buttons are found: a root that is not a
      // ConstraintLayout throws ClassCastException here, before any later absent id could be
      // reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlAppbar == null) {
        break missingId;
      }

      id = R.id.ctlTutorial;
      ConstraintLayout ctlTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ctlTutorial == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.lavHand;
      LottieAnimationView lavHand = ViewBindings.findChildViewById(rootView, id);
      if (lavHand == null) {
        break missingId;
      }

      // lavSwipe must be present for bind to succeed, but only lavHand is stored in the binding.
      id = R.id.lavSwipe;
      LottieAnimationView lavSwipe = ViewBindings.findChildViewById(rootView, id);
      if (lavSwipe == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      View shimmerAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAd == null) {
        break missingId;
      }
      // The nested binding is created before viewPager is checked, so a failure inside it surfaces
      // ahead of a missing pager.
      ShimmerNativeSetThemeBinding binding_shimmerAd = ShimmerNativeSetThemeBinding.bind(shimmerAd);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Uses the root already cast above instead of casting again.
      return new FragmentSetThemeBinding(root, btnApply, btnBack, btnEdit, btnPreview, ctlAppbar,
          ctlTutorial, flNativeAd, lavHand, binding_shimmerAd, viewPager);
    }
    // For example, if everything up to viewPager is found, id still holds R.id.viewPager and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSetThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root bind needs; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_set_theme, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attach is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
