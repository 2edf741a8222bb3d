/*
 * Wraps the settings layout: rows for terms of service, feedback, flash, language, policy, rate,
 * share and vibrate, switches for flash and vibrate, a native ad frame and a nested shimmer
 * binding built with ShimmerNativeHomeBinding. bind checks fourteen ids under the root in a fixed
 * order and throws naming the first one it cannot find; both inflate overloads inflate the layout
 * and delegate to it. The returned instance holds only final view references plus the nested
 * binding, all from one inflated tree.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The layout id for this row is btn_term_of_service; bind maps that snake-case id onto this
   * camel-case field.
   */
  @NonNull
  public final LinearLayout btnTermOfService;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFlash;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llVibrate;

  /**
   * Built with ShimmerNativeHomeBinding rather than the set-theme shimmer class, so the included
   * layout here has to carry the ids that class checks.
   */
  @NonNull
  public final ShimmerNativeHomeBinding shimmerAd;

  @NonNull
  public final SwitchCompat switchFlash;

  @NonNull
  public final SwitchCompat switchVibrate;

  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnTermOfService, @NonNull FrameLayout flNativeAd,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llFlash,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llPolicy,
      @NonNull LinearLayout llRate, @NonNull LinearLayout llShare, @NonNull LinearLayout llVibrate,
      @NonNull ShimmerNativeHomeBinding shimmerAd, @NonNull SwitchCompat switchFlash,
      @NonNull SwitchCompat switchVibrate) {
    this.rootView = rootView;
    this.btnTermOfService = btnTermOfService;
    this.flNativeAd = flNativeAd;
    this.llFeedback = llFeedback;
    this.llFlash = llFlash;
    this.llLanguage = llLanguage;
    this.llPolicy = llPolicy;
    this.llRate = llRate;
    this.llShare = llShare;
    this.llVibrate = llVibrate;
    this.shimmerAd = shimmerAd;
    this.switchFlash = switchFlash;
    this.switchVibrate = switchVibrate;
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Holds the id under test so the exception after the block names the failing view.
    int id;
    missingId: {
      // Looked up by its snake-case resource id, unlike the other ids in this layout.
      id = R.id.btn_term_of_service;
      LinearLayout btnTermOfService = ViewBindings.findChildViewById(rootView, id);
      if (btnTermOfService == null) {
        break missingId;
      }

      // ctlAppbar, and tvTitle near the end, are required for bind to succeed but are not kept in
      // the binding.
      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlAppbar == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llFlash;
      LinearLayout llFlash = ViewBindings.findChildViewById(rootView, id);
      if (llFlash == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.llRate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llVibrate;
      LinearLayout llVibrate = ViewBindings.findChildViewById(rootView, id);
      if (llVibrate == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      View shimmerAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAd == null) {
        break missingId;
      }
      // The nested bind runs before the two switches and the title are checked, so its failures
      // surface first.
      ShimmerNativeHomeBinding binding_shimmerAd = ShimmerNativeHomeBinding.bind(shimmerAd);

      id = R.id.switchFlash;
      SwitchCompat switchFlash = ViewBindings.findChildViewById(rootView, id);
      if (switchFlash == null) {
        break missingId;
      }

      id = R.id.switchVibrate;
      SwitchCompat switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise, after
      // every child check has passed.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnTermOfService, flNativeAd,
          llFeedback, llFlash, llLanguage, llPolicy, llRate, llShare, llVibrate,
          binding_shimmerAd, switchFlash, switchVibrate);
    }
    // If, say, only switchVibrate is absent, id holds R.id.switchVibrate at the break and the
    // message shows its "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout's own root; a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
