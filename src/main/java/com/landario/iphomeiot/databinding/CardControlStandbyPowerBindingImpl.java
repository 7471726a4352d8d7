/*
 * Concrete binding for the standby power control card. The constructor maps the inflated tree
 * through mapBindings into eight slots, fills the parent's view fields from them, and starts with
 * everything dirty. No expressions are bound here. A dirty-flag long tracks the favorite include,
 * the next-button include and an invalidate-all bit, and invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to both includes, favorite first.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.landario.iphomeiot.R;

public class CardControlStandbyPowerBindingImpl extends CardControlStandbyPowerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Both includes live inside slot 1, the card view: the favorite include in slot 2 and the
        // next button in slot 3.
        sIncludes.setIncludes(1,
            new String[] {"card_control_favorite", "card_control_button_next"},
            new int[] {2, 3},
            new int[] {R.layout.card_control_favorite, R.layout.card_control_button_next});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 hold views found by id only: run mode, separator, value and value unit.
        sViewsWithIds.put(R.id.tv_run_mode, 4);
        sViewsWithIds.put(R.id.view_separate1, 5);
        sViewsWithIds.put(R.id.tv_value, 6);
        sViewsWithIds.put(R.id.tv_value_unit, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CardControlStandbyPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardControlStandbyPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 3 (next button)
        // comes before slot 2 (favorite), and slot 5 (separator) goes last. A wrong index among
        // the three text views would still compile.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.landario.iphomeiot.databinding.CardControlButtonNextBinding) bindings[3]
            , (com.landario.iphomeiot.databinding.CardControlFavoriteBinding) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.cardView.setTag(null);
        // Both includes become contained bindings, so their rebind requests are routed through
        // this one.
        setContainedBinding(this.includeButtonNext);
        setContainedBinding(this.includeFavorite);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any bits already set, since it alone marks every field dirty.
                mDirtyFlags = 0x4L;
        }
        includeFavorite.invalidateAll();
        includeButtonNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFavorite.hasPendingBindings()) {
            return true;
        }
        if (includeButtonNext.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFavorite.setLifecycleOwner(lifecycleOwner);
        includeButtonNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavorite((com.landario.iphomeiot.databinding.CardControlFavoriteBinding) object, fieldId);
            case 1 :
                // Local field 1 is the next-button include here, so its changes land on bit 0x2.
                return onChangeButtonNext((com.landario.iphomeiot.databinding.CardControlButtonNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavorite(com.landario.iphomeiot.databinding.CardControlFavoriteBinding ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }
    private boolean onChangeButtonNext(com.landario.iphomeiot.databinding.CardControlButtonNextBinding ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags of 0x1 after a favorite change become 0x3 when the
                    // next-button binding reports field id 0. hasPendingBindings then stays true
                    // until executeBindings resets the flags to 0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while the includes execute is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFavorite);
        executeBindingsOn(includeButtonNext);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFavorite
        flag 1 (0x2L): includeButtonNext
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
