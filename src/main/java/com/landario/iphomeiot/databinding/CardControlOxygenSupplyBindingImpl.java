/*
 * Concrete binding for the oxygen-supply card. The constructor maps seven view slots, hands them
 * to the parent in its parameter order, links the favorite and power bindings as contained
 * bindings and triggers a full invalidation. Each lifecycle call works on this object's
 * mDirtyFlags under its lock and then forwards to both nested bindings. Nested changes reach
 * onFieldChange, set their bit, and are cleared when executeBindings runs the nested bindings.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public class CardControlOxygenSupplyBindingImpl extends CardControlOxygenSupplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, slot 1 the card holding includes at slots 2 and 3, then
        // tv_value, ll_o2 and tv_o2 at slots 4, 5 and 6, giving seven slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"card_control_favorite", "card_control_power"},
                new int[]{2, 3},
                new int[]{R.layout.card_control_favorite, R.layout.card_control_power});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_value, 4);
        sViewsWithIds.put(R.id.ll_o2, 5);
        sViewsWithIds.put(R.id.tv_o2, 6);
    }
    // bit 0: includeFavorite, bit 1: includePower, bit 2: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public CardControlOxygenSupplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardControlOxygenSupplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the favorite (id 0) and power (id 1) bindings handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (CardView) bindings[1]
            , (CardControlFavoriteBinding) bindings[2]
            , (CardControlPowerBinding) bindings[3]
            , (LinearLayout) bindings[5]
            , (CmxTextView) bindings[6]
            , (CmxTextView) bindings[4]
            );
        // Drops the lookup tag on the card once mapBindings has found it; the root layout gets the
        // same treatment below.
        this.card.setTag(null);
        setContainedBinding(this.includeFavorite);
        setContainedBinding(this.includePower);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with the full-rebind bit and asks for a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any pending include bits are replaced, leaving exactly 4.
                mDirtyFlags = 0x4L;
        }
        includeFavorite.invalidateAll();
        includePower.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this object's own flags are clear; favorite is asked before power and
        // the first true ends the check.
        if (includeFavorite.hasPendingBindings()) {
            return true;
        }
        if (includePower.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; every id is reported as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings receive the same owner so they follow the same lifecycle as the
        // card.
        includeFavorite.setLifecycleOwner(lifecycleOwner);
        includePower.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavorite((CardControlFavoriteBinding) object, fieldId);
            case 1 :
                return onChangePower((CardControlPowerBinding) object, fieldId);
        }
        // Unknown local field ids are ignored and report no change.
        return false;
    }
    // field id 0 means every property changed
    private boolean onChangeFavorite(CardControlFavoriteBinding Favorite, int fieldId) {
        // Only field id 0 counts; for example favorite reporting 0 with flags at 0 sets them to 1,
        // while a named property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePower(CardControlPowerBinding Power, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before running the nested bindings means a change reported during that run
            // sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFavorite);
        executeBindingsOn(includePower);
    }
}
