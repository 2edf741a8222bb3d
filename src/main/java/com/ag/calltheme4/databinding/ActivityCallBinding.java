/*
 * Gathers the views of a call-screen layout into one object, so callers reach them through typed
 * final fields instead of repeated id lookups. There are two ways in: inflate the layout and hand
 * its root to bind, or call bind on a view that is already inflated. bind checks every required id
 * in a fixed order and only then builds the object through the constructor. If a view is missing,
 * binding stops with a NullPointerException that names the first absent id, so the layout and this
 * class must stay in step.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** @noinspection unused*/
public final class ActivityCallBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind obtains it by casting the view it receives, so the
   * layout's top element must be a ConstraintLayout or a ClassCastException follows.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AppCompatImageView imgCallAccept;

  @NonNull
  public final AppCompatImageView imgCallBackground;

  @NonNull
  public final AppCompatImageView imgCallEnd;

  @NonNull
  public final AppCompatTextView tvCallName;

  @NonNull
  public final AppCompatTextView tvCallNumber;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The constructor only stores references and does no lookups or checks, so a caller who builds
   * the object directly takes on the non-null contract that bind otherwise enforces.
   */
  public ActivityCallBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civAvatar,
      @NonNull AppCompatImageView imgCallAccept, @NonNull AppCompatImageView imgCallBackground,
      @NonNull AppCompatImageView imgCallEnd, @NonNull AppCompatTextView tvCallName,
      @NonNull AppCompatTextView tvCallNumber, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.imgCallAccept = imgCallAccept;
    this.imgCallBackground = imgCallBackground;
    this.imgCallEnd = imgCallEnd;
    this.tvCallName = tvCallName;
    this.tvCallNumber = tvCallNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters, and the call
    // returns the new root rather than the parent; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw at the end, and id still holds the lookup that
    // failed.
    missingId: {
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, R.id.civAvatar);
      if (civAvatar == null) {
        break missingId;
      }

      // The layout must contain this view for binding to succeed, even though it is not passed to
      // the constructor.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgCallAccept;
      AppCompatImageView imgCallAccept = ViewBindings.findChildViewById(rootView, R.id.imgCallAccept);
      if (imgCallAccept == null) {
        break missingId;
      }

      id = R.id.imgCallBackground;
      AppCompatImageView imgCallBackground = ViewBindings.findChildViewById(rootView, R.id.imgCallBackground);
      if (imgCallBackground == null) {
        break missingId;
      }

      id = R.id.imgCallEnd;
      AppCompatImageView imgCallEnd = ViewBindings.findChildViewById(rootView, R.id.imgCallEnd);
      if (imgCallEnd == null) {
        break missingId;
      }

      id = R.id.tvCallName;
      AppCompatTextView tvCallName = ViewBindings.findChildViewById(rootView, R.id.tvCallName);
      if (tvCallName == null) {
        break missingId;
      }

      id = R.id.tvCallNumber;
      AppCompatTextView tvCallNumber = ViewBindings.findChildViewById(rootView, R.id.tvCallNumber);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned views.
      return new ActivityCallBinding((ConstraintLayout) rootView, civAvatar, imgCallAccept,
          imgCallBackground, imgCallEnd, tvCallName, tvCallNumber, tvTime);
    }
    // For example, if imgCallAccept is absent, id is still R.id.imgCallAccept here and the message
    // ends with a name of the form package:id/imgCallAccept; getResourceName itself throws if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
