/*
 * Connects the call-log list row layout to its views without binding any data. The static viewIds
 * table gives each child view id a slot number. mapBindings fills a seven-slot array from the root
 * view, and the private constructor casts those slots into the typed fields of
 * RecyclerCallLogItemBinding. mDirtyFlags is the only state: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, each under the object's
 * lock.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class RecyclerCallLogItemBindingImpl extends RecyclerCallLogItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Every slot number must stay below the count of 7 that is passed to mapBindings. Slot 0
        // is kept for the root LinearLayout, so the six child ids take slots 1 to 6. For example,
        // R.id.tv_sub_title lands in slot 1 and R.id.cb_check in slot 5.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.cb_check, 5);
        viewIds.put(R.id.fl_bottom_line, 6);
        viewIds.put(R.id.iv_type, 2);
        viewIds.put(R.id.tv_content, 4);
        viewIds.put(R.id.tv_sub_title, 1);
        viewIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public RecyclerCallLogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for the root plus the six ids in viewIds. If a view is added to
        // viewIds, this count must grow with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private RecyclerCallLogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order: slot
        // 5 (check box), slot 6 (FrameLayout), then slots 2, 4, 1 and 3. Pairing a slot with the
        // wrong cast throws ClassCastException or wires the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[1]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is already all ones here.
        // This call narrows it to 0x1 and schedules the first rebind.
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
            // Any nonzero value counts as pending: the all-ones start value, or 0x1 after
            // invalidateAll.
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
            // No view property is written. Clearing the flags only makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
