/*
 * Connects the fan screen's view tree to its binding object. A static table assigns nine views
 * with ids to slots 2 to 10, the include cmx_toolbar_no_bg takes slot 1, and the root layout takes
 * slot 0. mapBindings fills the eleven-slot array, and the private constructor passes the views to
 * the parent's fields while keeping the root and toolbar binding as private fields. There are no
 * layout variables, so rebinding only runs the toolbar's bindings. A dirty-flag word guarded by
 * synchronizing on this records pending work set by invalidateAll and toolbar changes and cleared
 * by executeBindings.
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
 * Binds the activity_fan layout with the included cmx_toolbar_no_bg.
 */
public class ActivityFanBindingImpl extends ActivityFanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching mapBindings; the include is inside view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include fills slot 1 with a binding object, which is kept only in the private
        // mboundView1.
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg"},
            new int[] {1},
            new int[] {R.layout.cmx_toolbar_no_bg});
        // Slot numbers must match the casts in the private constructor; for example check_power is
        // slot 2 and btn_reservation is slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_power, 2);
        sViewsWithIds.put(R.id.tv_power, 3);
        sViewsWithIds.put(R.id.ll_line1, 4);
        sViewsWithIds.put(R.id.btn_run_mode, 5);
        sViewsWithIds.put(R.id.ll_line2, 6);
        sViewsWithIds.put(R.id.btn_fan_speed, 7);
        sViewsWithIds.put(R.id.ll_line3, 8);
        sViewsWithIds.put(R.id.tv_reservation_remain, 9);
        sViewsWithIds.put(R.id.btn_reservation, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding mboundView1;

    public ActivityFanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the tree fills all eleven slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar; the arguments follow the parent's parameter
        // order, so btn_fan_speed (slot 7) comes first.
        super(bindingComponent, root, 1
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[7]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[10]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding) bindings[1];
        // Links the toolbar to this binding; invalidateAll below calls into mboundView1, so this
        // field must be set first.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending toolbar bit 0x1, which is acceptable because the
                // toolbar is invalidated on the next line.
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
        // The toolbar's pending work counts as pending here too.
        if (mboundView1.hasPendingBindings()) {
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
        // Gives the toolbar the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView1((com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView1(com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding MboundView1, int fieldId) {
        // Only BR._all sets bit 0x1; other field ids are ignored.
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
            // Reset under the lock, so a flag set afterwards schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's bindings are the only work done here.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView1
        flag 1 (0x2L): null
    flag mapping end*/
}
