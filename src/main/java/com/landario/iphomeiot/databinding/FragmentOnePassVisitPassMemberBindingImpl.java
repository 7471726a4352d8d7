/*
 * Links the member visit-pass layout, rooted at a ScrollView, to its abstract binding. The public
 * constructor collects the views into an eleven-slot array through the id-to-slot table. The
 * private constructor casts slots 1 to 10 into the parent's argument order, keeps slot 0 as the
 * root and then requests the first bind. Dirty state is one long guarded by the object's monitor,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

public class FragmentOnePassVisitPassMemberBindingImpl extends FragmentOnePassVisitPassMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_top, 3);
        sViewsWithIds.put(R.id.tv_sub1, 4);
        sViewsWithIds.put(R.id.fl_icon, 5);
        sViewsWithIds.put(R.id.tv_nick_name, 6);
        sViewsWithIds.put(R.id.tv_copy_name, 7);
        sViewsWithIds.put(R.id.bl_desp, 8);
        sViewsWithIds.put(R.id.tv_create_open_key, 9);
        sViewsWithIds.put(R.id.tv_bottom, 10);
    }
    @NonNull
    private final android.widget.ScrollView rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentOnePassVisitPassMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is one more than the highest slot, 10, in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOnePassVisitPassMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_bottom comes from slot 10 but is fourth in the parent's order, so slot numbers and
        // argument positions must be matched by name.
        super(bindingComponent, root, 0
            , (com.daasuu.bl.BubbleLayout) bindings[8]
            , (com.landario.custom.widget.CmxRoundIcon) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[10]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[9]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Resetting to zero is all a bind pass does, since no expressions read any variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
