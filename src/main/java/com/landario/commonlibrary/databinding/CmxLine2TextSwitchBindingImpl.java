/*
 * Concrete binding for cmx_line2_text_switch. It collects the tree into a four-slot array: the
 * root at 0, tv_top at 1, tv_bottom at 2 and btn_switch at 3. No variables are bound, so the class
 * tracks only one dirty bit. invalidateAll sets it and schedules a pass, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package com.landario.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.commonlibrary.R;

public class CmxLine2TextSwitchBindingImpl extends CmxLine2TextSwitchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 1);
        sViewsWithIds.put(R.id.tv_bottom, 2);
        sViewsWithIds.put(R.id.btn_switch, 3);
    }

    public CmxLine2TextSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CmxLine2TextSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must line up with the parent's parameter order. btnSwitch takes slot 3
        // and rlMain takes slot 0. Passing slot 0 where the Switch is expected would throw
        // ClassCastException, because slot 0 holds the RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[1]
            );
        // Removes the layout tag the root carried for mapping, now that the views have been found.
        this.rlMain.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps writes to the flags consistent with calls on other threads. The
                // value 1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings resets the flags.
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
