/*
 * Collects the views of a language-apply layout, such as a flag image, a progress bar and status
 * texts, into typed final fields. The inflate overloads build the view tree and pass its root to
 * bind, which looks up each id in order and hands the results to the constructor. The first id
 * that cannot be found ends binding with a NullPointerException naming it. The ten ids checked in
 * bind must therefore all exist in the layout, and the root must be a ConstraintLayout.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** @noinspection unused*/
public final class ActivityLanguageApplyBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. It comes from casting the view given to bind, so any
   * other root type makes bind throw a ClassCastException.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgApplyDone;

  @NonNull
  public final AppCompatTextView imgDone;

  @NonNull
  public final AppCompatImageView imgItemFlag;

  @NonNull
  public final AppCompatImageView imgItemSelect;

  @NonNull
  public final FrameLayout llItemLanguage;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final AppCompatTextView tvApplying;

  @NonNull
  public final AppCompatTextView tvApplyingDone;

  @NonNull
  public final AppCompatTextView tvItemName;

  /**
   * The constructor assigns the fields without checking them; callers who skip bind must supply
   * non-null views themselves.
   */
  public ActivityLanguageApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgApplyDone, @NonNull AppCompatTextView imgDone,
      @NonNull AppCompatImageView imgItemFlag, @NonNull AppCompatImageView imgItemSelect,
      @NonNull FrameLayout llItemLanguage, @NonNull ProgressBar progressBar3,
      @NonNull AppCompatTextView tvApplying, @NonNull AppCompatTextView tvApplyingDone,
      @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.imgApplyDone = imgApplyDone;
    this.imgDone = imgDone;
    this.imgItemFlag = imgItemFlag;
    this.imgItemSelect = imgItemSelect;
    this.llItemLanguage = llItemLanguage;
    this.progressBar3 = progressBar3;
    this.tvApplying = tvApplying;
    this.tvApplyingDone = tvApplyingDone;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the new root instead of parent, while parent,
    // if given, still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_language_apply, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so a null parent in that case fails at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check skips the return and falls through to the throw, with id naming the
    // failed lookup.
    missingId: {
      // This view is required for binding to succeed, but it is not stored in a field.
      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = ViewBindings.findChildViewById(rootView, R.id.ctlAppbar);
      if (ctlAppbar == null) {
        break missingId;
      }

      // Error messages use resource names, so a missing view here is reported as id/img_apply_done
      // rather than by its field name.
      id = R.id.img_apply_done;
      ImageView imgApplyDone = ViewBindings.findChildViewById(rootView, R.id.img_apply_done);
      if (imgApplyDone == null) {
        break missingId;
      }

      id = R.id.imgDone;
      AppCompatTextView imgDone = ViewBindings.findChildViewById(rootView, R.id.imgDone);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.imgItemFlag;
      AppCompatImageView imgItemFlag = ViewBindings.findChildViewById(rootView, R.id.imgItemFlag);
      if (imgItemFlag == null) {
        break missingId;
      }

      id = R.id.imgItemSelect;
      AppCompatImageView imgItemSelect = ViewBindings.findChildViewById(rootView, R.id.imgItemSelect);
      if (imgItemSelect == null) {
        break missingId;
      }

      id = R.id.llItemLanguage;
      FrameLayout llItemLanguage = ViewBindings.findChildViewById(rootView, R.id.llItemLanguage);
      if (llItemLanguage == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, R.id.progressBar3);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.tvApplying;
      AppCompatTextView tvApplying = ViewBindings.findChildViewById(rootView, R.id.tvApplying);
      if (tvApplying == null) {
        break missingId;
      }

      // As with img_apply_done, the resource name keeps its underscore, and that form is what
      // appears in the error message.
      id = R.id.tvApplying_done;
      AppCompatTextView tvApplyingDone = ViewBindings.findChildViewById(rootView, R.id.tvApplying_done);
      if (tvApplyingDone == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, R.id.tvItemName);
      if (tvItemName == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed.
      return new ActivityLanguageApplyBinding((ConstraintLayout) rootView, imgApplyDone, imgDone,
          imgItemFlag, imgItemSelect, llItemLanguage, progressBar3, tvApplying, tvApplyingDone,
          tvItemName);
    }
    // For example, if progressBar3 is the first absent view, the message ends with a name of the
    // form package:id/progressBar3; lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
