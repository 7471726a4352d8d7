/*
 * Maps the activity_add_space tree into a four-slot array at construction: slot 0 is the root
 * frame, slot 1 the included transparent toolbar binding, and slots 2 and 3 the image and recycler
 * found by id. The toolbar binding is held privately in mboundView1 rather than in a public field.
 * With a local field count of 0 nothing is observed. The dirty flag only records that a pass is
 * pending, and each pass forwards to the toolbar binding.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddSpaceBindingImpl extends ActivityAddSpaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots, and the include under root index 0 fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_transparent_bg"},
            new int[] {1},
            new int[] {com.landario.iphomeiot.R.layout.cmx_toolbar_transparent_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landario.iphomeiot.R.id.iv_main, 2);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.recycler_space, 3);
    }
    @Nullable
    private final com.landario.iphomeiot.databinding.CmxToolbarTransparentBgBinding mboundView1;

    public ActivityAddSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means there are no observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.landario.custom.recyclerview.CmxRecyclerView) bindings[3]
            );
        this.llMain.setTag(null);
        this.mboundView1 = (com.landario.iphomeiot.databinding.CmxToolbarTransparentBgBinding) bindings[1];
        // Made contained so the toolbar's rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, because there is no field-change bit.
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
        // Also reports pending work that is still queued in the toolbar binding.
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
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the toolbar pass, so a request that arrives in the
            // meantime sets the flag again.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
