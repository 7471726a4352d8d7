/*
 * Builds the password-setting sign-up binding from an inflated view tree. The static tables place
 * the root, an included toolbar and nine id-tagged views into an eleven-slot array for
 * mapBindings. The constructor unpacks that array into the superclass fields. One dirty flag,
 * shared under the instance lock, tracks whether a rebind pass is due, and a pass only clears it
 * and runs the included toolbar binding.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class FragmentSignUpSetPwBindingImpl extends FragmentSignUpSetPwBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root at 0, toolbar binding at 1, and the nine ids listed below at 2
        // through 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the root at index 0, and its binding object, not a view, fills
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"cmx_toolbar_no_bg_back_button"},
            new int[] {1},
            new int[] {R.layout.cmx_toolbar_no_bg_back_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pw_header, 2);
        sViewsWithIds.put(R.id.et_pw, 3);
        sViewsWithIds.put(R.id.ll_pw_required, 4);
        sViewsWithIds.put(R.id.tv_pw_required_prefix, 5);
        sViewsWithIds.put(R.id.tv_pw_required, 6);
        sViewsWithIds.put(R.id.et_pw_confirm, 7);
        sViewsWithIds.put(R.id.rl_warning_content, 8);
        sViewsWithIds.put(R.id.iv_warning, 9);
        sViewsWithIds.put(R.id.btn_reset, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final CmxToolbarNoBgBackButtonBinding mboundView1;

    public FragmentSignUpSetPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpSetPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. btnReset reads
        // bindings[10], etPw bindings[3], and etPwConfirm bindings[7]. A mismatched cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[10]
            , (com.landario.custom.appcompat.widget.CmxEditText) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
            );
        this.mboundView1 = (CmxToolbarNoBgBackButtonBinding) bindings[1];
        // Makes the toolbar binding route its rebind requests through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapBindings has located it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on that view returns it.
        setRootTag(root);
        // Drops the flag from all bits to 1, which still counts as pending for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding keeps this binding pending too.
        if (mboundView1.hasPendingBindings()) {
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
        // Gives the toolbar binding the same owner, so both observe on one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the toolbar work means an invalidation that arrives mid-pass keeps
            // the flag set for another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
