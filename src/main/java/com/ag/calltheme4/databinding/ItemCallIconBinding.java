/*
 * Binds the item_call_icon layout, whose root is a LinearLayout holding the imgCallAccept and
 * imgCallEnd images. bind resolves both images under the root before constructing, and each
 * inflate overload delegates to bind, so all three fields are set once and stay non-null.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCallIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCallAccept;

  @NonNull
  public final AppCompatImageView imgCallEnd;

  public ItemCallIconBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCallAccept, @NonNull AppCompatImageView imgCallEnd) {
    this.rootView = rootView;
    this.imgCallAccept = imgCallAccept;
    this.imgCallEnd = imgCallEnd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind runs on the returned root whether or not it is later added to parent; adding needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_call_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallIconBinding bind(@NonNull View rootView) {
    int id;
    // If imgCallAccept is found but imgCallEnd is not, id equals R.id.imgCallEnd at the break, and
    // getResourceName turns it into the text of the exception.
    missingId: {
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

      return new ItemCallIconBinding((LinearLayout) rootView, imgCallAccept, imgCallEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
