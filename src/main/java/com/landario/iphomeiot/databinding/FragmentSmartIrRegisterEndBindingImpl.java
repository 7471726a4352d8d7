/*
 * Connects the views of the registration-end layout to the base class fields and relays updates
 * between this binding and the included toolbar binding. mapBindings fills an 8-slot array once.
 * The toolbar is both contained and handled as local field 0, so a whole-object change it reports
 * sets bit 0 of mDirtyFlags and causes a rebind. The layout has no expressions, so executeBindings
 * only clears the flags and then runs the toolbar's bindings.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

public class FragmentSmartIrRegisterEndBindingImpl extends FragmentSmartIrRegisterEndBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root RelativeLayout, holds the toolbar include, which is stored at slot 1 as
        // a binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg"},
            new int[] {1},
            new int[] {R.layout.cmx_toolbar_no_bg});
        // Ids map to slots 2 through 7; these must agree with the casts below and stay under the
        // array size of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_desp1, 3);
        sViewsWithIds.put(R.id.tv_desp2, 4);
        sViewsWithIds.put(R.id.tv_desp3, 5);
        sViewsWithIds.put(R.id.tv_desp4, 6);
        sViewsWithIds.put(R.id.btn_end, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentSmartIrRegisterEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSmartIrRegisterEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, id 0, which onFieldChange routes to the toolbar handler.
        super(bindingComponent, root, 1
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[7]
            , (com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
            );
        // The base constructor has already set includeToolbar from slot 1, so it can be linked
        // here directly.
        setContainedBinding(this.includeToolbar);

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 instead of OR-ing it in, which also drops a pending toolbar bit;
                // nothing is lost, because executeBindings treats all bits alike.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // any property of the included toolbar
            case 0 : {
                synchronized(this) {
                        // OR-ing keeps a pending full invalidation; for example 0x2 becomes 0x3.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class this binding is affected, so it requests a
                // rebind.
                return true;
            }
        }
        // Property-specific ids other than 0 change nothing here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so changes that arrive during the pass schedule
            // another one.
            mDirtyFlags = 0;
        }

        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
