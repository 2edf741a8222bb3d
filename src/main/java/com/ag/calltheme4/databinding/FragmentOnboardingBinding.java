/*
 * Binds the onboarding page layout. inflate reads R.layout.fragment_onboarding and passes the root
 * to bind, which checks for nine child IDs in a fixed order. The binding keeps five of those
 * children, the ad container, background image, swipe animation, swipe text and title, along with
 * the root. If any of the nine is absent, bind stops at the first one and throws a
 * NullPointerException with its resource name, so the layout must provide all of them for the
 * binding to exist.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ag.ui.view.IndicatorView;
import com.airbnb.lottie.LottieAnimationView;
import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final AppCompatImageView backgroundImage;

  /**
   * A Lottie view, so it plays the animation set on it in the layout or in code.
   */
  @NonNull
  public final LottieAnimationView swipeAnimation;

  @NonNull
  public final TextView swipeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Arguments are positional. The two text fields have different types, but the order must still
   * match the field each view belongs to.
   */
  public FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativeAdContainer, @NonNull AppCompatImageView backgroundImage,
      @NonNull LottieAnimationView swipeAnimation, @NonNull TextView swipeText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
    this.backgroundImage = backgroundImage;
    this.swipeAnimation = swipeAnimation;
    this.swipeText = swipeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens in the addView below, so
    // passing attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first failure wins: if lavSwipe and tvNext are both
    // missing, id is left at R.id.lavSwipe and only that ID is reported.
    missingId: {
      id = R.id.ctlContent;
      ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.imgOnbBackground;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // indicatorView, llTabLayout, tvNext and ctlContent are checked here but are not stored, so
      // their only effect is that bind throws when they are absent.
      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.lavSwipe;
      LottieAnimationView swipeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (swipeAnimation == null) {
        break missingId;
      }

      id = R.id.llTabLayout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSwipe;
      TextView swipeText = ViewBindings.findChildViewById(rootView, id);
      if (swipeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of fragment_onboarding is not a ConstraintLayout.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, nativeAdContainer,
          backgroundImage, swipeAnimation, swipeText, titleText);
    }
    // getResourceName turns the last ID tried into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
