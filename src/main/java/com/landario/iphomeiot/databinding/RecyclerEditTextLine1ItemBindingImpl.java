/*
 * Connects the one-line text row layout to RecyclerEditTextLine1ItemBinding. viewIds puts et_text
 * in slot 1, and mapBindings fills a two-slot array with the root RelativeLayout in slot 0. The
 * private constructor casts both slots for the superclass. mDirtyFlags records only whether a
 * rebind is pending; invalidateAll sets it and executeBindings clears it.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class RecyclerEditTextLine1ItemBindingImpl extends RecyclerEditTextLine1ItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // One child id maps to slot 1, so the count given to mapBindings is 2, root included.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.et_text, 1);
    }

    public RecyclerEditTextLine1ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    private RecyclerEditTextLine1ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes etText and root slot 0 becomes llTextLine1, which matches the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (com.landario.custom.appcompat.widget.CmxEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // This must run after super, which assigns llTextLine1. It clears the mapping tag, and
        // setRootTag then attaches this binding to the root.
        this.llTextLine1.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from its all-ones start value to 0x1 and schedules the first rebind.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
