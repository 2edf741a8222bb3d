/*
 * Binds the fragment_choose_call_icon layout, keeping its back button, done button and the
 * RecyclerView exposed as iconList. bind walks five ids in order, stops at the first absent view
 * and throws a NullPointerException built from that id's resource name. ctlAppbar and tvTitle must
 * be present but are not stored. inflate inflates the layout and delegates to bind.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChooseCallIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final AppCompatImageButton doneButton;

  /**
   * Argument order is rootView, backButton, doneButton, iconList, which differs from the field
   * order.
   */
  public FragmentChooseCallIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageButton doneButton,
      @NonNull RecyclerView iconList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.iconList = iconList;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCallIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true, root is added
    // to parent before binding.
    View root = inflater.inflate(R.layout.fragment_choose_call_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentChooseCallIconBinding.bind(root);
  }

  @NonNull
  public static FragmentChooseCallIconBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // Order matters for error reporting: with both btnDone and tvTitle absent, the break at
    // btnDone fires first, so the message names btnDone.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatImageButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlAppbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The recyclerView lookup becomes iconList; the title and app bar found above are discarded.
      return new FragmentChooseCallIconBinding((ConstraintLayout) rootView, backButton, doneButton,
          recyclerView);
    }
    // id here is the last value assigned before the break, which is the first view in lookup order
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
