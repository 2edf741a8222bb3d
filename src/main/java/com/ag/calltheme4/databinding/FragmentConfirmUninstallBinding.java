/*
 * Binds the fragment_confirm_uninstall layout, whose root must be a LinearLayout, and keeps only
 * its cancel and uninstall buttons. bind requires seven children, including an icon, three check
 * boxes and a title, and throws a NullPointerException naming the first one missing. The five
 * children that are not stored are checked for presence only. inflate inflates the layout and
 * passes the root to bind.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentConfirmUninstallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton uninstallButton;

  /**
   * Holds the root and two buttons only; the reason check boxes, icon and title are not reachable
   * through this object.
   */
  public FragmentConfirmUninstallBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton uninstallButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.uninstallButton = uninstallButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirm_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentConfirmUninstallBinding.bind(root);
  }

  @NonNull
  public static FragmentConfirmUninstallBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnUninstall;
      AppCompatButton uninstallButton = ViewBindings.findChildViewById(rootView, id);
      if (uninstallButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Each of the three reason check boxes is required on its own. If reason1 and reason2 exist
      // but reason3 does not, the message names reason3.
      id = R.id.reason1;
      AppCompatCheckBox reason1 = ViewBindings.findChildViewById(rootView, id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason2;
      AppCompatCheckBox reason2 = ViewBindings.findChildViewById(rootView, id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason3;
      AppCompatCheckBox reason3 = ViewBindings.findChildViewById(rootView, id);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the inflated root is a LinearLayout.
      return new FragmentConfirmUninstallBinding((LinearLayout) rootView, cancelButton,
          uninstallButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
