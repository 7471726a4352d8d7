/*
 * Fills ProgressDialogBinding from an inflated progress_dialog tree. The ids of the progress bar
 * and the text view map to slots 1 and 2, and mapBindings puts the root LinearLayout at slot 0 of
 * a three-slot array. The constructor then casts the slots into the fields. With no variables, a
 * one-bit dirty flag only records pending rebinds: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.landario.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.commonlibrary.R;

public class ProgressDialogBindingImpl extends ProgressDialogBinding  {

    @Nullable
    private static final android.util.SparseIntArray progressDialogIdIndexMap;
    static {
        progressDialogIdIndexMap = new android.util.SparseIntArray();
        progressDialogIdIndexMap.put(R.id.progressbar, 1);
        progressDialogIdIndexMap.put(R.id.tv_progress, 2);
    }

    public ProgressDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the two mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, progressDialogIdIndexMap));
    }
    private ProgressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root has no public field, so its tag was cleared through bindings[0] before
        // setRootTag attaches this binding to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the whole layout, because nothing finer needs tracking.
                progressDialogDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending, including the all-ones starting value.
            if (progressDialogDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since no variables are declared.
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
            // Resetting the flag is the entire rebind, and no view is changed.
            progressDialogDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long progressDialogDirtyFlags = 0xffffffffffffffffL;
}
