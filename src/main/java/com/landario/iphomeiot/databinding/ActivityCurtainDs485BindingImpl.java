/*
 * Builds the concrete binding for activity_curtain_ds485. It locates eight view slots, passes six
 * views to the parent constructor, and keeps the root LinearLayout and the included
 * cmx_toolbar_no_bg binding for itself. One of the six views is a plain View, cast as
 * android.view.View. The layout has no variables, so rebinding means running the toolbar's pending
 * bindings. A dirty-flag long guarded by this is set by invalidateAll and the toolbar callback,
 * checked by hasPendingBindings, and cleared by executeBindings.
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
 * Binds the activity_curtain_ds485 layout with the included cmx_toolbar_no_bg.
 */
public class ActivityCurtainDs485BindingImpl extends ActivityCurtainDs485Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 is the included toolbar binding, and 2 to 7 are
        // the six views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg"},
            new int[] {1},
            new int[] {R.layout.cmx_toolbar_no_bg});
        // Slot numbers are fixed per id. For example, R.id.line goes to 4, and R.id.btn_all_open
        // goes to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_value, 2);
        sViewsWithIds.put(R.id.tv_value, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.btn_all_close, 5);
        sViewsWithIds.put(R.id.btn_stop, 6);
        sViewsWithIds.put(R.id.btn_all_open, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding mboundView1;

    public ActivityCurtainDs485BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 must equal the highest slot plus one, so that slot 7 exists in the array mapBindings
        // returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCurtainDs485BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments come in id-name order: bindings[5] btn_all_close, [7] btn_all_open, [6]
        // btn_stop, [2] iv_value, [4] line, [3] tv_value. The 1 reserves the listener slot for the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's lookup tag once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding) bindings[1];
        // Makes this the container of the toolbar binding, so toolbar rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView1);
        // Tags root with this binding, so later bind calls on root return this instance.
        setRootTag(root);
        // The first bind pass is scheduled from the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: bit 1 means "rebind all" and supersedes any pending
                // toolbar bit 0.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar ensures its own pass runs when this pass delegates to it.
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
        // Toolbar work still pending also counts, because executeBindings is what runs it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. The arguments are ignored, and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar shares this lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView1((com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView1(com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding MboundView1, int fieldId) {
        // Bit 0 is set only for a whole-binding change from the toolbar, and then a rebind is
        // reported as needed.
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
            // Flags are taken and zeroed under the lock, so changes that arrive during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the pass only runs the toolbar's pending
        // bindings.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView1
        flag 1 (0x2L): null
    flag mapping end*/
}
