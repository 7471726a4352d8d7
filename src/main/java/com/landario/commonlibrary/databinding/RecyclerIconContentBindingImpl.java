/*
 * Creates the recycler_icon_content binding from an inflated tree. iv_icon and iv_bg map to slots
 * 1 and 2, mapBindings puts the root FrameLayout at slot 0 of a three-slot array, and the
 * constructor casts the slots into the superclass fields. No variables are declared, so a single
 * dirty bit records pending rebinds, and executeBindings only clears it.
 */
package com.landario.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.commonlibrary.R;

public class RecyclerIconContentBindingImpl extends RecyclerIconContentBinding  {

    @Nullable
    private static final android.util.SparseIntArray recyclerIconContentIdIndexMap;
    static {
        // iv_icon takes slot 1 and iv_bg slot 2, yet the constructor passes bindings[2] first
        // because the superclass lists ivBg before ivIcon. Changing one index without the other
        // would give each field the other image view.
        recyclerIconContentIdIndexMap = new android.util.SparseIntArray();
        recyclerIconContentIdIndexMap.put(R.id.iv_icon, 1);
        recyclerIconContentIdIndexMap.put(R.id.iv_bg, 2);
    }

    public RecyclerIconContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: two mapped ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, recyclerIconContentIdIndexMap));
    }
    private RecyclerIconContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the inflated root's tag before setRootTag stores this binding on root.
        rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables.
                recyclerIconContentDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, reports a pending rebind.
            if (recyclerIconContentDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, because there is nothing to bind.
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
            // Clearing the flag completes the rebind, and no view is touched.
            recyclerIconContentDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long recyclerIconContentDirtyFlags = 0xffffffffffffffffL;
}
