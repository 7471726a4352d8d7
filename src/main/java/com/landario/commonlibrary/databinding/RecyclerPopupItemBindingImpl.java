/*
 * Builds the recycler_popup_item binding from an inflated tree. tv_name maps to slot 1,
 * mapBindings puts the root LinearLayout at slot 0 of a two-slot array, and the constructor casts
 * both into llMain and tvName. With no variables, a single dirty bit records whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package com.landario.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.commonlibrary.R;

public class RecyclerPopupItemBindingImpl extends RecyclerPopupItemBinding  {

    @Nullable
    private static final android.util.SparseIntArray recyclerPopupItemIdIndexMap;
    static {
        recyclerPopupItemIdIndexMap = new android.util.SparseIntArray();
        // Only tv_name needs an entry because the root takes slot 0 and becomes llMain, which
        // gives the two-slot array below.
        recyclerPopupItemIdIndexMap.put(R.id.tv_name, 1);
    }

    public RecyclerPopupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, recyclerPopupItemIdIndexMap));
    }
    private RecyclerPopupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no fields are observed, which agrees with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[1]
            );
        // Clears the inflated root's tag before setRootTag stores this binding on root.
        llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the layout because nothing else can change.
                recyclerPopupItemDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (recyclerPopupItemDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, since the layout has no variables.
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
            // Resetting the flag is all a rebind does here.
            recyclerPopupItemDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long recyclerPopupItemDirtyFlags = 0xffffffffffffffffL;
}
