/*
 * Builds the binding for the dialog button bar. A static map gives each button id a slot,
 * mapBindings fills a view array by those slots, and the private constructor hands slots 1 and 2
 * to the base class as the cancel and OK buttons. One long of dirty flags, read and written under
 * synchronized(this), records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.landario.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.commonlibrary.R;

/**
 * Binding for the dialog button bar. It declares no variables, so a rebind only clears the dirty
 * flag.
 */
public class CmxDialogButtonBindingImpl extends CmxDialogButtonBinding  {

    /**
     * Maps view id to array slot; slot 0 is the root, which is not in the map.
     */
    @Nullable
    private static final android.util.SparseIntArray cmxDialogButtonIdIndexMap;
    static {
        cmxDialogButtonIdIndexMap = new android.util.SparseIntArray();
        cmxDialogButtonIdIndexMap.put(R.id.btn_cancel, 1);
        cmxDialogButtonIdIndexMap.put(R.id.btn_ok, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CmxDialogButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 is the root plus the 2 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, cmxDialogButtonIdIndexMap));
    }
    /**
     * Receives the array that the public constructor filled, so the slot numbers here must match
     * the map.
     */
    private CmxDialogButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, in line with onFieldChange, which reports no change.
        super(bindingComponent, root, 0
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[1]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                cmxDialogButtonDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (cmxDialogButtonDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value; nothing is stored.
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
            // After this, hasPendingBindings is false until the next invalidateAll.
            cmxDialogButtonDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long cmxDialogButtonDirtyFlags = 0xffffffffffffffffL;
}
