/*
 * Maps the device sensor row layout onto RecyclerDeviceSensorItemBinding. The four child ids in
 * viewIds occupy slots 1 to 4 and the root RelativeLayout sits in slot 0 of the five-slot array
 * that mapBindings builds. The private constructor passes each slot, cast, to the superclass.
 * mDirtyFlags records only whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it, both inside synchronized blocks.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class RecyclerDeviceSensorItemBindingImpl extends RecyclerDeviceSensorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // The slots follow the on-screen views: icon 1, title 2, value 3, unit 4. The count of 5
        // given to mapBindings covers these plus the root.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_value, 3);
        viewIds.put(R.id.tv_unit, 4);
    }

    public RecyclerDeviceSensorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private RecyclerDeviceSensorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 (root) is passed as rlMain. tvUnit receives slot 4 and tvValue slot 3, because
        // the superclass takes tvUnit before tvValue; exchanging them would show values in the
        // unit view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            );
        // Runs only after super has assigned rlMain. It clears the mapping tag before setRootTag
        // attaches this binding to the root view.
        this.rlMain.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value of mDirtyFlags to 0x1 and schedules the first rebind.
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
            // Any nonzero flag value means a rebind is still outstanding.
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
        // No view properties are set. Resetting to zero is the only effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
