/*
 * Connects the views of the registration-mapping layout to the base class fields and relays
 * updates between this binding and the included toolbar binding. mapBindings fills a 15-slot array
 * once, and the private constructor casts each slot. The toolbar is contained and handled as local
 * field 0, so a whole-object change it reports sets bit 0 and causes a rebind. The layout has no
 * expressions, so executeBindings only clears the flags and then runs the toolbar's bindings.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

public class FragmentSmartIrRegisterMappingBindingImpl extends FragmentSmartIrRegisterMappingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 1, the inner RelativeLayout, not in the root at slot 0; that is
        // why the toolbar binding lands at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"cmx_toolbar_no_bg"},
            new int[] {2},
            new int[] {R.layout.cmx_toolbar_no_bg});
        // Slots 3 through 14 must match the casts in the private constructor and stay below the
        // array size of 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.iv_bubble, 4);
        sViewsWithIds.put(R.id.tv_bubbple, 5);
        sViewsWithIds.put(R.id.tv_wait_time_desp, 6);
        sViewsWithIds.put(R.id.tv_wait_time, 7);
        sViewsWithIds.put(R.id.iv_desp1, 8);
        sViewsWithIds.put(R.id.tv_desp1, 9);
        sViewsWithIds.put(R.id.iv_desp2, 10);
        sViewsWithIds.put(R.id.tv_desp2, 11);
        sViewsWithIds.put(R.id.iv_desp3, 12);
        sViewsWithIds.put(R.id.tv_desp3, 13);
        sViewsWithIds.put(R.id.btn_register, 14);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Held here only so its mapping tag can be cleared; no base class field refers to it.
     */
    @NonNull
    private final android.widget.RelativeLayout innerLayout;

    public FragmentSmartIrRegisterMappingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSmartIrRegisterMappingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base class parameter order, not slot order; for example, tvWaitTime
        // comes from slot 7 before tvWaitTimeDesp from slot 6.
        super(bindingComponent, root, 1
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[14]
            , (com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[9]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[11]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[13]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
            );
        setContainedBinding(this.includeToolbar);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.innerLayout = (android.widget.RelativeLayout) bindings[1];
        // Like the root, the inner layout loses the tag that mapBindings used to find it.
        this.innerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1, the full-invalidation bit, and drops any pending toolbar bit,
                // which does not matter because executeBindings treats all bits alike.
                mDirtyFlags = 0x2L;
        }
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
        // Any other local field id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.landario.iphomeiot.databinding.CmxToolbarNoBgBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // any property of the included toolbar
            case 0 : {
                synchronized(this) {
                        // OR-ing keeps a pending full invalidation; for example 0x2 becomes 0x3.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true makes the base class request a rebind for this binding.
                return true;
            }
        }
        // Property-specific ids other than 0 are ignored here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so an invalidation during the pass schedules
            // another one instead of being lost.
            mDirtyFlags = 0;
        }

        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
