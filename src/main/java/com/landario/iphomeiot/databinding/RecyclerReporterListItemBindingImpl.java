/*
 * Binds a recycler list item view tree. The constructor maps the root and five views found by ID
 * into a six-slot array and passes them to the base class in that class's parameter order. It
 * clears llReporterItem's tag and records itself on the root. One dirty bit then runs the rebind
 * cycle: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it with no view changes.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

public class RecyclerReporterListItemBindingImpl extends RecyclerReporterListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 follow the put order here, and slot 0 is the root, so mapBindings is called
        // with a size of 6.
        sViewsWithIds.put(R.id.tv_main, 1);
        sViewsWithIds.put(R.id.rl_sub, 2);
        sViewsWithIds.put(R.id.tv_sub_top, 3);
        sViewsWithIds.put(R.id.tv_sub_bottom, 4);
        sViewsWithIds.put(R.id.check_reporter, 5);
    }

    public RecyclerReporterListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerReporterListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 5
        // (check_reporter) is passed first, and slot 4 (tv_sub_bottom) comes before slot 3
        // (tv_sub_top).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[1]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            );
        // The plain tag is cleared before setRootTag records this binding on the root view.
        this.llReporterItem.setTag(null);
        setRootTag(root);
        // Sets flag 0, leaving one rebind pending after construction.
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
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 passed up), so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view, so clearing the bit completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
