/*
 * Binds the bottomsheet_set_theme layout. bind checks three child text views, keeps two of them
 * and the ConstraintLayout root, and throws an exception naming the first missing id.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomsheetSetThemeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Comes from id tvCancel, while watchAdText below comes from tvWatchAnAd.
     */
    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView watchAdText;

    public BottomsheetSetThemeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView watchAdText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.watchAdText = watchAdText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetSetThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetSetThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides layout params. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.bottomsheet_set_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetSetThemeBinding bind(@NonNull View rootView) {
        // Updated before each lookup so a break leaves the missing view's id here.
        int id;
        missingId: {
            id = R.id.tvCancel;
            AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
            if (cancelText == null) {
                break missingId;
            }

            // tvTitle sits between the two kept views in the check order and is required but not
            // stored.
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWatchAnAd;
            AppCompatTextView watchAdText = ViewBindings.findChildViewById(rootView, R.id.tvWatchAnAd);
            if (watchAdText == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new BottomsheetSetThemeBinding((ConstraintLayout) rootView, cancelText,
                    watchAdText);
        }
        // Builds the message from the full resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
