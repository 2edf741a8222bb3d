/*
 * Binds the custom_native_max_small layout, a FrameLayout root with its ad_options_view frame
 * exposed. bind needs six children. Unlike the larger native layouts here, it does not look up
 * ad_advertiser, so a small layout without that view still binds.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomNativeMaxSmallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Set from the ad_options_view lookup in bind and never null once constructed.
   */
  @NonNull
  public final FrameLayout adOptionsView;

  public CustomNativeMaxSmallBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout adOptionsView) {
    this.root = root;
    this.adOptionsView = adOptionsView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static CustomNativeMaxSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates custom_native_max_small using the parent only for layout params, attaches the root by
   * hand when asked, then verifies the children through bind.
   */
  @NonNull
  public static CustomNativeMaxSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_native_max_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a root holding every child except linearLayout2 passes the first five checks and
   * throws with linearLayout2 as the named id.
   */
  @NonNull
  public static CustomNativeMaxSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_options_view;
      FrameLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new CustomNativeMaxSmallBinding((FrameLayout) rootView, adOptionsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException, the same exception type callers would see
    // from a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
