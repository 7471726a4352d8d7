/*
 * Connects the views of the activity_aircon layout to the binding fields and passes rebind
 * requests on to the toolbar layout included at its root. mapBindings fills a 20-entry array using
 * the static tables: slot 0 holds the root LinearLayout, slot 1 the included toolbar binding, and
 * slots 2 to 19 the views found by id. The constructor passes those slots to the superclass,
 * registers the toolbar as a watched child and requests a first bind. Until executeBindings clears
 * it and rebinds the toolbar, mDirtyFlags records what changed; it is read and written under the
 * instance lock.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.BR;
import com.landario.iphomeiot.R;

/**
 * Binds the activity_aircon layout with the included cmx_toolbar_no_bg.
 */
public class ActivityAirconBindingImpl extends ActivityAirconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 20 matches the slot count passed to mapBindings. setIncludes(0, …) places
        // the include inside slot 0, the root, and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg"},
            new int[] {1},
            new int[] {R.layout.cmx_toolbar_no_bg});
        // Each id gets a fixed slot. For example, R.id.slider goes to bindings[2] and
        // R.id.btn_fan_speed to bindings[19], the last of the 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slider, 2);
        sViewsWithIds.put(R.id.iv_run_mode, 3);
        sViewsWithIds.put(R.id.ll_value, 4);
        sViewsWithIds.put(R.id.tv_value, 5);
        sViewsWithIds.put(R.id.tv_value_unit, 6);
        sViewsWithIds.put(R.id.tv_current, 7);
        sViewsWithIds.put(R.id.ll_ctrl_btn, 8);
        sViewsWithIds.put(R.id.btn_down, 9);
        sViewsWithIds.put(R.id.check_power, 10);
        sViewsWithIds.put(R.id.btn_up, 11);
        sViewsWithIds.put(R.id.ll_list, 12);
        sViewsWithIds.put(R.id.rl_run_mode, 13);
        sViewsWithIds.put(R.id.tv_run_mode, 14);
        sViewsWithIds.put(R.id.btn_run_mode, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.rl_fan_speed, 17);
        sViewsWithIds.put(R.id.tv_fan_speed, 18);
        sViewsWithIds.put(R.id.btn_fan_speed, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding mboundView1;

    public ActivityAirconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAirconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields: only the toolbar binding, which
        // onFieldChange knows as local id 0. The casts pass the array slots in the order of the
        // superclass constructor's parameters, not in slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[19]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.landario.custom.view.CmxRoundSlider) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[18]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[14]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding) bindings[1];
        // Registers the toolbar as a contained child, so a whole-binding change there reaches
        // onFieldChange with local id 0 and sets flag 0x1 here.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // This call comes last, after mboundView1 is assigned, because invalidateAll calls into
        // mboundView1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any earlier bits are replaced by 0x2.
                // hasPendingBindings then reports true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView1((com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView1(com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding MboundView1, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0. Any other field id returns false and
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one locked step, so a flag set after this point
            // survives for the next pass. For example, 0x3 (a toolbar change plus invalidateAll)
            // is read here and the field drops to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinding the included toolbar is the only work done; no view of this layout is updated
        // here.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView1
        flag 1 (0x2L): null
    flag mapping end*/
}
