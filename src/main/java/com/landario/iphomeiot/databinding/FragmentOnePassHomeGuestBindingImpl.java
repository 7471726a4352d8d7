/*
 * Concrete binding for fragment_one_pass_home_guest. The public constructor walks the view tree
 * once with mapBindings, which uses sViewsWithIds to drop each id'd view into a fixed array slot,
 * and then hands those slots to the parent constructor as typed fields. No variable is stored and
 * no field is observed, so the dirty flag only records whether a rebind is pending: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * All flag access is synchronized on the binding itself.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public class FragmentOnePassHomeGuestBindingImpl extends FragmentOnePassHomeGuestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is left for the root, which mapBindings
        // finds by its layout tag rather than by id, so ids take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_guest_open, 1);
        sViewsWithIds.put(R.id.iv_guest_open, 2);
        sViewsWithIds.put(R.id.tv_guest_open, 3);
        sViewsWithIds.put(R.id.tv_guest_auto_open, 4);
        sViewsWithIds.put(R.id.tv_guest_key, 5);
        sViewsWithIds.put(R.id.tv_guest_date, 6);
        sViewsWithIds.put(R.id.tv_guest_day, 7);
        sViewsWithIds.put(R.id.tv_guest_time, 8);
        sViewsWithIds.put(R.id.tv_guest_name, 9);
        sViewsWithIds.put(R.id.ll_guest_function, 10);
        sViewsWithIds.put(R.id.ll_guest_unlink, 11);
        sViewsWithIds.put(R.id.ll_guest_valid_door, 12);
        sViewsWithIds.put(R.id.ll_guest_expired, 13);
    }

    public FragmentOnePassHomeGuestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 passed to mapBindings sizes the array and must exceed every slot in
        // sViewsWithIds, whose highest slot is 13 (ll_guest_expired).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOnePassHomeGuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, tv_guest_auto_open sits in slot 4
        // but is the eighth view argument, so each cast takes the slot recorded for that id. The 0
        // declares no observed local fields.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[13]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[0]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[12]
            , (RelativeLayout) bindings[1]
            , (CmxTextView) bindings[4]
            , (CmxTextView) bindings[6]
            , (CmxTextView) bindings[7]
            , (CmxTextView) bindings[5]
            , (CmxTextView) bindings[9]
            , (CmxTextView) bindings[3]
            , (CmxTextView) bindings[8]
            );
        // Clears the marker tag the root carried for mapping. setRootTag then stores this binding
        // on the root, so DataBindingUtil.getBinding on that view finds it.
        this.llGuestMain.setTag(null);
        setRootTag(root);
        // The binding starts with a rebind pending; the first executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and setting it marks the whole binding stale.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a flag set on another thread is seen here.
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
        // With a local field count of 0 nothing is observed, so every change is reported as
        // unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views, so a binding pass only resets the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
