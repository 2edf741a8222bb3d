/*
 * Binds the item_customize_call_icon layout, a LinearLayout root with the button btnCallIconSeeAll
 * and the RecyclerView rvCallIcon stored as fields. bind further requires a tvCallIcon text view
 * to exist, which it checks without storing. Every inflate path goes through bind, so an instance
 * holds only found, non-null views.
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

public final class ItemCustomizeCallIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCallIconSeeAll;

  @NonNull
  public final RecyclerView rvCallIcon;

  public ItemCustomizeCallIconBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCallIconSeeAll, @NonNull RecyclerView rvCallIcon) {
    this.rootView = rootView;
    this.btnCallIconSeeAll = btnCallIconSeeAll;
    this.rvCallIcon = rvCallIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizeCallIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizeCallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and only added to parent when attachToParent is true, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_customize_call_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizeCallIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCallIconSeeAll;
      AppCompatButton btnCallIconSeeAll =
          ViewBindings.findChildViewById(rootView, id);
      if (btnCallIconSeeAll == null) {
        break missingId;
      }

      // The cast happens after the button lookup, so a root of the wrong type with a missing
      // button reports the missing ID, while one with the button present throws ClassCastException
      // here.
      LinearLayout rootView0 = (LinearLayout) rootView;
      id = R.id.rvCallIcon;
      RecyclerView rvCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvCallIcon == null) {
        break missingId;
      }

      // A missing tvCallIcon still fails the bind, with id set to R.id.tvCallIcon for the message.
      id = R.id.tvCallIcon;
      AppCompatTextView tvCallIcon =
          ViewBindings.findChildViewById(rootView, id);
      if (tvCallIcon == null) {
        break missingId;
      }

      return new ItemCustomizeCallIconBinding(rootView0, btnCallIconSeeAll, rvCallIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
