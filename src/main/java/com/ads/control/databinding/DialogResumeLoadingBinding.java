/*
 * Binds dialog_resume_loading, whose root is a LinearLayout, with no child lookups: bind only
 * checks the root for null and casts it.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;

public final class DialogResumeLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public DialogResumeLoadingBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Detached inflation: no parent and no layout params.
   */
  @NonNull
  public static DialogResumeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView needs a non-null parent when attachToParent is true. The inflated root is returned,
   * never the parent.
   */
  @NonNull
  public static DialogResumeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_resume_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResumeLoadingBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so this check rejects it up front. A root
    // that is not a LinearLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogResumeLoadingBinding((LinearLayout) rootView);
  }
}
