/*
 * Binds the dialog_inapp layout, a NestedScrollView root, and exposes only the view_split child.
 * bind checks that iv_close, tv_old_price, tv_price, tv_pucharse and view_split all exist, in that
 * order, and throws on the first absent one.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInappBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  /**
   * Typed as plain View, so any view class under view_split satisfies the lookup.
   */
  @NonNull
  public final View viewSplit;

  public DialogInappBinding(@NonNull NestedScrollView root, @NonNull View viewSplit) {
    this.root = root;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Creates a detached root with no parent layout params.
   */
  @NonNull
  public static DialogInappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The root is added before bind runs, so a
   * bind failure leaves it attached.
   */
  @NonNull
  public static DialogInappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_inapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * view_split is searched as View, so its class is not constrained; the root cast to
   * NestedScrollView is constrained.
   */
  @NonNull
  public static DialogInappBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pucharse;
      TextView tvPucharse = ViewBindings.findChildViewById(rootView, id);
      if (tvPucharse == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      return new DialogInappBinding((NestedScrollView) rootView, viewSplit);
    }
    // For a layout missing both tv_price and view_split, the message names tv_price, because it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
