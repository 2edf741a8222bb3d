/*
 * Binds the activity_uninstall layout. bind requires one FragmentContainerView child with id
 * navHostUnInStall but exposes only the ConstraintLayout root.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUninstallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityUninstallBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand so parent only affects layout params. A true flag with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_uninstall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUninstallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required child. Its lookup result serves solely to choose between returning
            // the binding and throwing.
            id = R.id.navHostUnInStall;
            FragmentContainerView navHostUnInStall = ViewBindings.findChildViewById(rootView, R.id.navHostUnInStall);
            if (navHostUnInStall == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new ActivityUninstallBinding((ConstraintLayout) rootView);
        }
        // The message gives the resource name of navHostUnInStall, the only id that can be missing
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
