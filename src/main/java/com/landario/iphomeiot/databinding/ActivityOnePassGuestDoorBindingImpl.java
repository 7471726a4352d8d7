/*
 * Binds activity_one_pass_guest_door, a root LinearLayout that holds two included layouts, a
 * toolbar and a recycler list, each with its own binding. The constructor maps the root and both
 * includes, registers the includes as contained bindings and requests a rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to both child bindings, so
 * rebinding this screen also rebinds its parts. The includes are observed local fields 0 and 1,
 * and a whole-binding change in either sets its dirty bit.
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
 * Binds the activity_one_pass_guest_door layout with the included cmx_toolbar_no_bg_back_button,
 * recycler_view_with_empty.
 */
public class ActivityOnePassGuestDoorBindingImpl extends ActivityOnePassGuestDoorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Three slots. The includes are nested in slot 0, the root: the toolbar goes into slot 1
        // and the recycler into slot 2, each inflated from the layout at the same array position.
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg_back_button", "recycler_view_with_empty"},
            new int[] {1, 2},
            new int[] {R.layout.cmx_toolbar_no_bg_back_button, R.layout.recycler_view_with_empty});
        // No plain views are looked up by id; the two includes are found through sIncludes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOnePassGuestDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOnePassGuestDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include. Their indexes 0 and 1 are the cases onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (com.landario.iphomeiot.databinding.RecyclerViewWithEmptyBinding) bindings[2]
            , (com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links each child to this binding, so a rebind requested by a child
        // is routed here.
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.includeRecycler);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag; bits 0x1 and 0x2 belong to the toolbar and recycler
                // includes.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the next pass rebinds all three bindings.
        includeToolbar.invalidateAll();
        includeRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending even when its own flags are zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeRecycler.hasPendingBindings()) {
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
        // Each child gets the same owner, so anything they observe follows the screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 is the toolbar and case 1 the recycler, matching the constructor's order.
            case 0 :
                return onChangeIncludeToolbar((com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRecycler((com.landario.iphomeiot.databinding.RecyclerViewWithEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding IncludeToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) marks the include dirty and returns true. Any
        // single-property id returns false and triggers no rebind from here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRecycler(com.landario.iphomeiot.databinding.RecyclerViewWithEmptyBinding IncludeRecycler, int fieldId) {
        // Same rule as for the toolbar, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset under the lock. This layout has no expressions of its own, so
            // the copy drives nothing.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings and then the recycler's, after this binding's own
        // flags are cleared.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeRecycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): includeRecycler
        flag 2 (0x4L): null
    flag mapping end*/
}
