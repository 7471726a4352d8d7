/*
 * Connects the home tab layout's views to typed fields and keeps one included toolbar binding in
 * step with this one. A static table gives each view id a slot in an array that mapBindings fills
 * while walking the inflated tree. The private constructor casts those slots into the parent
 * class's fields. A single long of dirty bits, read and written under this object's lock, records
 * pending work. invalidateAll and changes on the included binding set bits, and executeBindings
 * clears them and then runs the toolbar's own pending bindings.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class FragmentHomeTabBindingImpl extends FragmentHomeTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots: slot 0 is the CoordinatorLayout root, slot 1 the included toolbar,
        // and slots 2 to 21 the twenty views put below. The count must match the one passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Declares that the root (slot 0) contains one include of cmx_toolbar_home_tab, whose
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_home_tab"},
            new int[] {1},
            new int[] {R.layout.cmx_toolbar_home_tab});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot; for example R.id.iv_main_view lands in bindings[2],
        // which the constructor casts to ImageSwitcher.
        sViewsWithIds.put(R.id.iv_main_view, 2);
        sViewsWithIds.put(R.id.rl_pager_indicator, 3);
        sViewsWithIds.put(R.id.tv_pager_title, 4);
        sViewsWithIds.put(R.id.ll_pager_dot, 5);
        sViewsWithIds.put(R.id.iv_setting, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.fl_trash, 8);
        sViewsWithIds.put(R.id.fl_edit_done, 9);
        sViewsWithIds.put(R.id.btn_edit_done, 10);
        sViewsWithIds.put(R.id.fl_add_device_text, 11);
        sViewsWithIds.put(R.id.fl_add_device, 12);
        sViewsWithIds.put(R.id.ll_reporter_empty, 13);
        sViewsWithIds.put(R.id.recycler_reporter, 14);
        sViewsWithIds.put(R.id.fl_main_dim, 15);
        sViewsWithIds.put(R.id.fl_vertical_device, 16);
        sViewsWithIds.put(R.id.tv_device, 17);
        sViewsWithIds.put(R.id.fl_icon_container, 18);
        sViewsWithIds.put(R.id.bl_add_device, 19);
        sViewsWithIds.put(R.id.iv_add_device, 20);
        sViewsWithIds.put(R.id.recycler_device, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public FragmentHomeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run first, because the private constructor only reads the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included toolbar, watched as local
        // field 0. Each cast fails with ClassCastException if the view at that slot has another
        // type.
        super(bindingComponent, root, 1
            , (com.daasuu.bl.BubbleLayout) bindings[19]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (com.landario.iphomeiot.databinding.CmxToolbarHomeTabBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageSwitcher) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (com.landario.custom.recyclerview.CmxRecyclerView) bindings[21]
            , (com.landario.custom.recyclerview.CmxRecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxVerticalTextView) bindings[17]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.viewpager.CmxViewPager) bindings[7]
            );
        // Links the toolbar binding to this one so its rebind requests go through this binding.
        // This is done before invalidateAll so the first pass already covers the toolbar.
        setContainedBinding(this.includeToolbar);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then stores this binding
        // on the root view so a later bind on that view can find it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits, including the all-ones start value, with flag 1 alone, so a
                // full pass is pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated here too, since executeBindings only forwards to it rather
        // than rebinding it.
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
        // Pending work in the toolbar counts as pending here, so callers get one answer for both
        // bindings.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and ignores the value; true is returned for every variableId.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same lifecycle as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, the toolbar, is the only one; any other id returns false and
                // causes no rebind.
                return onChangeIncludeToolbar((com.landario.iphomeiot.databinding.CmxToolbarHomeTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.landario.iphomeiot.databinding.CmxToolbarHomeTabBinding IncludeToolbar, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0; returning true lets the base class schedule a rebind. Other
                    // field ids leave the bits as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the toolbar runs, so a change raised during that run sets a
            // fresh bit and is not lost.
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
