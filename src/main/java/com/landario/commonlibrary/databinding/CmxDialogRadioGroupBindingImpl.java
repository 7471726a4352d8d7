/*
 * Builds the radio group dialog's binding by mapping the inflated layout's views into ten slots
 * and passing them, cast, to the base constructor. After that only a single dirty flag is kept for
 * the rebind cycle. invalidateAll sets the flag and schedules a rebind, hasPendingBindings reports
 * whether the flag is set, and executeBindings resets it. No view is written during a rebind,
 * because no variable or observed field feeds the layout.
 */
package com.landario.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.commonlibrary.R;

/**
 * Binding for the radio group dialog layout. It declares no variables, so a rebind only clears the
 * dirty flag.
 */
public class CmxDialogRadioGroupBindingImpl extends CmxDialogRadioGroupBinding  {

    /**
     * The slot numbers here must match the array indices cast in the private constructor; changing
     * one without the other hands the wrong view to a field and fails the cast.
     */
    @Nullable
    private static final android.util.SparseIntArray cmxDialogRadioGroupIdIndexMap;
    static {
        // Maps view ids to slots. Slot 0 is the root LinearLayout.
        cmxDialogRadioGroupIdIndexMap = new android.util.SparseIntArray();
        cmxDialogRadioGroupIdIndexMap.put(R.id.tv_title, 1);
        cmxDialogRadioGroupIdIndexMap.put(R.id.rg_content, 2);
        cmxDialogRadioGroupIdIndexMap.put(R.id.btn1, 3);
        cmxDialogRadioGroupIdIndexMap.put(R.id.btn2, 4);
        cmxDialogRadioGroupIdIndexMap.put(R.id.btn3, 5);
        cmxDialogRadioGroupIdIndexMap.put(R.id.btn4, 6);
        cmxDialogRadioGroupIdIndexMap.put(R.id.btn5, 7);
        cmxDialogRadioGroupIdIndexMap.put(R.id.btn_cancel, 8);
        cmxDialogRadioGroupIdIndexMap.put(R.id.btn_ok, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CmxDialogRadioGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the root plus the 9 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, cmxDialogRadioGroupIdIndexMap));
    }
    /**
     * bindings is the array from mapBindings, with the root LinearLayout in slot 0 and the mapped
     * views in the slots listed above.
     */
    private CmxDialogRadioGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; the icon binding passes 1 here for its
        // included button bar, which this layout lacks.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[8]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[9]
            , (android.widget.RadioGroup) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root; setRootTag then stores this binding on the
        // root so a later bind call finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, which resets the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value means a rebind is pending.
                cmxDialogRadioGroupDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (cmxDialogRadioGroupDirtyFlags != 0) {
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, since no view takes a bound value.
            cmxDialogRadioGroupDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long cmxDialogRadioGroupDirtyFlags = 0xffffffffffffffffL;
}
