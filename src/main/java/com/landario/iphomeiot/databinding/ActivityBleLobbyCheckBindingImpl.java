/*
 * Fills the ActivityBleLobbyCheckBinding fields from the activity_ble_lobby_check layout and keeps
 * the included toolbar in step with this binding. mapBindings yields 11 slots: the root
 * LinearLayout at 0, the toolbar binding at 1 and nine views by id at 2 to 10. The constructor
 * passes these to the superclass, registers the toolbar as the one watched child and requests a
 * first bind. Under the instance lock, mDirtyFlags collects 0x1 for a toolbar change and 0x2 for a
 * full invalidation until executeBindings consumes them.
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
 * Binds the activity_ble_lobby_check layout with the included cmx_toolbar_no_bg_back_button.
 */
public class ActivityBleLobbyCheckBindingImpl extends ActivityBleLobbyCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots are the root, the include and nine views with ids. The include's binding
        // goes to slot 1, inside root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg_back_button"},
            new int[] {1},
            new int[] {R.layout.cmx_toolbar_no_bg_back_button});
        // Slot numbers decide which view becomes which field. For example, R.id.et_dong takes slot
        // 4 and becomes etDong, and R.id.btn_ok takes slot 10 and becomes btnOk.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.iv_dong_help, 3);
        sViewsWithIds.put(R.id.et_dong, 4);
        sViewsWithIds.put(R.id.et_ho, 5);
        sViewsWithIds.put(R.id.iv_pw_help, 6);
        sViewsWithIds.put(R.id.et_pw, 7);
        sViewsWithIds.put(R.id.bl_dong, 8);
        sViewsWithIds.put(R.id.bl_pw, 9);
        sViewsWithIds.put(R.id.btn_ok, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBleLobbyCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBleLobbyCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, blDong
        // comes from slot 8, while the toolbar binding from slot 1 is the seventh argument.
        super(bindingComponent, root, 1
            , (com.daasuu.bl.BubbleLayout) bindings[8]
            , (com.daasuu.bl.BubbleLayout) bindings[9]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding local field 0, matching the count of 1 passed above.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits with 0x2, so a toolbar flag set earlier is replaced by the
                // mark for a full rebind.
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
        // Either level having work counts as pending.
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
        // Only BR._all counts. A change reported for a single field of the toolbar marks nothing
        // here.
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
            // After this line mDirtyFlags is 0 whatever it held, so hasPendingBindings turns false
            // unless the toolbar still has work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included toolbar is rebound here.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
