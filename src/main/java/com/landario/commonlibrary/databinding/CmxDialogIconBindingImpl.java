/*
 * Builds the binding for the icon dialog layout. A static include table and id map tell
 * mapBindings where to place the title (slot 1), the grid (slot 2) and the included button bar
 * binding (slot 3), and the constructor passes those to the base class. Because the button bar is
 * a child binding, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are
 * passed on to it as well. A long of dirty flags, under synchronized(this), records pending work;
 * executeBindings clears it and then runs the bar.
 */
package com.landario.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.landario.commonlibrary.R;

/**
 * Binding for the icon dialog layout. Its only observed field is the included button bar.
 */
public class CmxDialogIconBindingImpl extends CmxDialogIconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers only the views that are not created by an include.
     */
    @Nullable
    private static final android.util.SparseIntArray cmxDialogIconIdIndexMap;
    static {
        // The button bar include sits under slot 0, the root, and takes slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The three arrays are parallel: the layout name, the slot and the layout id of each
        // include under the root.
        sIncludes.setIncludes(0, 
            new String[] {"cmx_dialog_button"},
            new int[] {3},
            new int[] {R.layout.cmx_dialog_button});
        cmxDialogIconIdIndexMap = new android.util.SparseIntArray();
        cmxDialogIconIdIndexMap.put(R.id.tv_title, 1);
        cmxDialogIconIdIndexMap.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CmxDialogIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is the root plus the 3 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, cmxDialogIconIdIndexMap));
    }
    private CmxDialogIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, taken by the button bar.
        super(bindingComponent, root, 1
            , (com.landario.commonlibrary.databinding.CmxDialogButtonBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[1]
            );
        // Slot 0 is the root, as in the button bar binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the button bar as a child binding, so its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.llButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind. Bit 0x1 is only set by button bar changes.
                cmxDialogIconDirtyFlags = 0x2L;
        }
        // The bar is marked too, so executeBindingsOn(llButton) has work on the next pass.
        llButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (cmxDialogIconDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the bar also counts as pending here.
        if (llButton.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same owner as this binding.
        llButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlButton((com.landario.commonlibrary.databinding.CmxDialogButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlButton(com.landario.commonlibrary.databinding.CmxDialogButtonBinding LlButton, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object change, sets a bit; for other ids false is returned
            // and no rebind follows.
            case 0: {
                synchronized(this) {
                        // OR keeps bit 0x2 if a full rebind is still pending.
                        cmxDialogIconDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the bar runs, so a change raised during it sets a fresh
            // bit.
            cmxDialogIconDirtyFlags = 0;
        }
        // Runs the bar's bindings as part of this binding's pass.
        executeBindingsOn(llButton);
    }
    // dirty flag
    private  long cmxDialogIconDirtyFlags = 0xffffffffffffffffL;
}
