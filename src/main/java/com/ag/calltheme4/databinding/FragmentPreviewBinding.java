/*
 * Binds the call preview layout. inflate builds the tree from R.layout.fragment_preview and passes
 * it to bind, which requires seven child IDs, checked in a fixed order. The binding exposes the
 * avatar, the accept and end call images and the call background image. The other three lookups
 * only have to succeed. A missing view stops bind with a NullPointerException that names the first
 * ID not found.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof library, so the avatar set on it is drawn clipped to a
   * circle.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatImageView acceptCallButton;

  @NonNull
  public final AppCompatImageView callBackgroundImage;

  @NonNull
  public final AppCompatImageView endCallButton;

  /**
   * Three arguments share the AppCompatImageView type, so swapping acceptCallButton,
   * callBackgroundImage or endCallButton compiles silently but binds a field to the wrong image.
   */
  public FragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull AppCompatImageView acceptCallButton,
      @NonNull AppCompatImageView callBackgroundImage,
      @NonNull AppCompatImageView endCallButton) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.acceptCallButton = acceptCallButton;
    this.callBackgroundImage = callBackgroundImage;
    this.endCallButton = endCallButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the code adds the root to
    // parent afterwards, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID to id before searching, so a break leaves id at the view that was
    // missing: if imgCallEnd is absent, the message names imgCallEnd, even when later views are
    // absent too.
    missingId: {
      id = R.id.civAvatar;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.imgCallAccept;
      AppCompatImageView acceptCallButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptCallButton == null) {
        break missingId;
      }

      id = R.id.imgCallBackground;
      AppCompatImageView callBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (callBackgroundImage == null) {
        break missingId;
      }

      id = R.id.imgCallEnd;
      AppCompatImageView endCallButton = ViewBindings.findChildViewById(rootView, id);
      if (endCallButton == null) {
        break missingId;
      }

      // llCall, tvCallNumber and tvNameLabel are not kept in fields, but bind still fails if any
      // of them is absent.
      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.tvCallNumber;
      AppCompatTextView tvCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      AppCompatTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once all seven
      // checks have passed.
      return new FragmentPreviewBinding((ConstraintLayout) rootView, avatarImage, acceptCallButton,
          callBackgroundImage, endCallButton);
    }
    // Turns the numeric ID into its resource name so that the exception names the missing view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
