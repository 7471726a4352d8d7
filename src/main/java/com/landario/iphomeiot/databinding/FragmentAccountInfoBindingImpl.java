/*
 * Concrete binding for fragment_account_info. The public constructor collects the root and eleven
 * id-tagged views in a single mapBindings walk and passes the views to the parent in its parameter
 * order. It then stores this binding on the root and schedules a first rebind. No variables or
 * observed fields exist, so the rebind cycle only toggles mDirtyFlags and writes nothing to the
 * views.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.custom.widget.CmxRoundIcon;
import com.landario.iphomeiot.R;

public class FragmentAccountInfoBindingImpl extends FragmentAccountInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root LinearLayoutCompat, so ids are numbered from 1 to 11 in
        // layout order.
        sViewsWithIds.put(R.id.fl_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_account, 3);
        sViewsWithIds.put(R.id.tv_reg_date, 4);
        sViewsWithIds.put(R.id.rl_account_link_view, 5);
        sViewsWithIds.put(R.id.btn_add_link, 6);
        sViewsWithIds.put(R.id.ll_info, 7);
        sViewsWithIds.put(R.id.recycler_empty, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.ll_visit, 10);
        sViewsWithIds.put(R.id.recycler_visit, 11);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 must cover the highest slot plus one; adding an id to the map without
        // enlarging it would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's alphabetical parameters. For example, btnAddLink
        // is slot 6, flIcon is slot 1 and recyclerVisit is slot 11.
        super(bindingComponent, root, 0
            , (CmxButton) bindings[6]
            , (CmxRoundIcon) bindings[1]
            , (LinearLayoutCompat) bindings[7]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[8]
            , (CmxRecyclerView) bindings[9]
            , (CmxRecyclerView) bindings[11]
            , (RelativeLayout) bindings[5]
            , (CmxTextView) bindings[3]
            , (CmxTextView) bindings[2]
            , (CmxTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it, so the binding
        // can later be retrieved from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty; 1 is the only bit, since there are no
                // variables to track separately.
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
        // Accepts any variableId and reports it as set, while keeping nothing, because this class
        // holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable field was registered (_localFieldCount is
        // 0), so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
