/*
 * Builds the guest product binding by mapping each view id to a fixed slot, letting mapBindings
 * collect the views in one tree walk, and casting the slots into the base class fields. Because
 * the layout has no variables, binding only tracks a dirty flag: invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reads it, and executeBindings resets it, all under the instance
 * lock.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class FragmentProductInfoGuestBindingImpl extends FragmentProductInfoGuestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 4 because slot 0 belongs to the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_model, 1);
        sViewsWithIds.put(R.id.tv_valid_date, 2);
        sViewsWithIds.put(R.id.tv_ble_name, 3);
        sViewsWithIds.put(R.id.tv_guest, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public FragmentProductInfoGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The size 5 is four id slots plus the root; a fifth id would need slot 5 and a size of 6.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProductInfoGuestBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Order follows the base constructor: bindings[3] is tvBleName, bindings[4] tvGuest,
        // bindings[1] tvModel, bindings[2] tvValidDate. The 0 means no observable fields.
        super(_bindingComponent, _root, 0
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[1]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
            );
        // The root here is a LinearLayoutCompat; a different root type in the layout makes this
        // cast throw.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // Replaces the all-ones initial flag with 0x1 and schedules one pass so executeBindings
        // runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
