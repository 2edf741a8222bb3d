/*
 * Binds the fragment_choose_avatar layout. inflate builds the tree, and bind looks up five
 * children by id, failing with a NullPointerException that names the first missing id. Only the
 * back and done buttons and the RecyclerView are kept; the app bar layout and title text are
 * checked for presence and then dropped.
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

public final class FragmentChooseAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final AppCompatImageButton doneButton;

  /**
   * The constructor takes doneButton before avatarList, unlike the field order; the two buttons
   * share a type, so swapping them would compile silently.
   */
  public FragmentChooseAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageButton doneButton,
      @NonNull RecyclerView avatarList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.avatarList = avatarList;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when attachToParent is true the root is added to parent
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_choose_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentChooseAvatarBinding.bind(root);
  }

  @NonNull
  public static FragmentChooseAvatarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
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

      // Found under the recyclerView id and stored as avatarList.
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

      // Only three of the five found views reach the constructor; ctlAppbar and tvTitle are looked
      // up only so that bind fails when the layout lacks them.
      return new FragmentChooseAvatarBinding((ConstraintLayout) rootView, backButton, doneButton,
          recyclerView);
    }
    // Reached only through a break, with id still holding the failing lookup. For example, id is
    // btnDone when the back button was found but the done button was not, and getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
