/*
 * Builds the concrete binding for the three-line text row. It finds the root and three text views
 * through an id-to-slot table and fills the parent's fields. A dirty flag guarded by the binding's
 * monitor marks pending rebinds. Rebinding only clears that flag, since the row binds no
 * variables.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class RecyclerTextLine3ItemBindingImpl extends RecyclerTextLine3ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids are numbered in the same order as the fields, so tv_text1 to tv_text3 fill slots
        // 1 to 3 after the root in slot 0.
        sViewsWithIds.put(R.id.tv_text1, 1);
        sViewsWithIds.put(R.id.tv_text2, 2);
        sViewsWithIds.put(R.id.tv_text3, 3);
    }

    public RecyclerTextLine3ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private RecyclerTextLine3ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in order: 0 as llTextLine3, then 1, 2 and 3 as tvText1, tvText2 and
        // tvText3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[1]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            );
        this.llTextLine3.setTag(null);
        setRootTag(root);
        // Runs after the flag's all-ones initializer and replaces it with 1, so a rebind is
        // pending from construction.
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
            // Clearing to 0 is the only work a rebind does, after which hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
