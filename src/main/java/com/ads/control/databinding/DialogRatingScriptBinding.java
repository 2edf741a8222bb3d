/*
 * Every factory here ends in a call on DataBindingUtil followed by a cast. The non-deprecated
 * inflate overloads pass a null component into the deprecated ones. bind asks the mapper for the
 * binder of an existing view.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.DataBindingUtil;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

/**
 * Data-binding class for the rating dialog. Concrete instances come from DataBindingUtil.inflate or
 * the mapper, not from this abstract type.
 */
public abstract class DialogRatingScriptBinding extends ViewDataBinding {
  /**
   * Passes 0 as the local field count to ViewDataBinding, so no observable fields are tracked. The
   * argument order differs from this constructor's.
   */
  public DialogRatingScriptBinding(View view, Object component) {
    super(component, view, 0);
  }

  /**
   * Same as the deprecated two-argument inflate with a null component: no parent, and nothing is
   * attached.
   */
  @NonNull
  public static DialogRatingScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Forwards to the four-argument form with a null component.
   */
  @NonNull
  public static DialogRatingScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Casts whatever DataBindingUtil.inflate returns, so the layout must map to this binding class or the
   * cast throws.
   */
  @NonNull
  @Deprecated
  public static DialogRatingScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogRatingScriptBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_rating_script, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogRatingScriptBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
    return (DialogRatingScriptBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_rating_script, null, false, component);
  }

  /**
   * The mapper gets a null component, and its result is cast without a null check.
   */
  public static DialogRatingScriptBinding bind(@NonNull View view) {
    return (DialogRatingScriptBinding) DataBindingUtil.mapper.getDataBinder(null, view);
  }
}
