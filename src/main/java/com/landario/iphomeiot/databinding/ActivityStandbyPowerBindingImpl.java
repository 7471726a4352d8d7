/*
 * Connects the inflated standby-power layout to named view fields and keeps the included toolbar
 * binding in step with it. The static tables tell mapBindings which slot of a 14-entry array each
 * view goes to. The constructor hands those slots to the parent class and registers the toolbar as
 * a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass their work on to that toolbar. Dirty flags guarded by the instance lock record whether
 * a rebind is owed: bit 0x1 is set when the toolbar reports a change, bit 0x2 by invalidateAll,
 * and executeBindings clears both.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class ActivityStandbyPowerBindingImpl extends ActivityStandbyPowerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 14 must equal the array size passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar layout is included directly in the root at slot 0, and its binding object is
        // stored at slot 1, which the constructor casts to CmxToolbarNoBgBinding.
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg"},
            new int[] {1},
            new int[] {R.layout.cmx_toolbar_no_bg});
        // Views that have an id but are not includes get slots 2 to 13, and the constructor reads
        // those same indices, so a slot changed here must change there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_power, 2);
        sViewsWithIds.put(R.id.ll_power_value, 3);
        sViewsWithIds.put(R.id.tv_power, 4);
        sViewsWithIds.put(R.id.tv_power_desp, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.rl_run_mode, 7);
        sViewsWithIds.put(R.id.tv_run_mode, 8);
        sViewsWithIds.put(R.id.btn_run_mode, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.rl_meter_setting, 11);
        sViewsWithIds.put(R.id.tv_meter_setting, 12);
        sViewsWithIds.put(R.id.btn_meter_setting, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStandbyPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStandbyPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the toolbar binding, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[13]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[12]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[8]
            );
        // Registers the toolbar so that its own changes reach this binding through onFieldChange.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag from the root layout once mapBindings has used it to find the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it, so any earlier 0x1 bit is replaced; either bit
                // alone keeps hasPendingBindings true.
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
        // A clean parent still reports pending work when the included toolbar has unapplied
        // changes.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and the result is true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar registered in the constructor; any other id falls through
                // and returns false.
                return onChangeToolbar((com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding Toolbar, int fieldId) {
        // Only field id 0 sets the 0x1 bit and returns true; other ids reported by the toolbar are
        // ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during the toolbar's rebind sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the toolbar's pending bindings are the
        // only work done here.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
