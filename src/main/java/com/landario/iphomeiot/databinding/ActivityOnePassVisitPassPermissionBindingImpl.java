/*
 * Concrete binding for the layout: at construction it walks the inflated hierarchy once with
 * mapBindings, filling a 52-slot array, and casts each slot into the parent's typed fields. Slots
 * 0 and 1 are the root and llDays, which host the toolbar and days_repeat includes; the bindings
 * of those includes sit in slots 2 and 3, and slots 4 to 51 are views found by id. The layout
 * declares no variables or expressions, so rebinding only tracks three dirty bits. Invalidation,
 * the lifecycle owner and execution are all forwarded to the two included bindings, and every read
 * or write of the dirty flags holds the binding's own monitor.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOnePassVisitPassPermissionBindingImpl extends ActivityOnePassVisitPassPermissionBinding {

    /**
     * Include table, sized for the same 52 slots that mapBindings allocates in the public
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // Entry 0: the root view (slot 0) contains an include of cmx_toolbar_no_bg_back_button,
        // whose binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg_back_button"},
            new int[] {2},
            new int[] {com.landario.iphomeiot.R.layout.cmx_toolbar_no_bg_back_button});
        // Entry 1: the view in slot 1 (llDays) contains an include of days_repeat, whose binding
        // is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"days_repeat"},
            new int[] {3},
            new int[] {com.landario.iphomeiot.R.layout.days_repeat});
        // Maps view ids to slots 4 through 51 for views located by id. These numbers are the
        // indexes the private constructor reads, so changing one here without the matching cast
        // there shifts a field onto the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landario.iphomeiot.R.id.rg_content, 4);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.rl_once, 5);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.rb_once, 6);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.tv_once, 7);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.tv_once_desp, 8);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.rl_period, 9);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.rb_period, 10);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.tv_period, 11);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.tv_period_desp, 12);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.ll_period, 13);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.tv_top, 14);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.ll_start_date, 15);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.tv_start_date, 16);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.tv_start_time, 17);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.ll_end_date, 18);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.tv_end_date, 19);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.tv_end_time, 20);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.ll_start_picker, 21);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.start_date_picker, 22);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.start_time_picker, 23);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.ll_end_picker, 24);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.end_date_picker, 25);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.end_time_picker, 26);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.ll_times, 27);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.switch_repeat, 28);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.ll_repeat_set_time, 29);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.tv_repeat_start_time, 30);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.tv_repeat_end_time, 31);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.ll_repeat_time_picker, 32);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.repeat_time_picker, 33);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.tv_door_notice, 34);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.ll_door, 35);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.tv_door, 36);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.recycler_view, 37);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.ll_caution1, 38);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.ll_caution_top, 39);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.ll_caution2, 40);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.iv_dot2, 41);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.tv_caution2, 42);
        // The view with id tv_caution2_1 lands in slot 43, which the constructor passes on as
        // tvCaution21.
        sViewsWithIds.put(com.landario.iphomeiot.R.id.tv_caution2_1, 43);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.ll_caution3, 44);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.iv_dot3, 45);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.tv_caution3, 46);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.ll_caution4, 47);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.iv_dot4, 48);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.tv_caution4, 49);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.btn_cancel, 50);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.btn_ok, 51);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * mapBindings scans root once and returns the 52-element array; it runs inside the this(...)
     * argument because the super call needs the views and Java allows no statements before it.
     */
    public ActivityOnePassVisitPassPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityOnePassVisitPassPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots for the two included bindings, 0 for
        // days_repeat and 1 for the toolbar, as onFieldChange dispatches. Each cast must match the
        // view class in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[50]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[51]
            , (android.widget.DatePicker) bindings[25]
            , (android.widget.TimePicker) bindings[26]
            , (com.landario.iphomeiot.databinding.DaysRepeatBinding) bindings[3]
            , (com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[47]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (com.landario.custom.recyclerview.CmxRecyclerView) bindings[37]
            , (android.widget.TimePicker) bindings[33]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.DatePicker) bindings[22]
            , (android.widget.TimePicker) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[42]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[43]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[46]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[49]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[36]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[34]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[19]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[20]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[8]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[11]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[12]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[31]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[30]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[16]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[17]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[14]
            );
        // Clears the tag this container carried for lookup during mapping, leaving the view's tag
        // empty.
        this.llDays.setTag(null);
        // Registers this binding as the container of the include, so the include's rebind requests
        // are routed through this binding.
        setContainedBinding(this.includeDaysRepeat);
        setContainedBinding(this.includeToolbar);
        // Slot 0 is the layout's root view, kept here because the parent class declares no field
        // for it.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can retrieve it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind; it comes last so every field is
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        includeDaysRepeat.invalidateAll();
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
        if (includeDaysRepeat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeDaysRepeatChanged((com.landario.iphomeiot.databinding.DaysRepeatBinding) object, fieldId);
            case 1 :
                return onIncludeToolbarChanged((com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: with the flags at 0, a whole-binding change (fieldId 0) sets them to 0x1; any other
     * field id leaves them untouched and returns false.
     */
    private boolean onIncludeDaysRepeatChanged(com.landario.iphomeiot.databinding.DaysRepeatBinding IncludeDaysRepeat, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2; if the days_repeat handler has also fired, the flags become 0x3.
     */
    private boolean onIncludeToolbarChanged(com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding IncludeToolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeDaysRepeat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeDaysRepeat);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
