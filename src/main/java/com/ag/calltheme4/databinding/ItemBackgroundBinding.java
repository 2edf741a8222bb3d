/*
 * Binds the item_background layout: inflate creates the view tree and bind locates the
 * MaterialCardView cardView and the image imgCallBackground under the root, keeping both plus the
 * root in final fields. A missing child makes bind throw, so callers can use the fields without
 * null checks.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imgCallBackground;

  public ItemBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imgCallBackground) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgCallBackground = imgCallBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps bind working on the new root;
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id is left pointing at that view so
    // its resource name goes into the message.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgCallBackground;
      AppCompatImageView imgCallBackground =
          ViewBindings.findChildViewById(rootView, id);
      if (imgCallBackground == null) {
        break missingId;
      }

      return new ItemBackgroundBinding((ConstraintLayout) rootView, cardView, imgCallBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
