/*
 * Binds the item_customize_avatar layout, a LinearLayout root with the button btnAvatarSeeAll and
 * the RecyclerView rvAvatar, both kept as final fields. bind also requires a tvAvatar text view,
 * which it looks up but keeps in no field, so the layout must contain all three children for
 * binding to succeed.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomizeAvatarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAvatarSeeAll;

  @NonNull
  public final RecyclerView rvAvatar;

  public ItemCustomizeAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAvatarSeeAll, @NonNull RecyclerView rvAvatar) {
    this.rootView = rootView;
    this.btnAvatarSeeAll = btnAvatarSeeAll;
    this.rvAvatar = rvAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_customize_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizeAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go button, list, text view; the first null leaves its ID in id for the exception
    // message.
    missingId: {
      id = R.id.btnAvatarSeeAll;
      AppCompatButton btnAvatarSeeAll =
          ViewBindings.findChildViewById(rootView, id);
      if (btnAvatarSeeAll == null) {
        break missingId;
      }

      id = R.id.rvAvatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      // tvAvatar is only checked for presence: if it is absent bind throws naming tvAvatar, even
      // though the button and list were found.
      id = R.id.tvAvatar;
      AppCompatTextView tvAvatar =
          ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new ItemCustomizeAvatarBinding((LinearLayout) rootView, btnAvatarSeeAll, rvAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
