/*
 * Wraps the custom-theme layout: bind checks thirteen ids under the root in order and keeps the
 * apply, back and preview buttons, the round avatar, the app bar, the native ad frame, three call
 * images and a nested binding for the included shimmer layout. Both inflate overloads inflate the
 * layout and delegate to bind, which either returns a complete binding or throws on the first
 * absent id. The nested shimmerAd binding is built from the included layout's root, so that class,
 * not this one, resolves the included layout's children.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSetCustomThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnPreview;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout ctlAppbar;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final AppCompatImageView imgCallAccept;

  @NonNull
  public final AppCompatImageView imgCallBackground;

  @NonNull
  public final AppCompatImageView imgCallEnd;

  /**
   * Holds a binding object rather than a view; the included layout's views are reached through it,
   * and its own root is the view found under R.id.shimmerAd.
   */
  @NonNull
  public final ShimmerNativeSetThemeBinding shimmerAd;

  public FragmentSetCustomThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatImageButton btnBack,
      @NonNull AppCompatImageButton btnPreview, @NonNull CircleImageView civAvatar,
      @NonNull ConstraintLayout ctlAppbar, @NonNull FrameLayout flNativeAd,
      @NonNull AppCompatImageView imgCallAccept, @NonNull AppCompatImageView imgCallBackground,
      @NonNull AppCompatImageView imgCallEnd, @NonNull ShimmerNativeSetThemeBinding shimmerAd) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnPreview = btnPreview;
    this.civAvatar = civAvatar;
    this.ctlAppbar = ctlAppbar;
    this.flNativeAd = flNativeAd;
    this.imgCallAccept = imgCallAccept;
    this.imgCallBackground = imgCallBackground;
    this.imgCallEnd = imgCallEnd;
    this.shimmerAd = shimmerAd;
  }

  @NonNull
  public static FragmentSetCustomThemeBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the exception after the labeled block can report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      AppCompatImageButton btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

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

      id = R.id.imgCallAccept;
      AppCompatImageView imgCallAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgCallAccept == null) {
        break missingId;
      }

      id = R.id.imgCallBackground;
      AppCompatImageView imgCallBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgCallBackground == null) {
        break missingId;
      }

      id = R.id.imgCallEnd;
      AppCompatImageView imgCallEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgCallEnd == null) {
        break missingId;
      }

      // llCall, like tvCallNumber and tvNameLabel further down, must be present or bind throws,
      // but none of the three is stored in the returned binding.
      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      // Looked up as a plain View because only its id is needed here; the nested binding class
      // then wraps it.
      View shimmerAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAd == null) {
        break missingId;
      }
      // Runs before tvCallNumber and tvNameLabel are checked, so any failure inside the nested
      // bind surfaces before those two lookups happen.
      ShimmerNativeSetThemeBinding binding_shimmerAd = ShimmerNativeSetThemeBinding.bind(shimmerAd);

      id = R.id.tvCallNumber;
      AppCompatTextView tvCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      AppCompatTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all child checks pass.
      return new FragmentSetCustomThemeBinding((ConstraintLayout) rootView, btnApply, btnBack,
          btnPreview, civAvatar, ctlAppbar, flNativeAd, imgCallAccept, imgCallBackground,
          imgCallEnd, binding_shimmerAd);
    }
    // If every view through shimmerAd exists but tvNameLabel does not, id still holds
    // R.id.tvNameLabel, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSetCustomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetCustomThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root that bind expects; a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_set_custom_theme, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
