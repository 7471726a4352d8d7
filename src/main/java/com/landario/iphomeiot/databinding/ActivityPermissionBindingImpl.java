/*
 * Concrete binding for activity_permission that finds the layout's seven id'd views and keeps only
 * a trivial dirty state. The static id table tells mapBindings which slot of an eight-slot array
 * each view goes into, and the private constructor casts those slots into the parent's fields in
 * parameter order. Nothing is observed and no variables exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear a single bit.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only needs the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is taken by the root LinearLayout, so the ids start at 1; for example,
        // R.id.btn_accept maps to slot 7, which becomes btnAccept.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.permission_phone, 2);
        sViewsWithIds.put(R.id.permission_camera, 3);
        sViewsWithIds.put(R.id.permission_audio, 4);
        sViewsWithIds.put(R.id.permission_location, 5);
        sViewsWithIds.put(R.id.permission_sensor, 6);
        sViewsWithIds.put(R.id.btn_accept, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, not in slot order; for example,
        // bindings[4] comes second and becomes permissionAudio.
        super(bindingComponent, root, 0
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[7]
            , (com.landario.custom.widget.ExpandPermissionView) bindings[4]
            , (com.landario.custom.widget.ExpandPermissionView) bindings[3]
            , (com.landario.custom.widget.ExpandPermissionView) bindings[5]
            , (com.landario.custom.widget.ExpandPermissionView) bindings[2]
            , (com.landario.custom.widget.ExpandPermissionView) bindings[6]
            , (com.landario.custom.recyclerview.CmxRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then records this binding on root so it can be
        // looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, the full-rebind bit.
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
        // The layout has no variables, so any id and value are accepted, nothing is stored and
        // true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change from any source triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, because no view gets a value from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
