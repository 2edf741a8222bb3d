/*
 * Binds the custom_native_max_free_size layout, rooted at a FrameLayout, and exposes the ad_media
 * and ad_options_view frames alongside the root. Inflation and direct binding both pass through
 * bind. bind walks nine required child ids in a fixed order and fails on the first missing one, so
 * a returned binding always holds non-null fields.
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

public final class CustomNativeMaxFreeSizeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Frame found under ad_media; bind stores it only after all nine children have been found.
   */
  @NonNull
  public final FrameLayout adMedia;

  /**
   * Frame found under ad_options_view, set once by the constructor.
   */
  @NonNull
  public final FrameLayout adOptionsView;

  public CustomNativeMaxFreeSizeBinding(@NonNull FrameLayout root, @NonNull FrameLayout adMedia,
      @NonNull FrameLayout adOptionsView) {
    this.root = root;
    this.adMedia = adMedia;
    this.adOptionsView = adOptionsView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static CustomNativeMaxFreeSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView returns the inflated root rather than the
   * parent. A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static CustomNativeMaxFreeSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_native_max_free_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The two exposed frames come from the same lookups that check presence, so they are the
   * children with those ids found under rootView. The root cast to FrameLayout throws
   * ClassCastException for other root types.
   */
  @NonNull
  public static CustomNativeMaxFreeSizeBinding bind(@NonNull View rootView) {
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

      id = R.id.ad_media;
      FrameLayout adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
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

      return new CustomNativeMaxFreeSizeBinding((FrameLayout) rootView, adMedia, adOptionsView);
    }
    // Reached only through a break, with id set to the failed lookup. For example, a missing
    // ad_media after five children were found reports ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
