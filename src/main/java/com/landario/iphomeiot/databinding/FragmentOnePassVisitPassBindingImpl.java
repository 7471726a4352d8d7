/*
 * Connects the visit-pass layout to its abstract binding. The public constructor walks the
 * ScrollView-rooted tree into a sixteen-slot array, and the private one casts slots 1 to 15 into
 * the parent's fields before scheduling a first bind. Dirty tracking uses a single flag word
 * guarded by the object's monitor. With no variables or observed fields, a bind pass only resets
 * that word to zero.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

public class FragmentOnePassVisitPassBindingImpl extends FragmentOnePassVisitPassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the parent's alphabetical argument order, so the constructor
        // below reads them out of sequence. For example, bl_desp sits in slot 13 but is the first
        // view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_master, 3);
        sViewsWithIds.put(R.id.tv_sub, 4);
        sViewsWithIds.put(R.id.et_nick_name, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
        sViewsWithIds.put(R.id.tv_visit_guest, 7);
        sViewsWithIds.put(R.id.ll_member, 8);
        sViewsWithIds.put(R.id.tv_sub1, 9);
        sViewsWithIds.put(R.id.fl_icon, 10);
        sViewsWithIds.put(R.id.tv_nick_name, 11);
        sViewsWithIds.put(R.id.tv_copy_name, 12);
        sViewsWithIds.put(R.id.bl_desp, 13);
        sViewsWithIds.put(R.id.tv_create_open_key, 14);
        sViewsWithIds.put(R.id.tv_bottom, 15);
    }
    @NonNull
    private final android.widget.ScrollView rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentOnePassVisitPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOnePassVisitPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the binding observes no fields. Slot 0 is skipped
        // here because it holds the root.
        super(bindingComponent, root, 0
            , (com.daasuu.bl.BubbleLayout) bindings[13]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[6]
            , (com.landario.custom.appcompat.widget.CmxEditText) bindings[5]
            , (com.landario.custom.widget.CmxRoundIcon) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[15]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[12]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[14]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[11]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[9]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag on the root, which mapBindings read. setRootTag then attaches this
        // binding to the root view, so the library can find the binding from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so each invalidation marks the whole layout dirty.
                // requestRebind is called outside the lock to schedule the pass.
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
        // Runs when the scheduled rebind fires. Clearing the flags makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
