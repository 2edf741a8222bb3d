/*
 * Wraps a single avatar item: a FrameLayout root holding one CircleImageView. With only one
 * required child, bind checks it directly and throws at once instead of using a labeled block, and
 * both inflate overloads delegate to bind.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAvatarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  public ItemAvatarBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView civAvatar) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    // Returns null when no view under the root carries this id, which leads to the exception
    // below.
    CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, R.id.civAvatar);
    if (civAvatar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.civAvatar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the item root is not a FrameLayout.
    return new ItemAvatarBinding((FrameLayout) rootView, civAvatar);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets the item's own root; a given parent still supplies
    // layout params, and attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
