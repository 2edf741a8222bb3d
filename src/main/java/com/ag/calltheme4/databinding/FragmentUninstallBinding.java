/*
 * Wraps the uninstall layout: a LinearLayout root holding try-again and uninstall buttons and a
 * back image. bind checks the three ids in order and throws on the first one it cannot find; both
 * inflate overloads inflate the layout and delegate to bind.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUninstallBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, unlike the ConstraintLayout roots of the sibling bindings, and
   * bind's cast relies on that.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final AppCompatButton btnUninstall;

  @NonNull
  public final ImageView ivBack;

  public FragmentUninstallBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnTryAgain, @NonNull AppCompatButton btnUninstall,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.btnUninstall = btnUninstall;
    this.ivBack = ivBack;
  }

  @NonNull
  public static FragmentUninstallBinding bind(@NonNull View rootView) {
    // Holds the id under test; if only ivBack is absent, the exception names ivBack.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.btnUninstall;
      AppCompatButton btnUninstall = ViewBindings.findChildViewById(rootView, id);
      if (btnUninstall == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentUninstallBinding((LinearLayout) rootView, btnTryAgain, btnUninstall,
          ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout's own root; a true flag with a null
    // parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.fragment_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
