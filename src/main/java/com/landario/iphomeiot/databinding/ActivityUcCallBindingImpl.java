/*
 * Maps the sixteen views of the call screen layout that have ids into a 17-slot array and hands
 * them to the abstract parent's constructor. The layout has no includes and no observed fields, so
 * change tracking comes down to one dirty bit. invalidateAll sets that bit and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it because there are no
 * expressions to apply.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class ActivityUcCallBindingImpl extends ActivityUcCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included layouts to create child bindings for.
        sIncludes = null;
        // Ids map to slots 1 to 16, with slot 0 being the root RelativeLayout; the constructor's
        // casts read these same indices, so btn_connect at slot 12 becomes btnConnect, for
        // example.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_caller, 1);
        sViewsWithIds.put(R.id.tv_call, 2);
        sViewsWithIds.put(R.id.fl_call_init, 3);
        sViewsWithIds.put(R.id.fl_call_connect, 4);
        sViewsWithIds.put(R.id.surface_full, 5);
        sViewsWithIds.put(R.id.tv_scale, 6);
        sViewsWithIds.put(R.id.fl_call_incoming, 7);
        sViewsWithIds.put(R.id.iv_call, 8);
        sViewsWithIds.put(R.id.iv_circle_small, 9);
        sViewsWithIds.put(R.id.iv_circle_mid, 10);
        sViewsWithIds.put(R.id.iv_circle_large, 11);
        sViewsWithIds.put(R.id.btn_connect, 12);
        sViewsWithIds.put(R.id.btn_open, 13);
        sViewsWithIds.put(R.id.btn_open1, 14);
        sViewsWithIds.put(R.id.btn_open2, 15);
        sViewsWithIds.put(R.id.btn_disconnect, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUcCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUcCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no child bindings or observables are registered, which is why
        // onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[12]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[16]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[13]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[14]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (io.dorvotec.api.view.ConnectView) bindings[5]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[1]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's binding tag is cleared once mapBindings has located the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class sets.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because the views have no bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
