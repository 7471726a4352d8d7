/*
 * Binds the smart plug control card: a root LinearLayout wrapping a CardView that holds two
 * included sub-cards, favorite and power, plus a value text view. The public constructor walks the
 * inflated tree once through mapBindings into a five-slot array and passes the slots to the
 * parent's fields. The class binds no expressions of its own. It keeps a dirty-flag word for the
 * two includes and an invalidate-all bit, and forwards invalidation, pending checks, the lifecycle
 * owner and execution to both includes.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.landario.iphomeiot.R;

public class CardControlSmartPlugBindingImpl extends CardControlSmartPlugBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes are children of slot 1, the card, and fill slots 2 and 3 in the same order
        // as the layout names and resource ids given here.
        sIncludes.setIncludes(1,
            new String[] {"card_control_favorite", "card_control_power"},
            new int[] {2, 3},
            new int[] {R.layout.card_control_favorite, R.layout.card_control_power});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_value is found by its id rather than by a binding tag, and it goes to slot 4.
        sViewsWithIds.put(R.id.tv_value, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CardControlSmartPlugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardControlSmartPlugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Local field 0 is the favorite include and 1 is the power
        // include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.landario.iphomeiot.databinding.CardControlFavoriteBinding) bindings[2]
            , (com.landario.iphomeiot.databinding.CardControlPowerBinding) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            );
        this.card.setTag(null);
        // Makes this binding the container of each include, so their rebind requests go through
        // it.
        setContainedBinding(this.includeFavorite);
        setContainedBinding(this.includePower);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: the 0x4 bit alone means everything is dirty, so earlier
                // per-include bits need not be kept.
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
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFavorite.setLifecycleOwner(lifecycleOwner);
        includePower.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavorite((com.landario.iphomeiot.databinding.CardControlFavoriteBinding) object, fieldId);
            case 1 :
                return onChangePower((com.landario.iphomeiot.databinding.CardControlPowerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavorite(com.landario.iphomeiot.databinding.CardControlFavoriteBinding ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with flags at 0 after a bind, a change to the whole favorite
                    // binding (field id 0) leaves 0x1. hasPendingBindings then returns true until
                    // executeBindings clears it. Any other field id returns false and sets
                    // nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }
    private boolean onChangePower(com.landario.iphomeiot.databinding.CardControlPowerBinding ObservableField, int fieldId) {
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
            // Flags are cleared before the includes execute, so a change raised while they bind
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFavorite);
        executeBindingsOn(includePower);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFavorite
        flag 1 (0x2L): includePower
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
