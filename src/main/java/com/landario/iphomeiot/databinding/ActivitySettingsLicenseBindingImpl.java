/*
 * Binds activity_settings_license: the root LinearLayout, an included toolbar and a recyclerView
 * found by its id. It declares no variables and observes no fields, so its work reduces to keeping
 * the toolbar binding in step: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to it.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.landario.iphomeiot.R;

public class ActivitySettingsLicenseBindingImpl extends ActivitySettingsLicenseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 the toolbar include, and 2 the recyclerView, which is
        // found through sViewsWithIds by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"cmx_toolbar"},
                new int[] {1},
                new int[] {R.layout.cmx_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @Nullable
    private final com.landario.iphomeiot.databinding.CmxToolbarBinding toolbar;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public ActivitySettingsLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.landario.custom.recyclerview.CmxRecyclerView) bindings[2]
            );
        this.toolbar = (com.landario.iphomeiot.databinding.CmxToolbarBinding) bindings[1];
        // Registers the toolbar as a child of this binding, so rebind requests from the toolbar
        // are handled through this one.
        setContainedBinding(this.toolbar);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // The dirty field declared at the bottom already holds all ones when this runs, since
        // instance initializers run right after the super call returns.
        setRootTag(root);
        // Comes after setContainedBinding because invalidateAll also invalidates the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It marks a pending pass that has no expressions of its
                // own: it just clears the flag and runs the toolbar.
                mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to set: every id is accepted and reported as handled, and the value
        // is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // The toolbar's own bindings run here, after this binding's flag is cleared.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
