/*
 * Concrete binding for the rating dialog with no variables and no observed fields, so its binding
 * cycle is only a dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.ads.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

public final class DialogRatingScriptBindingImpl extends DialogRatingScriptBinding {

    // Child view ids mapped to their binding indexes.
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Guarded by this; 1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        // Indexes run from 1 to 12 in the order these ids are put.
        sViewIds.put(R.id.imgEmotion, 1);
        sViewIds.put(R.id.txtTitle, 2);
        sViewIds.put(R.id.txtMessage, 3);
        sViewIds.put(R.id.imgStarOne, 4);
        sViewIds.put(R.id.imgStarTwo, 5);
        sViewIds.put(R.id.imgStarThree, 6);
        sViewIds.put(R.id.imgStarFour, 7);
        sViewIds.put(R.id.imgStarFive, 8);
        sViewIds.put(R.id.textView5, 9);
        sViewIds.put(R.id.imgDirection, 10);
        sViewIds.put(R.id.btnRate, 11);
        sViewIds.put(R.id.btnCancel, 12);
    }

    public DialogRatingScriptBindingImpl(View view, Object bindingComponent) {
        super(view, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every variableId, so no layout variable is accepted.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * True only between an invalidateAll and the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only resets the dirty flag; no view is written.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
