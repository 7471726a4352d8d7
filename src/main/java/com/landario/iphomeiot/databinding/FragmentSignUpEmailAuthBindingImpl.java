/*
 * Connects the sign-up email authentication layout to its binding object. The static tables tell
 * mapBindings where each view sits, and the constructor casts the resulting array into the
 * inherited view fields plus a nested toolbar binding. The overrides keep one dirty flag, guarded
 * by the instance lock, in step with that toolbar binding. No expressions are bound to this
 * layout's own views, so a rebind pass only clears the flag and runs the toolbar binding.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class FragmentSignUpEmailAuthBindingImpl extends FragmentSignUpEmailAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root LinearLayout, index 1 the included toolbar, and indexes
        // 2 to 8 the views keyed by id in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view at index 0 contains one include of the toolbar layout, and its binding object
        // lands in slot 1 rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg_back_button"},
            new int[] {1},
            new int[] {R.layout.cmx_toolbar_no_bg_back_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_email, 2);
        sViewsWithIds.put(R.id.btn_send_email, 3);
        sViewsWithIds.put(R.id.ll_check_email, 4);
        sViewsWithIds.put(R.id.tv_expire_time_title, 5);
        sViewsWithIds.put(R.id.tv_expire_time, 6);
        sViewsWithIds.put(R.id.tv_expire_time_desp, 7);
        sViewsWithIds.put(R.id.btn_check_email, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final CmxToolbarNoBgBackButtonBinding mboundView1;

    public FragmentSignUpEmailAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpEmailAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched. Each cast must match the view type mapBindings found at
        // that index, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[8]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
            );
        this.mboundView1 = (CmxToolbarNoBgBackButtonBinding) bindings[1];
        // Links the toolbar binding to this one, so rebind requests it raises are handled in this
        // binding's rebind pass.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Sets the flag before any pass has run, so the first pass also runs the toolbar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is stored, and every id is reported as set.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the work, so an invalidation that arrives during the pass
            // leaves it set and triggers another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
