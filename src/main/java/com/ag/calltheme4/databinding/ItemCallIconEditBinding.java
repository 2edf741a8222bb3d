/*
 * Binds the item_call_icon_edit layout, a ConstraintLayout root that contains the imgCallAccept
 * and imgCallEnd images, an imgSelected image and the LinearLayout llCallIcon. bind checks the
 * four children in that order and only builds the object once every one is found, so the fields
 * are fixed and non-null for the binding's lifetime. Both inflate overloads lead into bind.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCallIconEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCallAccept;

  @NonNull
  public final AppCompatImageView imgCallEnd;

  @NonNull
  public final AppCompatImageView imgSelected;

  /**
   * llCallIcon is a child found by ID, distinct from rootView, and is typed as LinearLayout, so
   * the layout must declare it as one.
   */
  @NonNull
  public final LinearLayout llCallIcon;

  public ItemCallIconEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCallAccept, @NonNull AppCompatImageView imgCallEnd,
      @NonNull AppCompatImageView imgSelected, @NonNull LinearLayout llCallIcon) {
    this.rootView = rootView;
    this.imgCallAccept = imgCallAccept;
    this.imgCallEnd = imgCallEnd;
    this.imgSelected = imgSelected;
    this.llCallIcon = llCallIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallIconEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallIconEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root; attachToParent true with a
    // null parent would throw at addView.
    View root = inflater.inflate(R.layout.item_call_icon_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallIconEditBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups share one id variable; a break at any of them leaves that id for the error
    // message, e.g. a missing llCallIcon reports llCallIcon even though the three images were
    // found.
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

      id = R.id.imgSelected;
      AppCompatImageView imgSelected =
          ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.llCallIcon;
      LinearLayout llCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (llCallIcon == null) {
        break missingId;
      }

      return new ItemCallIconEditBinding((ConstraintLayout) rootView, imgCallAccept, imgCallEnd,
          imgSelected, llCallIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
