/*
 * Builds the concrete binding for the icon, three-text and button row. It maps view ids to array
 * slots, passes the six views to the parent, and keeps one dirty flag under the binding's monitor.
 * The flag is set on construction or invalidation and cleared by executeBindings, which does
 * nothing else because no variables are bound.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class RecyclerTextLine3LeftIconRightButtonItemBindingImpl extends RecyclerTextLine3LeftIconRightButtonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids occupy slots 1 to 5 in layout order: icon, top, mid and bottom text, then
        // button, with the root in slot 0.
        sViewsWithIds.put(R.id.fl_icon, 1);
        sViewsWithIds.put(R.id.tv_top, 2);
        sViewsWithIds.put(R.id.tv_mid, 3);
        sViewsWithIds.put(R.id.tv_bottom, 4);
        sViewsWithIds.put(R.id.btn_unlink, 5);
    }

    public RecyclerTextLine3LeftIconRightButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private RecyclerTextLine3LeftIconRightButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameters: slot 5 as btnUnlink, 1 as
        // flIcon, 0 as llMain, then 4, 3 and 2 as tvBottom, tvMid and tvTop.
        super(bindingComponent, root, 0
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[5]
            , (com.landario.custom.widget.CmxRoundIcon) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
            );
        // Clears the root layout's tag, and setRootTag then attaches this binding to that root
        // view.
        this.llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a pending rebind and overwrites the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit remains, that is, from construction until the first
            // executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
