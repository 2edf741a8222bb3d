/*
 * Collects the views of an onboarding layout into typed fields: a ViewPager2, an IndicatorView,
 * next controls, an ad container and a nested binding for an included shimmer layout. Callers
 * either inflate the layout or pass an existing ConstraintLayout root to bind. bind checks nine
 * ids in order, builds the nested binding along the way, and then calls the constructor. The first
 * id that is missing aborts binding with a NullPointerException naming it.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ag.ui.view.IndicatorView;
import com.calltheme.colorcall.callscreen.calleffect.callflash.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** @noinspection unused*/
public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts the view it receives to this type, so any
   * other root type throws a ClassCastException.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * This nested binding is built by ShimmerNativeCommonBinding.bind from the view under
   * R.id.shimmerAd, not looked up as a single widget.
   */
  @NonNull
  public final ShimmerNativeCommonBinding shimmerAd;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor only assigns the fields; it enforces none of the checks that bind performs.
   */
  public ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull ConstraintLayout ctlContent,
      @NonNull FrameLayout flNativeAd, @NonNull IndicatorView indicatorView,
      @NonNull ShimmerNativeCommonBinding shimmerAd, @NonNull AppCompatTextView tvNext,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.ctlContent = ctlContent;
    this.flNativeAd = flNativeAd;
    this.indicatorView = indicatorView;
    this.shimmerAd = shimmerAd;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root, and parent only supplies its layout
    // parameters; the manual attach on the next lines needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the throw, with id holding the failed lookup.
    missingId: {
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, R.id.buttonNext);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.ctlContent;
      ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, R.id.ctlContent);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, R.id.flNativeAd);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, R.id.indicatorView);
      if (indicatorView == null) {
        break missingId;
      }

      // This view must be present or binding fails, even though no field stores it.
      id = R.id.llTabLayout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, R.id.llTabLayout);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      View shimmerAd = ViewBindings.findChildViewById(rootView, R.id.shimmerAd);
      if (shimmerAd == null) {
        break missingId;
      }
      // The nested binding is created here, before tvNext, tvTitle and viewPager are checked, so
      // it runs even if one of those is missing.
      ShimmerNativeCommonBinding binding_shimmerAd = ShimmerNativeCommonBinding.bind(shimmerAd);

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, R.id.tvNext);
      if (tvNext == null) {
        break missingId;
      }

      // As with llTabLayout, this view is required for binding but is not passed to the
      // constructor.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, buttonNext, ctlContent,
          flNativeAd, indicatorView, binding_shimmerAd, tvNext, viewPager);
    }
    // For example, if viewPager is the only absent view, every earlier check passes, id ends at
    // R.id.viewPager, and the message ends with a name of the form package:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
