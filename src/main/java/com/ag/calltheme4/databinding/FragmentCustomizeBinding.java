/*
 * Binds the fragment_customize layout. It keeps a FrameLayout for a native ad, the RecyclerView
 * held as optionList, and a nested binding for the shimmerAd view. bind checks five ids in order
 * and throws a NullPointerException naming the first missing one. ctlAppbar and tvTitle are
 * required but dropped.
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

public final class FragmentCustomizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RecyclerView optionList;

  /**
   * A nested binding over the shimmerAd child, so that child's own views are reached through this
   * field rather than the root.
   */
  @NonNull
  public final ShimmerNativeHomeBinding shimmerAdBinding;

  public FragmentCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativeAdContainer, @NonNull RecyclerView optionList,
      @NonNull ShimmerNativeHomeBinding shimmerAdBinding) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
    this.optionList = optionList;
    this.shimmerAdBinding = shimmerAdBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; attaching, when requested, happens before bind.
    View root = inflater.inflate(R.layout.fragment_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentCustomizeBinding.bind(root);
  }

  @NonNull
  public static FragmentCustomizeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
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

      id = R.id.recyclerView;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      // Looked up as a plain View because it is handed whole to the nested binding below rather
      // than stored.
      View shimmerAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAd == null) {
        break missingId;
      }
      // The nested bind runs before tvTitle is checked, so it has already run even when bind later
      // throws for a missing title.
      ShimmerNativeHomeBinding shimmerAdBinding = ShimmerNativeHomeBinding.bind(shimmerAd);

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the nested binding is passed as an object, not
      // as a view.
      return new FragmentCustomizeBinding((ConstraintLayout) rootView, nativeAdContainer,
          optionList, shimmerAdBinding);
    }
    // id holds the first absent id in the order ctlAppbar, flNativeAd, recyclerView, shimmerAd,
    // tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
