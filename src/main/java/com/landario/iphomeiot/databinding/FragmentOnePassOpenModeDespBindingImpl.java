/*
 * Builds the concrete open-mode Desp binding from an inflated tree and keeps it in step with its
 * toolbar include. mapBindings fills an 11-element array from the static tables: slot 0 is the
 * root LinearLayout, slot 1 is the toolbar binding, and slots 2 to 10 hold the Desp texts, the
 * location texts and the OK button. The constructor passes these to the parent, registers the
 * toolbar as a child and invalidates. invalidateAll and toolbar changes set bits in mDirtyFlags,
 * hasPendingBindings reads them, and executeBindings clears them and rebinds the toolbar.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOnePassOpenModeDespBindingImpl extends FragmentOnePassOpenModeDespBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // The array size, 11, matches the count passed to mapBindings; the toolbar include hangs
        // off slot 0 and fills slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg_back_button"},
            new int[] {1},
            new int[] {com.landario.iphomeiot.R.layout.cmx_toolbar_no_bg_back_button});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.tv_open_mode_desp, 2);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.tv_open_mode_desp1, 3);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.tv_open_mode_desp3, 4);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.tv_open_mode_desp4, 5);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.tv_open_mode_desp5, 6);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.tv_open_mode_desp6, 7);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.tv_set_location, 8);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.tv_current_location, 9);
        // btn_ok takes the last slot, 10, which the constructor casts to CmxButton.
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.btn_ok, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentOnePassOpenModeDespBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentOnePassOpenModeDespBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: btnOk comes first from slot 10, and
        // tvSetLocation comes last from slot 8. The 1 is the single observed local field, the
        // toolbar.
        super(bindingComponent, root, 1
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[10]
            , (com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding) bindings[1]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[9]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[8]
            );
        // Without this registration, the toolbar's changes would not reach onFieldChange.
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces the all-ones starting value with 0x2.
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
        // Pending work in the toolbar counts as pending here too.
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
        // Passes the owner down so the toolbar observes lifecycle-aware data with the same owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding IncludeToolbar, int fieldId) {
        // 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 marks the toolbar; with flag 1 still set, the value is 0x3. The true
                    // result makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a toolbar change flagged while its bindings run is kept for
            // another pass.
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
