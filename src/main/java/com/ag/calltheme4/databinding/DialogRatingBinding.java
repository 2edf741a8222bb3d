/*
 * Binds the dialog_rating layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind looks up seven required children by id and stores all of them with the root.
 * Lookups run in a fixed order and stop at the first absent view, whose id is turned into its
 * resource name and thrown in a NullPointerException. getRoot returns the stored ConstraintLayout.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ag.ui.view.RatingBar;
import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowUpImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView rateSuggestText;

  @NonNull
  public final AppCompatTextView rateText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters come in a different order from the fields: ratingBar, descriptionText, rateText,
   * rateSuggestText, titleText. Callers pass by position, so swapping any of the four
   * AppCompatTextView arguments would still compile but bind the wrong views.
   */
  public DialogRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowUpImage, @NonNull ImageView iconImage,
      @NonNull RatingBar ratingBar, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView rateText, @NonNull AppCompatTextView rateSuggestText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.arrowUpImage = arrowUpImage;
    this.iconImage = iconImage;
    this.rateSuggestText = rateSuggestText;
    this.rateText = rateText;
    this.ratingBar = ratingBar;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only as a source of layout params and the view is not attached here; it
    // is added by hand below when asked, before bind runs.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogRatingBinding.bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found.
    // For example, if tvRate is absent the search stops there, and tvRateSuggest and tvTitle are
    // never looked up.
    missingId: {
      id = R.id.imgArrowUp;
      AppCompatImageView arrowUpImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpImage == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.tvRateSuggest;
      AppCompatTextView rateSuggestText = ViewBindings.findChildViewById(rootView, id);
      if (rateSuggestText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new DialogRatingBinding((ConstraintLayout) rootView, arrowUpImage, iconImage,
          ratingBar, descriptionText, rateText, rateSuggestText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
