/*
 * Connects the edit-space row layout to RecyclerEditSpaceItemBinding. viewIds puts four image
 * views in slots 1 to 4, and mapBindings places the root RelativeLayout in slot 0 of a five-slot
 * array. The private constructor casts each slot and passes it to the superclass. mDirtyFlags is
 * the only state: it is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, each under the object's lock.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class RecyclerEditSpaceItemBindingImpl extends RecyclerEditSpaceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Slots are thumbnail 1, thumbnail background 2, trash 3 and select 4. The count of 5
        // handed to mapBindings covers these plus the root.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.iv_thumbnail, 1);
        viewIds.put(R.id.iv_thumbnail_bg, 2);
        viewIds.put(R.id.iv_trash, 3);
        viewIds.put(R.id.iv_select, 4);
    }

    public RecyclerEditSpaceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private RecyclerEditSpaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by superclass parameter, not by slot. ivSelect takes slot 4 first, then slots 1,
        // 2 and 3, and the root in slot 0 becomes llItem. Because all four image slots cast to the
        // same type, a mix-up here would not throw but would bind the wrong image view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // llItem is only assigned inside super, so this must come after it. It clears the mapping
        // tag, then setRootTag attaches this binding to the root.
        this.llItem.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and requests the first rebind.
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
            // Reports pending until executeBindings resets the flags to zero.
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
        // Writes nothing to the views; clearing the flags is its whole effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
