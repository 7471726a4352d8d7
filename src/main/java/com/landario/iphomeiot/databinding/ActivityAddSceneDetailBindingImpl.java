/*
 * Locates the views of the activity_add_scene_detail layout once, at construction, and links the
 * included toolbar binding into this binding's rebind cycle. mapBindings walks the tree into an
 * eight-slot array: slot 0 is the root LinearLayout, slot 1 the included toolbar and slots 2 to 7
 * the views whose ids are listed in sViewsWithIds. This layout sets no view values of its own, so
 * executeBindings only clears the dirty bits and forwards to the toolbar.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddSceneDetailBindingImpl extends ActivityAddSceneDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size matches the eight binding slots, and the include of cmx_toolbar_add_scene under
        // the root at index 0 is assigned slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_add_scene"},
            new int[] {1},
            new int[] {com.landario.iphomeiot.R.layout.cmx_toolbar_add_scene});
        // These views are found by id rather than by a binding tag; for example R.id.fl_button
        // lands in bindings[2] and becomes flButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landario.iphomeiot.R.id.fl_button, 2);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.iv_bg, 3);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.iv_icon, 4);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.iv_bg1, 5);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.ll_add, 6);
        sViewsWithIds.put(com.landario.iphomeiot.R.id.recycler_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddSceneDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddSceneDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the toolbar binding, which onFieldChange handles. Slot
        // 5 goes to ivBg1 and slot 4 to ivIcon, matching the id table above.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.landario.iphomeiot.databinding.CmxToolbarAddSceneBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.landario.custom.recyclerview.CmxRecyclerView) bindings[7]
            );
        // Makes the toolbar binding report to this one, so its rebind requests run through this
        // binding's executeBindings.
        setContainedBinding(includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag from the root view; setRootTag then stores this binding on the
        // root so later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, kept apart from the 0x1 bit that
                // onChangeToolbar sets.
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
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any id, because executeBindings reads no
        // variables.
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
                return onChangeToolbar((com.landario.iphomeiot.databinding.CmxToolbarAddSceneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.landario.iphomeiot.databinding.CmxToolbarAddSceneBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true so that a rebind is scheduled; any other
        // id returns false.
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
            // The flags are cleared under the lock before forwarding, so a change that arrives
            // during the toolbar pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
