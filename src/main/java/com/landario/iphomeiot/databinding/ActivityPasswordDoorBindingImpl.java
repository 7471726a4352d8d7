/*
 * Concrete binding for activity_password_door that finds the layout's views and the included
 * toolbar, then tracks whether anything needs a rebind. The static tables tell
 * ViewDataBinding.mapBindings where to put each view in an eight-slot array. The private
 * constructor casts those slots into the parent's fields. invalidateAll, onFieldChange and
 * executeBindings set and clear a 64-bit dirty mask, and each of them also passes the call on to
 * the toolbar binding. The layout declares no variables, so a rebind only runs the toolbar's
 * pending bindings.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.landario.iphomeiot.R;

public class ActivityPasswordDoorBindingImpl extends ActivityPasswordDoorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eight slots are: 0 for the root LinearLayout, 1 for the toolbar include, and 2 to 7
        // for the views put in sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Layout slot 0, the root, includes cmx_toolbar_no_bg, and that include's binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg"},
            new int[] {1},
            new int[] {com.landario.iphomeiot.R.layout.cmx_toolbar_no_bg});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to array slots; for example R.id.et_pass1 goes to slot 3, which the
        // constructor casts to etPass1.
        sViewsWithIds.put(R.id.tv_lock_desp, 2);
        sViewsWithIds.put(R.id.et_pass1, 3);
        sViewsWithIds.put(R.id.et_pass2, 4);
        sViewsWithIds.put(R.id.et_pass3, 5);
        sViewsWithIds.put(R.id.et_pass4, 6);
        sViewsWithIds.put(R.id.tv_pw_incorrect, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPasswordDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the filled array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the toolbar, which is the one
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding) bindings[1]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            );
        // Registers the toolbar as a contained binding, so its rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on root so it
        // can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind is a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; it overwrites the mask rather than ORing into
                // it, because a full rebind covers any other pending bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this mask is nonzero or the toolbar still has work; the lock matches the
        // one used by every write to mDirtyFlags.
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
        // The layout has no variables, so any id and value are accepted, nothing is stored and
        // true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding IncludeToolbar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind is requested; other field ids are
        // ignored.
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
            // The mask is cleared under the lock before the work starts, so a change that arrives
            // during the rebind sets new bits and is not lost.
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
