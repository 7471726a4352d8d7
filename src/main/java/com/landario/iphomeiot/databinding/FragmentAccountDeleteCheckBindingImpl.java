/*
 * Concrete binding for fragment_account_delete_check. Construction finds the seven id-tagged views
 * with one pass of mapBindings, casts them into the parent's final fields, tags the root with this
 * binding, and marks it dirty. Because there are no variables or observed fields, executeBindings
 * only clears the flag, and views are changed through the public fields instead.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxEditText;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public class FragmentAccountDeleteCheckBindingImpl extends FragmentAccountDeleteCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout's view order starting after the root at slot 0, so
        // mapBindings gets an array size of 8: one root plus seven ids.
        sViewsWithIds.put(R.id.tv_current_pw_header, 1);
        sViewsWithIds.put(R.id.et_current_pw, 2);
        sViewsWithIds.put(R.id.rl_warning_content, 3);
        sViewsWithIds.put(R.id.iv_warning, 4);
        sViewsWithIds.put(R.id.tv_find_pw, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAccountDeleteCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDeleteCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are alphabetical, so slots are read out of order. For example,
        // btnCancel is slot 6, btnOk is slot 7 and etCurrentPw is slot 2.
        super(bindingComponent, root, 0
            , (CmxButton) bindings[6]
            , (CmxButton) bindings[7]
            , (CmxEditText) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (CmxTextView) bindings[1]
            , (CmxTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and calls requestRebind, so hasPendingBindings reports true until the
        // scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now, and
        // executePendingBindings can force it early.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
