/*
 * Wraps the select-theme layout in typed view references: bind checks each required id under the
 * inflated root in a fixed order and keeps the back and done buttons, the banner ad frame, three
 * recycler lists and the title text. Both inflate overloads inflate the layout and pass its root
 * to bind, so callers can build the binding from scratch or from a view they already hold. The
 * instance keeps no state beyond these final references, all taken from one layout tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelectThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnDone;

  @NonNull
  public final FrameLayout flBannerAd;

  @NonNull
  public final RecyclerView rcvAvatar;

  @NonNull
  public final RecyclerView rcvBackground;

  @NonNull
  public final RecyclerView rcvCallIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  public FragmentSelectThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnDone,
      @NonNull FrameLayout flBannerAd, @NonNull RecyclerView rcvAvatar,
      @NonNull RecyclerView rcvBackground, @NonNull RecyclerView rcvCallIcon,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.flBannerAd = flBannerAd;
    this.rcvAvatar = rcvAvatar;
    this.rcvBackground = rcvBackground;
    this.rcvCallIcon = rcvCallIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSelectThemeBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so that after a break the code below the labeled block
    // can name exactly the view that failed; for example, with btnBack found but btnDone absent,
    // id is R.id.btnDone when the break runs.
    int id;
    // Every failed lookup jumps out of this block, skipping the constructor call and landing on
    // the exception code below.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatImageButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The app bar must exist or bind throws, yet it is neither stored in a field nor passed to
      // the constructor.
      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlAppbar == null) {
        break missingId;
      }

      id = R.id.flBannerAd;
      FrameLayout flBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (flBannerAd == null) {
        break missingId;
      }

      id = R.id.rcvAvatar;
      RecyclerView rcvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rcvAvatar == null) {
        break missingId;
      }

      id = R.id.rcvBackground;
      RecyclerView rcvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rcvBackground == null) {
        break missingId;
      }

      id = R.id.rcvCallIcon;
      RecyclerView rcvCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (rcvCallIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException for any other root type.
      return new FragmentSelectThemeBinding((ConstraintLayout) rootView, btnBack, btnDone,
          flBannerAd, rcvAvatar, rcvBackground, rcvCallIcon, tvTitle);
    }
    // getResourceName turns the failing numeric id into its full "package:id/name" form, so the
    // message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSelectThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // bind needs, while a non-null parent still supplies layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_select_theme, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, so callers that attach
      // must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
