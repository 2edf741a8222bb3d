/*
 * Binds the activity_pre_open layout. It checks that four child views exist but keeps only the
 * ConstraintLayout root. inflate creates the tree and passes its root to bind, which returns the
 * binding or throws an exception naming the first absent id.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreOpenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds only the root. The children that bind checks are reachable only by searching under it.
     */
    public ActivityPreOpenBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, only supplies layout params, because attaching is done separately.
        // If attachToParent is true with a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_pre_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreOpenBinding bind(@NonNull View rootView) {
        // Records the id being checked, so the exception after the labeled block can name the view
        // that was not found.
        int id;
        missingId: {
            // Lookups run in the order imgIconApp, progressIndicator, tvDescription, tvTitle. For
            // example, a layout lacking both tvDescription and tvTitle reports tvDescription.
            id = R.id.imgIconApp;
            AppCompatImageView imgIconApp = ViewBindings.findChildViewById(rootView, R.id.imgIconApp);
            if (imgIconApp == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, R.id.progressIndicator);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // None of the four found views is kept. The cast requires a ConstraintLayout root, or
            // bind throws ClassCastException.
            return new ActivityPreOpenBinding((ConstraintLayout) rootView);
        }
        // Converts the id left by the failed step into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
