/*
 * Concrete binding for fragment_one_pass_log. It maps the root, the included toolbar and three
 * id'd views into a five-slot array, then passes them up as typed fields. The included toolbar
 * binding is tracked as local field 0, so its changes, its invalidation, its lifecycle owner and
 * its pending state all flow through this binding. Bit 0 of mDirtyFlags marks a toolbar change and
 * bit 1 marks invalidate-all. executeBindings clears both bits and then runs the toolbar's own
 * pending bindings.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

public class FragmentOnePassLogBindingImpl extends FragmentOnePassLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 sizes the include table to match the five-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Inside the root (slot 0), the include tagged cmx_toolbar_no_bg_back_button is bound with
        // that layout and stored in slot 1, which becomes includeToolbar.
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg_back_button"},
            new int[] {1},
            new int[] {R.layout.cmx_toolbar_no_bg_back_button});
        // Ids take slots 2 to 4, after the root (0) and the include (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.recycler_empty, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    /**
     * Root LinearLayoutCompat from slot 0. It is kept here only, because the parent class exposes
     * no root field.
     */
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentOnePassLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnePassLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observed local field, the toolbar, which onFieldChange handles as id
        // 0. The casts pick slots by the tables above, e.g. swipe_container from slot 2.
        super(bindingComponent, root, 1
            , (CmxToolbarNoBgBackButtonBinding) bindings[1]
            , (LinearLayoutCompat) bindings[3]
            , (CmxRecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the root's mapping marker. setRootTag then stores this binding so
        // DataBindingUtil.getBinding on the root can find it.
        this.mboundView0.setTag(null);
        // Ties the toolbar binding to this one as its container, so a rebind it requests runs
        // through this binding.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // The binding starts with a rebind pending for itself and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all bit, distinct from bit 0, which onChangeToolbar
                // sets.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so both bindings are redone in the next pass.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here even when this binding's own
        // flags are 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar runs under the same lifecycle as this
        // binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((CmxToolbarNoBgBackButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(CmxToolbarNoBgBackButtonBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs the bit so an invalidate-all bit already set is kept, e.g. 0x2 becomes
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar runs, so a change during that
            // run sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
    flag mapping end*/
}
