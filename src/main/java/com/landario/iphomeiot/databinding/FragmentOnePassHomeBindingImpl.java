/*
 * Turns an inflated fragment_one_pass_home tree into the parent's typed fields and keeps the
 * included guest binding updated with this one. mapBindings fills a 30-slot array from the static
 * include and id tables, and the private constructor casts the slots into the parent's constructor
 * arguments. One long of dirty bits, guarded by this object's lock, records pending work.
 * invalidateAll and guest changes set bits, hasPendingBindings reads them together with the
 * guest's state, and executeBindings clears them and then runs the guest's pending bindings.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class FragmentOnePassHomeBindingImpl extends FragmentOnePassHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 30 slots: 0 is the LinearLayoutCompat root, 1 the guest include, and 2 to 29
        // the 28 views put below. mapBindings is called with the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The guest layout is included directly under the root (slot 0), and its binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_one_pass_home_guest"},
            new int[] {1},
            new int[] {R.layout.fragment_one_pass_home_guest});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this order; for example cmx_account_toolbar takes slot 2, which the
        // constructor casts to CmxAccountToolbar as its second argument.
        sViewsWithIds.put(R.id.cmx_account_toolbar, 2);
        sViewsWithIds.put(R.id.rl_empty, 3);
        sViewsWithIds.put(R.id.tv_account_done_desp, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
        sViewsWithIds.put(R.id.bl_desp, 6);
        sViewsWithIds.put(R.id.tv_create_open_key, 7);
        sViewsWithIds.put(R.id.tv_create_key_desp, 8);
        sViewsWithIds.put(R.id.tv_keep_away, 9);
        sViewsWithIds.put(R.id.ll_key_main, 10);
        sViewsWithIds.put(R.id.rl_open, 11);
        sViewsWithIds.put(R.id.iv_open, 12);
        sViewsWithIds.put(R.id.tv_open, 13);
        sViewsWithIds.put(R.id.tv_auto_open, 14);
        sViewsWithIds.put(R.id.fl_progress_open, 15);
        sViewsWithIds.put(R.id.progress_open, 16);
        sViewsWithIds.put(R.id.tv_key, 17);
        sViewsWithIds.put(R.id.tv_date, 18);
        sViewsWithIds.put(R.id.tv_master_name, 19);
        sViewsWithIds.put(R.id.ll_delete, 20);
        sViewsWithIds.put(R.id.ll_auto_open, 21);
        sViewsWithIds.put(R.id.iv_auto_open, 22);
        sViewsWithIds.put(R.id.tv_auto_open_mode, 23);
        sViewsWithIds.put(R.id.ll_share, 24);
        sViewsWithIds.put(R.id.ll_share_member, 25);
        sViewsWithIds.put(R.id.ll_one_time_pw, 26);
        sViewsWithIds.put(R.id.ll_dummy2, 27);
        sViewsWithIds.put(R.id.ll_dummy3, 28);
        sViewsWithIds.put(R.id.ll_dummy4, 29);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    public FragmentOnePassHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built first so the private constructor works only from filled slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentOnePassHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: blDesp reads slot 6 and
        // tvOpen reads slot 13. The 1 counts the guest binding, observed as local field 0. A slot
        // holding a view of another type fails its cast.
        super(bindingComponent, root, 1
            , (com.daasuu.bl.BubbleLayout) bindings[6]
            , (com.landario.custom.widget.CmxAccountToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (com.landario.iphomeiot.databinding.FragmentOnePassHomeGuestBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[14]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[23]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[8]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[18]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[9]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[17]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[19]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[13]
            );
        // Makes the guest binding route its rebind requests through this one. includeLlGuestMain
        // was set by super, and invalidateAll below relies on it.
        setContainedBinding(this.includeLlGuestMain);
        this.rootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Drops the tag that mapBindings used; setRootTag then records this binding on the root
        // view for later lookups.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with flag 1 alone.
                mDirtyFlags = 0x2L;
        }
        // The guest is invalidated separately, since executeBindings below only runs its pending
        // work.
        includeLlGuestMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the guest makes this binding report pending too.
        if (includeLlGuestMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The guest binding gets the same owner.
        includeLlGuestMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the guest binding, is observed; any other id returns false.
                return onChangeIncludeLlGuestMain((com.landario.iphomeiot.databinding.FragmentOnePassHomeGuestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLlGuestMain(com.landario.iphomeiot.databinding.FragmentOnePassHomeGuestBinding IncludeLlGuestMain, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0; together with flag 1 from invalidateAll, the bits read 0x3. A
                    // true return has the base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the guest runs, so a change it raises during the run is
            // kept as a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLlGuestMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLlGuestMain
        flag 1 (0x2L): null
    flag mapping end*/
}
