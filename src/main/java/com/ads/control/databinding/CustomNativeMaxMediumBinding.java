/*
 * Binds the custom_native_max_medium layout, rooted at a FrameLayout, and keeps the
 * ad_options_view frame as its only child field. Callers reach bind through inflate or pass a
 * ready view. bind requires eight children and throws NullPointerException naming the first absent
 * id, so a layout change that drops or renames any of them fails at bind time.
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

public final class CustomNativeMaxMediumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Child with id ad_options_view, the same instance bind found during its presence check.
   */
  @NonNull
  public final FrameLayout adOptionsView;

  public CustomNativeMaxMediumBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout adOptionsView) {
    this.root = root;
    this.adOptionsView = adOptionsView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no layout params from a parent, and nothing is
   * attached.
   */
  @NonNull
  public static CustomNativeMaxMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs before bind, so when a required child is missing, the exception comes after the
   * root has already been added to parent. A null parent with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static CustomNativeMaxMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_native_max_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order, ad_advertiser first and textView3 last, and stop at the first
   * miss.
   */
  @NonNull
  public static CustomNativeMaxMediumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new CustomNativeMaxMediumBinding((FrameLayout) rootView, adOptionsView);
    }
    // getResourceName turns the int id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
