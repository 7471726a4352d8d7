/*
 * Collects the product-info position row's views into its holder. A static table puts the top
 * text, bottom text and delete button in slots 1 to 3, and mapBindings returns a four-entry array
 * with the root linear layout at index 0. The private constructor hands these on in the base
 * class's parameter order. Nothing is bound to data, so the dirty flag only records requested
 * rebinds.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

public class RecyclerProductInfoPositionItemBindingImpl extends RecyclerProductInfoPositionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 1);
        sViewsWithIds.put(R.id.tv_bottom, 2);
        sViewsWithIds.put(R.id.btn_delete, 3);
    }
    /**
     * Starts with all bits set, so the binding reads as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public RecyclerProductInfoPositionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private RecyclerProductInfoPositionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 3 and the texts from slots 2 and 1, the reverse of the order
        // they were registered above.
        super(bindingComponent, root, 0
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[1]
            );
        this.llMain.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, whose executeBindings pass clears it again.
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
        // Any variable id is accepted and reported as set without being stored.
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
}
