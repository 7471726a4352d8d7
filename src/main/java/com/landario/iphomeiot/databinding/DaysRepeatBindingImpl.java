/*
 * Finds the seven weekday check boxes of days_repeat under a LinearLayout root and passes them to
 * DaysRepeatBinding in field order. The static id table places repeat6 before repeat0 to repeat5,
 * so the private constructor has to reorder the slots when it calls the superclass. Apart from
 * that, one dirty flag is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings; no box state is bound.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

public class DaysRepeatBindingImpl extends DaysRepeatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // repeat6 gets slot 1 and repeat0 to repeat5 get slots 2 to 7; with the root at slot 0,
        // this gives the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.repeat6, 1);
        sViewsWithIds.put(R.id.repeat0, 2);
        sViewsWithIds.put(R.id.repeat1, 3);
        sViewsWithIds.put(R.id.repeat2, 4);
        sViewsWithIds.put(R.id.repeat3, 5);
        sViewsWithIds.put(R.id.repeat4, 6);
        sViewsWithIds.put(R.id.repeat5, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DaysRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DaysRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are shifted to match field order: repeatK for K from 0 to 5 comes from
        // bindings[K+2], so repeat3 comes from bindings[5], while repeat6 comes from bindings[1]
        // and is passed last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it stays set until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
