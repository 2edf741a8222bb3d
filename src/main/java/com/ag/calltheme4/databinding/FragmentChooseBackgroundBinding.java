/*
 * Binds the fragment_choose_background layout to a back button, a done button and a RecyclerView
 * held as optionList. inflate creates the tree and passes its root to bind. bind requires five
 * children in a fixed order and throws a NullPointerException naming the first absent id. The app
 * bar and title are required but not kept.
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

public final class FragmentChooseBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final AppCompatImageButton doneButton;

  /**
   * optionList is the last parameter though it is declared before doneButton; arguments are
   * matched by position.
   */
  public FragmentChooseBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageButton doneButton,
      @NonNull RecyclerView optionList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.optionList = optionList;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; attaching happens just below, before bind
    // runs.
    View root = inflater.inflate(R.layout.fragment_choose_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentChooseBackgroundBinding.bind(root);
  }

  /**
   * Only the children of rootView are searched, so the root's own id is never matched; the root
   * must be a ConstraintLayout or the final cast throws.
   */
  @NonNull
  public static FragmentChooseBackgroundBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // A break from any check skips the return and lands on the throw, with id unchanged since that
    // check.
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

      return new FragmentChooseBackgroundBinding((ConstraintLayout) rootView, backButton, doneButton,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
