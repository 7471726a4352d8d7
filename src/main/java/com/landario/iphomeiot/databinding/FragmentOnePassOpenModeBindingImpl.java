/*
 * Builds the concrete open-mode binding from an inflated tree and keeps it in step with its
 * toolbar include. The static tables tell mapBindings which slot of an 18-element array each view
 * goes to: slot 0 is the root LinearLayout, slot 1 is the included toolbar binding, and slots 2 to
 * 17 are the id-bearing views. The constructor hands those slots to the parent's fields, registers
 * the toolbar as a child and marks the binding dirty. The bit field mDirtyFlags records pending
 * work: invalidateAll and toolbar changes set bits, hasPendingBindings reads them, and
 * executeBindings clears them and rebinds the toolbar.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOnePassOpenModeBindingImpl extends FragmentOnePassOpenModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot 0, the root, includes the cmx_toolbar_no_bg_back_button layout, whose binding lands
        // in slot 1; the size 18 equals the slot count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg_back_button"},
            new int[] {1},
            new int[] {com.landario.iphomeiot.R.layout.cmx_toolbar_no_bg_back_button});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Maps each view id to its slot; for example, rb_auto goes to slot 8, and the constructor
        // reads bindings[8] as rbAuto.
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.rg_content, 2);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.rl_none, 3);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.rb_none, 4);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.tv_none, 5);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.tv_none_desp, 6);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.rl_auto, 7);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.rb_auto, 8);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.tv_auto, 9);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.tv_auto_desp, 10);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.rl_touch, 11);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.rb_touch, 12);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.tv_touch, 13);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.tv_touch_desp, 14);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.ll_touch_time, 15);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.tv_title, 16);
        VIEWS_WITH_IDS.put(com.landario.iphomeiot.R.id.tv_value, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentOnePassOpenModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentOnePassOpenModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the count of observed local fields: the toolbar alone, as
        // local field 0. The casts follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[9]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[10]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[16]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[13]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[14]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[17]
            );
        // Registers the toolbar as a child so that its changes reach onFieldChange as local field
        // 0.
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the root carried from inflation; setRootTag then stores this binding on
        // root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone and discards any earlier bits, including the all-ones starting
                // value; hasPendingBindings then reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately before the rebind is
        // requested.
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
                    // ORs in flag 0 so that a pending flag 1 survives: 0x2 becomes 0x3. Returning
                    // true tells the base class to request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work runs, so a change flagged during the toolbar
            // rebind stays pending for the next pass.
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
