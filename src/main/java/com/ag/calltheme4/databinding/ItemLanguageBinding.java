/*
 * Binds the item_language layout, a RelativeLayout root holding the images imgItemFlag and
 * imgItemSelect and the text view tvItemName. itemLayout is not looked up by ID; it is the root
 * itself, so it and rootView name one view. inflate passes its root to bind, which resolves the
 * three children in order and throws on the first one missing.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgItemFlag;

  @NonNull
  public final AppCompatImageView imgItemSelect;

  /**
   * Same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final AppCompatTextView tvItemName;

  public ItemLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgItemFlag, @NonNull AppCompatImageView imgItemSelect,
      @NonNull RelativeLayout itemLayout, @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.imgItemFlag = imgItemFlag;
    this.imgItemSelect = imgItemSelect;
    this.itemLayout = itemLayout;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind works on the layout root; attachToParent true then calls
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgItemFlag;
      AppCompatImageView imgItemFlag =
          ViewBindings.findChildViewById(rootView, id);
      if (imgItemFlag == null) {
        break missingId;
      }

      id = R.id.imgItemSelect;
      AppCompatImageView imgItemSelect =
          ViewBindings.findChildViewById(rootView, id);
      if (imgItemSelect == null) {
        break missingId;
      }

      // The cast sits between lookups: with both images found and a non-RelativeLayout root, this
      // throws ClassCastException before tvItemName is checked.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.tvItemName;
      AppCompatTextView tvItemName =
          ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemLanguageBinding((RelativeLayout) rootView, imgItemFlag, imgItemSelect,
          itemLayout, tvItemName);
    }
    // id names the lookup that failed, e.g. R.id.tvItemName when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
