/*
 * Builds the ActivityBleRegisterNewBinding for an inflated activity_ble_register_new tree and
 * keeps its included toolbar binding in step with it. The public constructor gathers the views
 * into an array with mapBindings. The private one casts each slot to its field, links the toolbar
 * as a child binding and marks everything dirty. Invalidation, pending checks, the lifecycle owner
 * and execution are handed on to the toolbar binding, and executeBindings does nothing more than
 * reset the flags and run the child.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

public class ActivityBleRegisterNewBindingImpl extends ActivityBleRegisterNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the included toolbar binding, and 2 to 6 the
        // views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include is nested in the view at slot 0, is matched by the tag name given here, and
        // its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg_back_button"},
            new int[] {1},
            new int[] {com.landario.iphomeiot.R.layout.cmx_toolbar_no_bg_back_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.tv_desp1, 3);
        sViewsWithIds.put(R.id.tv_desp2, 4);
        sViewsWithIds.put(R.id.tv_desp3, 5);
        sViewsWithIds.put(R.id.btn_account_link, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityBleRegisterNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views and the toolbar binding in the
        // slots sIncludes and sViewsWithIds assign, for example btn_account_link in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBleRegisterNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which onFieldChange reads as slot 0, the toolbar binding. The
        // button from slot 6 comes first because arguments follow the superclass constructor, not
        // index order.
        super(bindingComponent, root, 1
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[6]
            , (com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
            );
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The lookup tag on the root is cleared, and setRootTag then records this binding on the
        // root view so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 is set only when the toolbar binding
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any dirty bit is set here or the toolbar binding still has
            // some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Sharing the owner keeps both bindings observing under one lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeToolbarChanged((com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeToolbarChanged(com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0, a change to the whole toolbar binding, is the only one that
                        // sets 0x1; other ids return false without touching the flags.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the child runs, so a change reported
            // during that run sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
