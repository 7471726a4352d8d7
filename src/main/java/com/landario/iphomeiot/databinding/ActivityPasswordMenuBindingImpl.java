/*
 * Concrete binding for activity_password_menu, whose root LinearLayout holds three included
 * layouts and no bound views of its own. A four-slot array from mapBindings is cast into the three
 * child bindings, and each child is registered as contained, invalidated, asked about pending
 * work, given the lifecycle owner and rebound together with this binding. A 64-bit dirty mask uses
 * one bit per child and a fourth bit for a full rebind; onFieldChange sets the child bits,
 * invalidateAll sets the full-rebind bit, and executeBindings clears the mask before running the
 * children's pending bindings.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPasswordMenuBindingImpl extends ActivityPasswordMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 for the root, and 1 to 3 for the toolbar, the switch row and the text row,
        // in the order given to setIncludes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // All three includes belong to layout slot 0; the names, slot indexes and layout ids are
        // matched by position, so "preference_switch_line2" goes with slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg","preference_switch_line2","preference_text_line1"},
            new int[] {1,2,3},
            new int[] {com.landario.iphomeiot.R.layout.cmx_toolbar_no_bg,
                com.landario.iphomeiot.R.layout.preference_switch_line2,
                com.landario.iphomeiot.R.layout.preference_text_line1});
        // No view in this layout is looked up by id; every bound object comes from the includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPasswordMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 are passed in the parent constructor's parameter order (switch, text,
        // toolbar), not in slot order.
        super(bindingComponent, root, 3
            , (com.landario.iphomeiot.databinding.PreferenceSwitchLine2Binding) bindings[2]
            , (com.landario.iphomeiot.databinding.PreferenceTextLine1Binding) bindings[3]
            , (com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding) bindings[1]
            );
        // Each child is registered so that its rebinds are driven from this binding's
        // executeBindings.
        setContainedBinding(this.includeSwitchLine2);
        setContainedBinding(this.includeTextLine1);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit, and it replaces any child bits already set.
                mDirtyFlags = 0x8L;
        }
        // Each child keeps its own dirty state, so all three are invalidated before the rebind is
        // requested.
        includeToolbar.invalidateAll();
        includeSwitchLine2.invalidateAll();
        includeTextLine1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this mask first, then each child in turn, and stops at the first one that has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeSwitchLine2.hasPendingBindings()) {
            return true;
        }
        if (includeTextLine1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so any id and value are accepted, nothing is stored and
        // true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that LiveData in each included layout is observed with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeSwitchLine2.setLifecycleOwner(lifecycleOwner);
        includeTextLine1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids differ from the slot order: 0 is the toolbar, 1 the text row and 2
        // the switch row, and they match bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTextLine1((com.landario.iphomeiot.databinding.PreferenceTextLine1Binding) object, fieldId);
            case 2 :
                return onChangeIncludeSwitchLine2((com.landario.iphomeiot.databinding.PreferenceSwitchLine2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 on the toolbar sets bit 0x1; for example, a switch-row change
                    // instead reaches onChangeIncludeSwitchLine2 and sets 0x4.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTextLine1(com.landario.iphomeiot.databinding.PreferenceTextLine1Binding IncludeTextLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSwitchLine2(com.landario.iphomeiot.databinding.PreferenceSwitchLine2Binding IncludeSwitchLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported during the rebind
            // leaves a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // The children are rebound in a fixed order: toolbar, switch row, then text row.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeSwitchLine2);
        executeBindingsOn(includeTextLine1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): includeTextLine1
        flag 2 (0x4L): includeSwitchLine2
        flag 3 (0x8L): null
    flag mapping end*/
}
