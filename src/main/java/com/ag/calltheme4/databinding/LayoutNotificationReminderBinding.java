/*
 * Wraps the layout_notification_reminder view tree, rooted at a LinearLayout, in a ViewBinding.
 * bind requires description and title under the root and throws NullPointerException naming the
 * first absent id.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("FieldCanBeLocal")
public final class LayoutNotificationReminderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutNotificationReminderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotificationReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutNotificationReminderBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotificationReminderBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater; the add below does so only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_notification_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutNotificationReminderBinding.bind(root);
    }

    @NonNull
    public static LayoutNotificationReminderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            // The cast sits between the two lookups, so a non-LinearLayout root that has
            // description throws ClassCastException before title is checked.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the binding keeps the cast root.
            return new LayoutNotificationReminderBinding(linearLayout);
        }
        // If title is absent, id equals R.id.title and the message ends in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
