/*
 * Binds a section header row whose only exposed child is a see-all button, over a LinearLayout
 * root. inflate builds the tree from item_title_background and passes it to bind. bind requires
 * both the button and a title text to exist, then keeps only the button.
 */
package com.ag.calltheme4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTitleBackgroundBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * The only child reachable through this binding; callers attach their click handling here.
     */
    @NonNull
    public final AppCompatButton seeAllButton;
    public ItemTitleBackgroundBinding( @NonNull LinearLayout root,
        @NonNull AppCompatButton seeAllButton) {
        this.root = root;
        this.seeAllButton = seeAllButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemTitleBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleBackgroundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only shapes the layout params; addView attaches
        // when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_title_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleBackgroundBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it naming the missing child for the
        // message below.
        missingId: {
            id = R.id.btnBackgroundSeeAll;
            AppCompatButton seeAllButton = ViewBindings.findChildViewById(rootView, R.id.btnBackgroundSeeAll);
            if (seeAllButton == null) {
                break missingId;
            }

            // tvBackground must be present for bind to succeed, although no field keeps it.
            id = R.id.tvBackground;
            AppCompatTextView tvBackground = ViewBindings.findChildViewById(rootView, R.id.tvBackground);
            if (tvBackground == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; another root type throws ClassCastException
            // instead of the missing-view exception.
            return new ItemTitleBackgroundBinding((LinearLayout) rootView, seeAllButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
