/*
 * Constructs the activity_curtain binding from a 17-slot view array. It also manages one included
 * toolbar that the public fields do not expose. The toolbar binding is held in the private
 * toolbarBinding field and registered as contained, but it is not an observed local field, so
 * onFieldChange never marks anything dirty. invalidateAll sets this object's single flag and
 * invalidates the toolbar. executeBindings clears that flag and flushes the toolbar, and
 * hasPendingBindings combines the state of both.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class ActivityCurtainBindingImpl extends ActivityCurtainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @Nullable
    private final CmxToolbarNoBgBinding toolbarBinding;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        // Slot 0 is the root FrameLayout, slot 1 is the toolbar include, and slots 2 to 16 are the
        // fifteen views with ids, for 17 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root (index 0) contains one include, cmx_toolbar_no_bg, whose binding lands in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg"},
            new int[] {1},
            new int[] {R.layout.cmx_toolbar_no_bg});
        // For example, R.id.btn_all_close maps to slot 14, which the constructor casts to
        // CmxButton for btnAllClose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.round_slider, 2);
        sViewsWithIds.put(R.id.iv_run_mode, 3);
        sViewsWithIds.put(R.id.ll_value, 4);
        sViewsWithIds.put(R.id.tv_value, 5);
        sViewsWithIds.put(R.id.tv_current, 6);
        sViewsWithIds.put(R.id.ll_ctrl_btn, 7);
        sViewsWithIds.put(R.id.btn_close, 8);
        sViewsWithIds.put(R.id.btn_open, 9);
        sViewsWithIds.put(R.id.ll_list, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.rl_run_mode, 12);
        sViewsWithIds.put(R.id.tv_run_mode, 13);
        sViewsWithIds.put(R.id.btn_all_close, 14);
        sViewsWithIds.put(R.id.btn_all_open, 15);
        sViewsWithIds.put(R.id.line2, 16);
    }

    public ActivityCurtainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are mapped first because super() needs all fifteen at once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCurtainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing here is observed, which is why onFieldChange
        // returns false. The arguments follow alphabetical field order, not slot order.
        super(bindingComponent, root, 0
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[14]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.landario.custom.view.CmxRoundSlider) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[13]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
            );
        // Slot 1 holds the included toolbar binding. The superclass has no field for it, so it is
        // kept here, and setContainedBinding links it to this binding as its container.
        this.toolbarBinding = (CmxToolbarNoBgBinding) bindings[1];
        setContainedBinding(toolbarBinding);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tag on the root once the view has been captured; setRootTag then
        // attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists here: bit 0x1, the full-invalidation bit.
                mDirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores no variables; any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar shares this binding's lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notice is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar executes, so a change raised during that call is kept for
            // a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
