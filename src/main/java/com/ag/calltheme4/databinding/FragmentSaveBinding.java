/*
 * Binds the save screen, which shows a call preview alongside a native ad slot and navigation
 * buttons. inflate reads R.layout.fragment_save and passes the root to bind. bind looks up
 * fourteen child IDs in a fixed order, wraps the shimmerAd include in its own binding and keeps
 * eleven children plus the root. If any lookup finds nothing, bind stops and throws a
 * NullPointerException with that ID's resource name, so the layout must provide every one of the
 * fourteen.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The back and home buttons share a type, so their position in the constructor arguments is all
   * that decides which field each view fills.
   */
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton homeButton;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * The two FrameLayouts are told apart only by constructor position: the ad container comes fifth
   * and the preview container sixth.
   */
  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final AppCompatImageView acceptCallButton;

  @NonNull
  public final AppCompatImageView callBackgroundImage;

  @NonNull
  public final AppCompatImageView endCallButton;

  /**
   * Wraps the shimmerAd include, so the placeholder's own views are reached through this nested
   * binding.
   */
  @NonNull
  public final ShimmerNativeSetThemeBinding shimmerAdBinding;

  @NonNull
  public final AppCompatTextView callNameText;

  @NonNull
  public final AppCompatTextView callNumberText;

  /**
   * Twelve positional arguments with repeated types: two image buttons, two FrameLayouts, three
   * AppCompatImageViews and two AppCompatTextViews. A reordered call still compiles but binds
   * fields to the wrong views, so the order must match the field list.
   */
  public FragmentSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageButton homeButton,
      @NonNull CircleImageView avatarImage, @NonNull FrameLayout nativeAdContainer,
      @NonNull FrameLayout previewContainer, @NonNull AppCompatImageView acceptCallButton,
      @NonNull AppCompatImageView callBackgroundImage,
      @NonNull AppCompatImageView endCallButton,
      @NonNull ShimmerNativeSetThemeBinding shimmerAdBinding,
      @NonNull AppCompatTextView callNameText, @NonNull AppCompatTextView callNumberText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.homeButton = homeButton;
    this.avatarImage = avatarImage;
    this.nativeAdContainer = nativeAdContainer;
    this.previewContainer = previewContainer;
    this.acceptCallButton = acceptCallButton;
    this.callBackgroundImage = callBackgroundImage;
    this.endCallButton = endCallButton;
    this.shimmerAdBinding = shimmerAdBinding;
    this.callNameText = callNameText;
    this.callNumberText = callNumberText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run top to bottom, with id updated before each one. For example, if
    // flPreview and tvSuccess are both missing, the break at flPreview leaves id at
    // R.id.flPreview, and that is the only ID reported.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnHome;
      AppCompatImageButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // ctlAppbar, ctlContent and tvSuccess are only checked for presence; bind still throws when
      // any of them is absent.
      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlAppbar == null) {
        break missingId;
      }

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

      id = R.id.flPreview;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.imgCallAccept;
      AppCompatImageView acceptCallButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptCallButton == null) {
        break missingId;
      }

      id = R.id.imgCallBackground;
      AppCompatImageView callBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (callBackgroundImage == null) {
        break missingId;
      }

      id = R.id.imgCallEnd;
      AppCompatImageView endCallButton = ViewBindings.findChildViewById(rootView, id);
      if (endCallButton == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      View shimmerAd = ViewBindings.findChildViewById(rootView, id);
      // The null check must come before ShimmerNativeSetThemeBinding.bind, so that a missing
      // include is reported under shimmerAd by this method.
      if (shimmerAd == null) {
        break missingId;
      }
      ShimmerNativeSetThemeBinding shimmerAdBinding = ShimmerNativeSetThemeBinding.bind(shimmerAd);

      id = R.id.tvCallName;
      AppCompatTextView callNameText = ViewBindings.findChildViewById(rootView, id);
      if (callNameText == null) {
        break missingId;
      }

      id = R.id.tvCallNumber;
      AppCompatTextView callNumberText = ViewBindings.findChildViewById(rootView, id);
      if (callNumberText == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      AppCompatTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; the argument
      // order here follows the constructor's parameter order exactly.
      return new FragmentSaveBinding((ConstraintLayout) rootView, backButton, homeButton,
          avatarImage, nativeAdContainer, previewContainer, acceptCallButton, callBackgroundImage,
          endCallButton, shimmerAdBinding, callNameText, callNumberText);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
