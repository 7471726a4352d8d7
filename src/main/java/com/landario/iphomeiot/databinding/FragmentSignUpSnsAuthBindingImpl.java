/*
 * Binds the views of one layout to typed fields and keeps an included toolbar binding in step with
 * this binding. The public constructor walks the inflated tree once through mapBindings and fills
 * a 19-slot array whose indices come from the static tables. The private constructor then casts
 * each slot into a base class field. The layout has no variables of its own, so executeBindings
 * only clears the dirty flags and runs the toolbar's bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each handle this binding's state first and then pass the same call to that
 * child.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

public class FragmentSignUpSnsAuthBindingImpl extends FragmentSignUpSnsAuthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds one include; mapBindings stores the toolbar there
        // as a binding object at slot 1, not as a View.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg_back_button"},
            new int[] {1},
            new int[] {R.layout.cmx_toolbar_no_bg_back_button});
        // The slots here, 2 through 18, must match the indices cast in the private constructor and
        // stay below the array size of 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_main, 2);
        sViewsWithIds.put(R.id.tv_auth_title, 3);
        sViewsWithIds.put(R.id.tv_nick_name_header, 4);
        sViewsWithIds.put(R.id.et_nick_name, 5);
        sViewsWithIds.put(R.id.btn_check_nick_name, 6);
        sViewsWithIds.put(R.id.iv_nick_name_help, 7);
        sViewsWithIds.put(R.id.tv_nick_name_check, 8);
        sViewsWithIds.put(R.id.fl_help, 9);
        sViewsWithIds.put(R.id.ll_privacy_terms, 10);
        sViewsWithIds.put(R.id.cb_privacy, 11);
        sViewsWithIds.put(R.id.iv_privacy, 12);
        sViewsWithIds.put(R.id.ll_location_terms, 13);
        sViewsWithIds.put(R.id.cb_location, 14);
        sViewsWithIds.put(R.id.iv_location, 15);
        sViewsWithIds.put(R.id.tv_required_desp, 16);
        sViewsWithIds.put(R.id.ll_btn_login, 17);
        sViewsWithIds.put(R.id.btn_sign_up, 18);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Taken from slot 1 rather than passed to the base class, so this subclass owns the toolbar
     * reference.
     */
    @Nullable
    private final com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding includeToolbar;

    public FragmentSignUpSnsAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is mapped before delegating, so the base constructor receives finished view
        // references as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpSnsAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, so a toolbar change never marks this binding dirty;
        // onFieldChange only returns false.
        super(bindingComponent, root, 0
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[6]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (com.landario.custom.appcompat.widget.CmxEditText) bindings[5]
            , (com.daasuu.bl.BubbleLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[8]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[16]
            );
        this.includeToolbar = (com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding) bindings[1];
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.includeToolbar);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);

        // Stores this binding as the root view's tag, so a later bind on the same view finds it
        // without mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One nonzero bit is enough, because no expression here tests a particular bit.
                mDirtyFlags = 0x1L;
        }
        // Without this, a full invalidation would leave the included toolbar showing stale values.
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
        // The toolbar is checked outside the lock, so the answer is only a snapshot.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so an invalidation during binding sets
            // them again instead of being lost.
            mDirtyFlags = 0;
        }

        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
