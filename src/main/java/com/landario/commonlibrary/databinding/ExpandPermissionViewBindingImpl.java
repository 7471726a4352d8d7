/*
 * Builds the expand_permission_view binding from an inflated tree. The static map gives six view
 * ids the slots 1 to 6, mapBindings fills a seven-slot array with the root CardView at slot 0, and
 * the constructor casts the slots into the superclass fields. It wraps the ViewStub in a
 * ViewStubProxy. No variables exist, so a single dirty bit tracks a pending rebind, and
 * executeBindings clears it and forwards the rebind to the stub's binding once the stub has
 * inflated.
 */
package com.landario.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.commonlibrary.R;

public class ExpandPermissionViewBindingImpl extends ExpandPermissionViewBinding  {

    @Nullable
    private static final android.util.SparseIntArray expandPermissionIdIndexMap;
    static {
        // The constructor depends on these indexes. For example, btn_arrow at 5 becomes
        // bindings[5], which is passed first and lands in btnArrow.
        expandPermissionIdIndexMap = new android.util.SparseIntArray();
        expandPermissionIdIndexMap.put(R.id.view_container, 1);
        expandPermissionIdIndexMap.put(R.id.rl_header, 2);
        expandPermissionIdIndexMap.put(R.id.btn_icon, 3);
        expandPermissionIdIndexMap.put(R.id.tv_title, 4);
        expandPermissionIdIndexMap.put(R.id.btn_arrow, 5);
        expandPermissionIdIndexMap.put(R.id.view_stub, 6);
    }

    public ExpandPermissionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six mapped ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, expandPermissionIdIndexMap));
    }
    private ExpandPermissionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares that no fields are observed, which is consistent with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            );
        card.setTag(null);
        // When the stub inflates, the proxy uses this binding to bind the stub's layout. That
        // child binding is what executeBindings later reaches through getBinding.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout declares no variables.
                expandPermissionDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the all-ones starting value.
            if (expandPermissionDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, since there are no variables to set.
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
            expandPermissionDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so nothing is forwarded before then.
        // Afterwards the child binding is executed together with this one.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // dirty flag
    private  long expandPermissionDirtyFlags = 0xffffffffffffffffL;
}
