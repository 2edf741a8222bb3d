/*
 * Collects the views of a language-list layout into typed fields: a RecyclerView, a done control,
 * an ad container and a nested binding for an included shimmer layout. The inflate overloads
 * create the view tree and pass its root to bind, which checks each id in order before calling the
 * constructor. The first missing id aborts with a NullPointerException naming it.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** @noinspection unused*/
public final class ActivityLanguageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final AppCompatTextView imgDone;

  @NonNull
  public final RecyclerView rcvLanguage;

  /**
   * This holds a nested binding, built by ShimmerNativeCommonBinding.bind from the view found
   * under R.id.shimmerAd, rather than a plain view.
   */
  @NonNull
  public final ShimmerNativeCommonBinding shimmerAd;

  public ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNativeAd, @NonNull AppCompatTextView imgDone,
      @NonNull RecyclerView rcvLanguage, @NonNull ShimmerNativeCommonBinding shimmerAd) {
    this.rootView = rootView;
    this.flNativeAd = flNativeAd;
    this.imgDone = imgDone;
    this.rcvLanguage = rcvLanguage;
    this.shimmerAd = shimmerAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the new root itself; attaching, if requested,
    // happens by hand on the next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps straight to the throw, and id then records the lookup that failed.
    missingId: {
      // This view must be present or binding fails, although no field keeps it.
      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = ViewBindings.findChildViewById(rootView, R.id.ctlAppbar);
      if (ctlAppbar == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, R.id.flNativeAd);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.imgDone;
      AppCompatTextView imgDone = ViewBindings.findChildViewById(rootView, R.id.imgDone);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.rcvLanguage;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, R.id.rcvLanguage);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      // The lookup is typed as a plain View because it only serves as the root handed to the
      // nested binding.
      View shimmerAd = ViewBindings.findChildViewById(rootView, R.id.shimmerAd);
      if (shimmerAd == null) {
        break missingId;
      }
      ShimmerNativeCommonBinding binding_shimmerAd = ShimmerNativeCommonBinding.bind(shimmerAd);

      // This is reached only after all five lookups succeed and the nested binding has been built.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, flNativeAd, imgDone,
          rcvLanguage, binding_shimmerAd);
    }
    // For example, a missing rcvLanguage leaves id at R.id.rcvLanguage, so the message ends with a
    // name of the form package:id/rcvLanguage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
