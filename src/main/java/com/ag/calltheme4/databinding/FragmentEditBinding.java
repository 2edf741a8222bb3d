/*
 * Binds the fragment_edit layout to sixteen fields: the root, two image buttons, a
 * CircleImageView, the app bar ConstraintLayout, a content FrameLayout, three AppCompatImageViews,
 * three RecyclerViews and four text labels. inflate builds the tree and passes the root to bind.
 * bind looks up sixteen children in id order and stops at the first one not found, throwing a
 * NullPointerException with that id's resource name. llCall is the one child required without
 * being stored.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * Comes from the hdodenhof circleimageview library; the view under civAvatar must be of this
   * type.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AppCompatImageView acceptCallImage;

  @NonNull
  public final AppCompatImageView callBackgroundImage;

  @NonNull
  public final AppCompatImageView endCallImage;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final AppCompatTextView avatarLabel;

  @NonNull
  public final RecyclerView callIconList;

  @NonNull
  public final AppCompatTextView callIconLabel;

  @NonNull
  public final AppCompatImageButton doneButton;

  @NonNull
  public final AppCompatTextView viewAllLabel;

  @NonNull
  public final RecyclerView wallpaperList;

  @NonNull
  public final AppCompatTextView wallpaperLabel;

  /**
   * The sixteen parameters follow the lookup order in bind rather than field order. Several share
   * a type, so a misplaced argument among the three RecyclerViews or four labels compiles and
   * binds the wrong view.
   */
  public FragmentEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageButton doneButton,
      @NonNull CircleImageView avatarImage, @NonNull ConstraintLayout appBarLayout,
      @NonNull FrameLayout contentContainer, @NonNull AppCompatImageView acceptCallImage,
      @NonNull AppCompatImageView callBackgroundImage, @NonNull AppCompatImageView endCallImage,
      @NonNull RecyclerView avatarList, @NonNull RecyclerView callIconList,
      @NonNull RecyclerView wallpaperList, @NonNull AppCompatTextView avatarLabel,
      @NonNull AppCompatTextView callIconLabel, @NonNull AppCompatTextView viewAllLabel,
      @NonNull AppCompatTextView wallpaperLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.avatarImage = avatarImage;
    this.appBarLayout = appBarLayout;
    this.contentContainer = contentContainer;
    this.acceptCallImage = acceptCallImage;
    this.callBackgroundImage = callBackgroundImage;
    this.endCallImage = endCallImage;
    this.avatarList = avatarList;
    this.avatarLabel = avatarLabel;
    this.callIconList = callIconList;
    this.callIconLabel = callIconLabel;
    this.doneButton = doneButton;
    this.viewAllLabel = viewAllLabel;
    this.wallpaperList = wallpaperList;
    this.wallpaperLabel = wallpaperLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; added to parent by hand when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentEditBinding.bind(root);
  }

  @NonNull
  public static FragmentEditBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // Ids are checked in alphabetical order, and each assignment to id precedes its lookup so the
    // throw can report the one that failed. For example, a layout missing rcvCallIcon fails after
    // rcvAvatar and before rcvWallpaper is searched.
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

      id = R.id.civAvatar;
      // ViewBindings casts the found view to the declared type, so a civAvatar view that is not a
      // CircleImageView throws ClassCastException here rather than the missing-view error.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ctlAppbar;
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.imgCallAccept;
      AppCompatImageView acceptCallImage = ViewBindings.findChildViewById(rootView, id);
      if (acceptCallImage == null) {
        break missingId;
      }

      id = R.id.imgCallBackground;
      AppCompatImageView callBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (callBackgroundImage == null) {
        break missingId;
      }

      id = R.id.imgCallEnd;
      AppCompatImageView endCallImage = ViewBindings.findChildViewById(rootView, id);
      if (endCallImage == null) {
        break missingId;
      }

      id = R.id.llCall;
      // llCall is required but not passed to the constructor, so it is not reachable from the
      // binding.
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.rcvAvatar;
      // The three lists are found back to back, so their relative order decides which one is
      // reported when more than one is absent.
      RecyclerView avatarList = ViewBindings.findChildViewById(rootView, id);
      if (avatarList == null) {
        break missingId;
      }

      id = R.id.rcvCallIcon;
      RecyclerView callIconList = ViewBindings.findChildViewById(rootView, id);
      if (callIconList == null) {
        break missingId;
      }

      id = R.id.rcvWallpaper;
      RecyclerView wallpaperList = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperList == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      AppCompatTextView avatarLabel = ViewBindings.findChildViewById(rootView, id);
      if (avatarLabel == null) {
        break missingId;
      }

      id = R.id.tvCallIcon;
      AppCompatTextView callIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (callIconLabel == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      AppCompatTextView viewAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLabel == null) {
        break missingId;
      }

      id = R.id.tvWallpaper;
      AppCompatTextView wallpaperLabel = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly: the lists go rcvAvatar, rcvCallIcon,
      // rcvWallpaper, and the labels tvAvatar, tvCallIcon, tvViewAll, tvWallpaper. The cast needs
      // a ConstraintLayout root.
      return new FragmentEditBinding((ConstraintLayout) rootView, backButton, doneButton,
          avatarImage, appBarLayout, contentContainer, acceptCallImage, callBackgroundImage,
          endCallImage, avatarList, callIconList, wallpaperList, avatarLabel, callIconLabel,
          viewAllLabel, wallpaperLabel);
    }
    // getResourceName resolves the failed id against rootView's resources to a full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
