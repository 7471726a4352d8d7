/*
 * Builds the edit dialog binding and keeps it in step with its included button bar. The
 * constructor maps nine view ids plus the include into an eleven-slot array, casts the slots into
 * the base fields, and registers the button bar binding as contained. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then pass
 * through to includeButton. A change reported by the button bar sets dirty bit 0x1, a full
 * invalidation sets 0x2, and executeBindings clears both before running the child.
 */
package com.landario.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.landario.commonlibrary.R;

/**
 * Binding for the edit dialog layout. Its only observed field is the included button bar.
 */
public class CmxDialogEditBindingImpl extends CmxDialogEditBinding  {

    /**
     * Built with 11, the same slot count that the constructor gives mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray cmxDialogEditIdIndexMap;
    static {
        // The button bar include sits under slot 0, the root, and takes slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Index 0 places the include under the root view. Slot 10 receives the
        // CmxDialogButtonBinding that mapBindings creates for it, not a View, which is why
        // bindings[10] is cast to the binding type.
        sIncludes.setIncludes(0, 
            new String[] {"cmx_dialog_button"},
            new int[] {10},
            new int[] {R.layout.cmx_dialog_button});
        // Maps view ids to slots. Slot 0 is the root LinearLayout.
        cmxDialogEditIdIndexMap = new android.util.SparseIntArray();
        // Slot numbers here must match the indices read in the private constructor; for example
        // tv_title is slot 1, which becomes tvTitle.
        cmxDialogEditIdIndexMap.put(R.id.tv_title, 1);
        cmxDialogEditIdIndexMap.put(R.id.ll_message_top, 2);
        cmxDialogEditIdIndexMap.put(R.id.tv_message_top, 3);
        cmxDialogEditIdIndexMap.put(R.id.et_top, 4);
        cmxDialogEditIdIndexMap.put(R.id.tv_top_desp, 5);
        cmxDialogEditIdIndexMap.put(R.id.ll_message_bottom, 6);
        cmxDialogEditIdIndexMap.put(R.id.tv_message_bottom, 7);
        cmxDialogEditIdIndexMap.put(R.id.et_bottom, 8);
        cmxDialogEditIdIndexMap.put(R.id.tv_info, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CmxDialogEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the root plus the 10 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, cmxDialogEditIdIndexMap));
    }
    private CmxDialogEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves the single local field that setContainedBinding uses for
        // includeButton.
        super(bindingComponent, root, 1
            , (com.landario.custom.appcompat.widget.CmxEditText) bindings[8]
            , (com.landario.custom.appcompat.widget.CmxEditText) bindings[4]
            , (com.landario.commonlibrary.databinding.CmxDialogButtonBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[9]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[1]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
            );
        // The root has no field in the base type, so it is kept here only to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the button bar as a child binding, so its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.includeButton);
        // The child is registered before invalidateAll, so that call already reaches
        // includeButton.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind. Bit 0x1 is only set by button bar changes.
                cmxDialogEditDirtyFlags = 0x2L;
        }
        // Invalidating the child too means one call refreshes both bindings.
        includeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (cmxDialogEditDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work when this binding is clean but the button bar is not.
        if (includeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the button bar uses the same lifecycle owner as this binding.
        includeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field 0 is registered only for includeButton.
                return onChangeIncludeButton((com.landario.commonlibrary.databinding.CmxDialogButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeButton(com.landario.commonlibrary.databinding.CmxDialogButtonBinding IncludeButton, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is "_all", as in the mapper's lookup, meaning the button bar changed as a
            // whole. Other ids return false and leave this binding clean.
            case 0: {
                synchronized(this) {
                        cmxDialogEditDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class to schedule a rebind of this binding.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child runs, so a change the button bar reports
            // during its own execution sets a fresh bit instead of being wiped.
            cmxDialogEditDirtyFlags = 0;
        }
        // Runs the button bar's pending bindings after this binding's own work.
        executeBindingsOn(includeButton);
    }
    // dirty flag
    private  long cmxDialogEditDirtyFlags = 0xffffffffffffffffL;
}
