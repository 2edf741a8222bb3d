/*
 * Binds the item_choose_call_icon layout, whose ConstraintLayout root holds the imgCallAccept and
 * imgCallEnd images. callIconLayout and rootView refer to the same view object, so settings made
 * through either field apply to that one view. inflate leads to bind, which finds both images and
 * throws if one is absent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChooseCallIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout callIconLayout;

  @NonNull
  public final AppCompatImageView imgCallAccept;

  @NonNull
  public final AppCompatImageView imgCallEnd;

  public ItemChooseCallIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callIconLayout, @NonNull AppCompatImageView imgCallAccept,
      @NonNull AppCompatImageView imgCallEnd) {
    this.rootView = rootView;
    this.callIconLayout = callIconLayout;
    this.imgCallAccept = imgCallAccept;
    this.imgCallEnd = imgCallEnd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCallIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind always receives the freshly inflated root; with attachToParent true it is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_call_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCallIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the call icon layout.
      ConstraintLayout callIconLayout = (ConstraintLayout) rootView;

      // The cast above runs before any lookup, so a non-ConstraintLayout root throws
      // ClassCastException even when both images exist.
      id = R.id.imgCallAccept;
      AppCompatImageView imgCallAccept =
          ViewBindings.findChildViewById(rootView, id);
      if (imgCallAccept == null) {
        break missingId;
      }

      id = R.id.imgCallEnd;
      AppCompatImageView imgCallEnd =
          ViewBindings.findChildViewById(rootView, id);
      if (imgCallEnd == null) {
        break missingId;
      }

      return new ItemChooseCallIconBinding((ConstraintLayout) rootView, callIconLayout,
          imgCallAccept, imgCallEnd);
    }
    // id still holds the lookup that returned null, e.g. R.id.imgCallEnd when only the accept
    // image was found, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
