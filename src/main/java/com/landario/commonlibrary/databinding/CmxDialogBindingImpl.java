/*
 * Builds the cmx_dialog binding from an inflated root. mapBindings collects the root and nine
 * id-mapped views into a ten-slot array. The private constructor casts each slot into a base
 * field, clears the root's layout tag and marks the binding dirty. With no variables and no
 * observed fields, the only state is the dirty flag, which is set to 0x1 by invalidateAll and back
 * to 0 by executeBindings.
 */
package com.landario.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.commonlibrary.R;

/**
 * Binding for the message dialog layout. It declares no variables, so a rebind only clears the dirty
 * flag.
 */
public class CmxDialogBindingImpl extends CmxDialogBinding  {

    /**
     * Slot numbers here must match the indices the private constructor reads; for example tv_title
     * is slot 1, which becomes tvTitle.
     */
    @Nullable
    private static final android.util.SparseIntArray cmxDialogIdIndexMap;
    static {
        // Maps view ids to slots. Slot 0 is the root RelativeLayout.
        cmxDialogIdIndexMap = new android.util.SparseIntArray();
        cmxDialogIdIndexMap.put(R.id.tv_title, 1);
        cmxDialogIdIndexMap.put(R.id.tv_sub_title, 2);
        cmxDialogIdIndexMap.put(R.id.tv_message, 3);
        cmxDialogIdIndexMap.put(R.id.tv_sub_message, 4);
        cmxDialogIdIndexMap.put(R.id.ll_check, 5);
        cmxDialogIdIndexMap.put(R.id.cb_check, 6);
        cmxDialogIdIndexMap.put(R.id.tv_check_desp, 7);
        cmxDialogIdIndexMap.put(R.id.btn_cancel, 8);
        cmxDialogIdIndexMap.put(R.id.btn_ok, 9);
    }

    public CmxDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the root plus the 9 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, cmxDialogIdIndexMap));
    }
    private CmxDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order: btnCancel comes from
        // slot 8, and rlMain from slot 0, the root itself.
        super(bindingComponent, root, 0
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[8]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[1]
            );
        // The root's "layout/cmx_dialog_0" tag was only needed to choose this binding. It is
        // cleared here, before setRootTag links the root to this binding.
        rlMain.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value means a rebind is pending.
                cmxDialogDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
            if (cmxDialogDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so nothing is observed and no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            cmxDialogDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long cmxDialogDirtyFlags = 0xffffffffffffffffL;
}
