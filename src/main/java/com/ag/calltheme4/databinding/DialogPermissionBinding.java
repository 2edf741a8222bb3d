/*
 * Binds the dialog_permission layout. bind checks eleven child ids in a fixed order and keeps two
 * containers and four switches alongside the ConstraintLayout root. inflate builds the tree and
 * passes it to bind, which throws an exception naming the first missing id.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Comes from id ctlCallPermission.
     */
    @NonNull
    public final ConstraintLayout callPermissionLayout;

    /**
     * Comes from id ctlXiaomiPermission.
     */
    @NonNull
    public final ConstraintLayout xiaomiPermissionLayout;

    /**
     * The four switches come from switchCall, switchPhone, switchSystem and switchXiaomi
     * respectively.
     */
    @NonNull
    public final SwitchCompat callSwitch;

    @NonNull
    public final SwitchCompat phoneSwitch;

    @NonNull
    public final SwitchCompat systemSwitch;

    @NonNull
    public final SwitchCompat xiaomiSwitch;

    public DialogPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout callPermissionLayout,
            @NonNull ConstraintLayout xiaomiPermissionLayout, @NonNull SwitchCompat callSwitch,
            @NonNull SwitchCompat phoneSwitch, @NonNull SwitchCompat systemSwitch,
            @NonNull SwitchCompat xiaomiSwitch) {
        this.rootView = rootView;
        this.callPermissionLayout = callPermissionLayout;
        this.xiaomiPermissionLayout = xiaomiPermissionLayout;
        this.callSwitch = callSwitch;
        this.phoneSwitch = phoneSwitch;
        this.systemSwitch = systemSwitch;
        this.xiaomiSwitch = xiaomiSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionBinding bind(@NonNull View rootView) {
        // Reassigned before each of the eleven lookups so the exception can name whichever view
        // was absent.
        int id;
        missingId: {
            id = R.id.ctlCallPermission;
            ConstraintLayout callPermissionLayout = ViewBindings.findChildViewById(rootView, R.id.ctlCallPermission);
            if (callPermissionLayout == null) {
                break missingId;
            }

            // ctlContent, ctlPhonePermission and ctlSettingPermission are required containers that
            // are not exposed. Of the five containers checked, only ctlCallPermission and
            // ctlXiaomiPermission become fields.
            id = R.id.ctlContent;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.ctlContent);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ctlPhonePermission;
            ConstraintLayout phonePermissionLayout = ViewBindings.findChildViewById(rootView, R.id.ctlPhonePermission);
            if (phonePermissionLayout == null) {
                break missingId;
            }

            id = R.id.ctlSettingPermission;
            ConstraintLayout settingPermissionLayout = ViewBindings.findChildViewById(rootView, R.id.ctlSettingPermission);
            if (settingPermissionLayout == null) {
                break missingId;
            }

            id = R.id.ctlXiaomiPermission;
            ConstraintLayout xiaomiPermissionLayout = ViewBindings.findChildViewById(rootView, R.id.ctlXiaomiPermission);
            if (xiaomiPermissionLayout == null) {
                break missingId;
            }

            id = R.id.switchCall;
            SwitchCompat callSwitch = ViewBindings.findChildViewById(rootView, R.id.switchCall);
            if (callSwitch == null) {
                break missingId;
            }

            id = R.id.switchPhone;
            SwitchCompat phoneSwitch = ViewBindings.findChildViewById(rootView, R.id.switchPhone);
            if (phoneSwitch == null) {
                break missingId;
            }

            id = R.id.switchSystem;
            SwitchCompat systemSwitch = ViewBindings.findChildViewById(rootView, R.id.switchSystem);
            if (systemSwitch == null) {
                break missingId;
            }

            id = R.id.switchXiaomi;
            SwitchCompat xiaomiSwitch = ViewBindings.findChildViewById(rootView, R.id.switchXiaomi);
            if (xiaomiSwitch == null) {
                break missingId;
            }

            // tvExplain and tvExplainDetail are checked last and are required but not stored.
            id = R.id.tvExplain;
            AppCompatTextView tvExplain = ViewBindings.findChildViewById(rootView, R.id.tvExplain);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tvExplainDetail;
            AppCompatTextView tvExplainDetail = ViewBindings.findChildViewById(rootView, R.id.tvExplainDetail);
            if (tvExplainDetail == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order: the two layouts, then the switches
            // for call, phone, system and switchXiaomi. The cast requires a ConstraintLayout root.
            return new DialogPermissionBinding((ConstraintLayout) rootView, callPermissionLayout,
                    xiaomiPermissionLayout, callSwitch, phoneSwitch, systemSwitch, xiaomiSwitch);
        }
        // Reached only after a break. The message names the full resource id of the first view, in
        // check order, that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
