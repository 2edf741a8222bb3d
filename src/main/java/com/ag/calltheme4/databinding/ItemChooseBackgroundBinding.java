/*
 * Binds the item_choose_background layout, which has the same shape as item_background: a
 * ConstraintLayout root holding the MaterialCardView cardView and the image imgCallBackground.
 * inflate builds the view tree and bind resolves both children before the constructor stores them,
 * so all fields are non-null.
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

public final class ItemChooseBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imgCallBackground;

  public ItemChooseBackgroundBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChooseBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by addView afterwards means bind always gets the new
    // root; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_choose_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // cardView is checked before imgCallBackground; if both are missing, only cardView's ID
    // appears in the exception because the block is left at the first failure.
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

      return new ItemChooseBackgroundBinding((ConstraintLayout) rootView, cardView,
          imgCallBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
