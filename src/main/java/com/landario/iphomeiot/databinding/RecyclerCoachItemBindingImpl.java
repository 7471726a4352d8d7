/*
 * Links the coach list row layout to RecyclerCoachItemBinding. viewIds gives three child views
 * slots 1 to 3, and mapBindings fills a four-slot array whose slot 0 is the root RelativeLayout.
 * The private constructor hands those casts to the superclass. No data is bound: mDirtyFlags only
 * records whether a rebind is pending. invalidateAll sets it and executeBindings clears it, both
 * under the object's lock.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class RecyclerCoachItemBindingImpl extends RecyclerCoachItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // The highest slot here is 3, so mapBindings below is given a count of 4 to make room for
        // the root in slot 0.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_sub_title, 3);
    }

    public RecyclerCoachItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private RecyclerCoachItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root slot 0 becomes rlCoachItem, so that field and the root view are the same object.
        // Slot 3 (tv_sub_title) comes before slot 2 (tv_title) because the superclass takes its
        // parameters alphabetically.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
            );
        // This must follow super, because rlCoachItem is only assigned there. It clears the tag
        // used during mapping before setRootTag attaches this binding to the root.
        this.rlCoachItem.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer. This sets it to 0x1 and
        // requests the first rebind.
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
            // True from construction until executeBindings runs, since every write other than the
            // clear is nonzero.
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
        // Only resets the flags; this layout has no expressions to evaluate, so no view changes
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
