/*
 * Concrete binding for the power layout, whose root view is the checkbox itself. It tracks no
 * observed fields and no nested bindings, so mDirtyFlags holds only a full-rebind bit. That bit is
 * set by invalidateAll and cleared by executeBindings, which binds nothing else.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardControlPowerBindingImpl extends CardControlPowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables: nothing is included and no view is looked up by id, so mapBindings fills
        // one slot with the tagged root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public CardControlPowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CardControlPowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, and slot 0 (the root) is cast to the checkbox.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[0]
            );
        this.checkPower.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 0 and schedules a pass, after which hasPendingBindings
        // reads false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Nothing is stored; every variable id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the checkbox state is left as it is.
            mDirtyFlags = 0;
        }
    }
}
