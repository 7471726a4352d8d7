/*
 * Implements ActivityCctvBinding by locating the layout's views and wiring in the included toolbar
 * binding. The constructor fills an 11-slot array through mapBindings, using sIncludes and
 * sViewsWithIds, and casts each slot into a superclass field. It then registers the toolbar as a
 * contained binding and marks everything dirty. The layout has no expressions of its own, so a
 * rebind only clears mDirtyFlags and runs the toolbar's pending bindings. The toolbar is observed
 * as local field 0, and its change notices set bit 0x1, while every read and write of mDirtyFlags
 * happens under this object's monitor.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.BR;
import com.landario.iphomeiot.R;

public class ActivityCctvBindingImpl extends ActivityCctvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Slot 0 is the root LinearLayout, slot 1 is the included cmx_toolbar, and slots 2 to 10
        // are the nine views listed below, for 11 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // States that the root view (index 0) holds one include. Its binding is built from
        // R.layout.cmx_toolbar and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar"},
            new int[] {1},
            new int[] {R.layout.cmx_toolbar});
        // Maps each view id to its slot. For example, R.id.connect_view maps to slot 5, which the
        // private constructor casts to ConnectView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_cctv_init_view, 2);
        sViewsWithIds.put(R.id.tv_select_desc, 3);
        sViewsWithIds.put(R.id.fl_cctv_remote_view, 4);
        sViewsWithIds.put(R.id.connect_view, 5);
        sViewsWithIds.put(R.id.fl_cctv_fail_view, 6);
        sViewsWithIds.put(R.id.iv_cctv_fail, 7);
        sViewsWithIds.put(R.id.iv_door_fail, 8);
        sViewsWithIds.put(R.id.recycler_empty, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    public ActivityCctvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor runs, because super() needs every
        // view in a single call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCctvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and reserves field 0 for observing the toolbar binding.
        // Arguments follow the superclass parameter order, not slot order, so flCctvFailView takes
        // slot 6 while flCctvInitView takes slot 2.
        super(bindingComponent, root, 1
            , (io.dorvotec.api.view.ConnectView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.landario.iphomeiot.databinding.CmxToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.landario.custom.recyclerview.CmxRecyclerView) bindings[10]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for view mapping once the view has been captured;
        // setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setContainedBinding(includeToolbar);
        setRootTag(root);
        // Marks everything dirty so a first binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-invalidation bit. The toolbar is invalidated directly
                // below instead of through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This object's own flags are checked first under the lock, and only when they are
            // clear is the toolbar asked.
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
        // Accepts any variable id and value without storing anything, and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes with the same lifecycle as
        // this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included toolbar; any other id leaves the flags unchanged and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.landario.iphomeiot.databinding.CmxToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.landario.iphomeiot.databinding.CmxToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notice (BR._all) sets bit 0x1 and returns true to request a
            // rebind; specific field ids are ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar executes, so a change raised during that call
            // sets a fresh flag and leads to a later pass instead of being erased.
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
