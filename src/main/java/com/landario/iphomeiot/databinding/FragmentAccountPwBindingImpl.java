/*
 * Binds fourteen views (three CmxEditText fields, CmxTextView labels, a warning image and two
 * CmxButtons) to the typed fields of FragmentAccountPwBinding. The public constructor lets
 * mapBindings fill a 15-slot array from the id-to-slot table, and the private constructor passes
 * those slots to the superclass. One dirty bit, guarded by synchronized(this), is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

public class FragmentAccountPwBindingImpl extends FragmentAccountPwBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root LinearLayout, so the view ids take slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_current_pw_header, 1);
        sViewsWithIds.put(R.id.et_current_pw, 2);
        sViewsWithIds.put(R.id.tv_new_pw_header, 3);
        sViewsWithIds.put(R.id.et_new_pw, 4);
        sViewsWithIds.put(R.id.ll_pw_required, 5);
        sViewsWithIds.put(R.id.tv_pw_required_prefix, 6);
        sViewsWithIds.put(R.id.tv_pw_required, 7);
        sViewsWithIds.put(R.id.tv_new_pw_check_header, 8);
        sViewsWithIds.put(R.id.et_new_pw_check, 9);
        sViewsWithIds.put(R.id.rl_warning_content, 10);
        sViewsWithIds.put(R.id.iv_warning, 11);
        sViewsWithIds.put(R.id.tv_find_pw, 12);
        sViewsWithIds.put(R.id.btn_cancel, 13);
        sViewsWithIds.put(R.id.btn_ok, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * The count 15 is the root slot plus the fourteen ids in the table.
     */
    public FragmentAccountPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAccountPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot for its parameter: btn_cancel sits at 13, so bindings[13] is
        // the first view argument, and a wrong index would give a ClassCastException or the wrong
        // view. The zero means no observable object is watched.
        super(bindingComponent, root, 0
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[13]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[14]
            , (com.landario.custom.appcompat.widget.CmxEditText) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxEditText) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[1]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[12]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[8]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to root so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones; this narrows it to 0x1, the only flag used, before
                // a rebind is scheduled.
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
        boolean variableSet = true;
            // Reports true for any id and stores nothing; no variable is read anywhere in this
            // class.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view property is set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
