/*
 * Turns an already inflated dialog layout into typed view fields. A static table gives eleven view
 * ids the slots 1 to 11, mapBindings fills a twelve-slot array with the root at slot 0, and the
 * private constructor casts each slot into the matching superclass field. The layout declares no
 * variables, so one dirty-flag long only records whether a rebind is pending: invalidateAll sets
 * it and executeBindings clears it without changing any view.
 */
package com.landario.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.commonlibrary.R;

public class CmxValueCtrlDialogBindingImpl extends CmxValueCtrlDialogBinding  {

    @Nullable
    private static final android.util.SparseIntArray cmxValueCtrlIdIndexMap;
    static {
        // Slot 0 is absent from the map because mapBindings reserves it for the root view, so the
        // array needs one slot more than the highest index here, 11.
        cmxValueCtrlIdIndexMap = new android.util.SparseIntArray();
        cmxValueCtrlIdIndexMap.put(R.id.tv_title, 1);
        cmxValueCtrlIdIndexMap.put(R.id.line1, 2);
        cmxValueCtrlIdIndexMap.put(R.id.rl_content, 3);
        cmxValueCtrlIdIndexMap.put(R.id.btn_minus, 4);
        cmxValueCtrlIdIndexMap.put(R.id.tv_value, 5);
        cmxValueCtrlIdIndexMap.put(R.id.line_value, 6);
        cmxValueCtrlIdIndexMap.put(R.id.tv_value_desp, 7);
        cmxValueCtrlIdIndexMap.put(R.id.btn_plus, 8);
        cmxValueCtrlIdIndexMap.put(R.id.line2, 9);
        cmxValueCtrlIdIndexMap.put(R.id.btn_cancel, 10);
        cmxValueCtrlIdIndexMap.put(R.id.btn_ok, 11);
    }

    public CmxValueCtrlDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 has to stay one above the largest index in cmxValueCtrlIdIndexMap; adding a view
        // with index 12 without raising it would exceed the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, cmxValueCtrlIdIndexMap));
    }
    private CmxValueCtrlDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: bindings[10], the
        // view mapped from btn_cancel, is passed first. The 0 tells ViewDataBinding that no fields
        // are observed, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[10]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[11]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[1]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            );
        // Clears the tag left on the inflated rlMain before setRootTag attaches this binding to
        // root, so later lookups of the binding from that view find it.
        rlMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because the layout has no variables or observed fields,
                // so plain assignment loses nothing.
                cmxValueCtrlDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value that the
            // constructor's invalidateAll replaces with 1.
            if (cmxValueCtrlDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the layout declares no variables.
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
            // Clearing the flag completes the rebind; no view property is set.
            cmxValueCtrlDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long cmxValueCtrlDirtyFlags = 0xffffffffffffffffL;
}
