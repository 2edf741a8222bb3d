/*
 * Binds the my-theme screen. inflate builds the tree from R.layout.fragment_my_theme and passes it
 * to bind, which finds each required child by ID in a fixed order. The result exposes the native
 * ad container, the theme list and a nested binding for the shimmer placeholder. The first ID not
 * found stops the search and is named in a NullPointerException.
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

public final class FragmentMyThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RecyclerView themeRecyclerView;

  /**
   * Wraps the included shimmerAd view, so that placeholder's own children are reached through this
   * nested binding and not through fields here.
   */
  @NonNull
  public final ShimmerNativeHomeBinding shimmerAdBinding;

  public FragmentMyThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativeAdContainer, @NonNull RecyclerView themeRecyclerView,
      @NonNull ShimmerNativeHomeBinding shimmerAdBinding) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
    this.themeRecyclerView = themeRecyclerView;
    this.shimmerAdBinding = shimmerAdBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind sees the inflated root itself; when
    // attachToParent is true the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_my_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyThemeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order, so if both rvTheme and tvTitle are absent, the error names
    // rvTheme.
    missingId: {
      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlAppbar == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.rvTheme;
      RecyclerView themeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themeRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      // shimmerAd is fetched as a plain View because the nested binding gives it a type. The null
      // check comes first so that a missing include is reported under this ID.
      View shimmerAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAd == null) {
        break missingId;
      }
      ShimmerNativeHomeBinding shimmerAdBinding = ShimmerNativeHomeBinding.bind(shimmerAd);

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMyThemeBinding((ConstraintLayout) rootView, nativeAdContainer,
          themeRecyclerView, shimmerAdBinding);
    }
    // id still holds the failing lookup, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
