/*
 * Wraps the theme list layout, holding a CategoryView and a RecyclerView of themes under a
 * ConstraintLayout root. bind checks categoryView, then rvTheme, and throws naming the first one
 * it cannot find; both inflate overloads inflate the layout and delegate to bind.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ag.ui.view.CategoryView;
import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CategoryView categoryView;

  @NonNull
  public final RecyclerView rvTheme;

  public FragmentThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CategoryView categoryView, @NonNull RecyclerView rvTheme) {
    this.rootView = rootView;
    this.categoryView = categoryView;
    this.rvTheme = rvTheme;
  }

  @NonNull
  public static FragmentThemeBinding bind(@NonNull View rootView) {
    // If categoryView exists but rvTheme does not, id is R.id.rvTheme at the break and the
    // exception names rvTheme.
    int id;
    missingId: {
      id = R.id.categoryView;
      CategoryView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.rvTheme;
      RecyclerView rvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvTheme == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentThemeBinding((ConstraintLayout) rootView, categoryView, rvTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root bind expects; attaching, if
    // asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
