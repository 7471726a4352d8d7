/*
 * Fills the password check layout's fields from the inflated view tree and keeps its included
 * back-button toolbar binding in step. mapBindings walks the tree into a seven-slot array using
 * the static include and id tables. The private constructor casts the slots into the parent
 * fields, and a dirty-bit long under this object's lock tracks pending work. invalidateAll and
 * toolbar changes set bits; executeBindings clears them and runs the toolbar's pending bindings.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class FragmentOnePassCheckPwBindingImpl extends FragmentOnePassCheckPwBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the LinearLayout root, 1 the toolbar include, and 2 to 6 the
        // five views put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg_back_button"},
            new int[] {1},
            new int[] {R.layout.cmx_toolbar_no_bg_back_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_current_pw_header takes slot 2, which the constructor casts to CmxTextView as its
        // last argument.
        sViewsWithIds.put(R.id.tv_current_pw_header, 2);
        sViewsWithIds.put(R.id.et_current_pw, 3);
        sViewsWithIds.put(R.id.rl_warning_content, 4);
        sViewsWithIds.put(R.id.iv_warning, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public FragmentOnePassCheckPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOnePassCheckPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example btnOk comes
        // first but reads slot 6. The 1 counts the toolbar as the single observed field.
        super(bindingComponent, root, 1
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[6]
            , (com.landario.custom.appcompat.widget.CmxEditText) bindings[3]
            , (com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
            );
        // Must follow super, which assigned includeToolbar, and precede invalidateAll, which calls
        // into it.
        setContainedBinding(this.includeToolbar);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone, with flag 0 clear, marks a full pass; the all-ones start value is
                // discarded here.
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
        // A pending toolbar makes this binding report pending even when its own bits are zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true whatever the id.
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
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; other ids fall through to false.
                return onChangeIncludeToolbar((com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding IncludeToolbar, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, after invalidateAll the bits are 0x2; a toolbar change makes
                    // them 0x3 until executeBindings zeroes them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change made during the toolbar run sets a new bit instead of
            // being wiped.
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
