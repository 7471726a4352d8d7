/*
 * Concrete binding for the main-switch card. At construction it maps the inflated views into a
 * five-slot array, stores them in the parent fields, links the two nested card bindings as
 * contained bindings and marks everything dirty. Invalidation, pending checks, lifecycle owner and
 * execution each handle this object's own dirty bits and then forward to the nested favorite and
 * power bindings. Changes from a nested binding arrive through onFieldChange, set that binding's
 * bit in mDirtyFlags, and are cleared when executeBindings runs the nested bindings.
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

public class CardControlMainSwitchBindingImpl extends CardControlMainSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit inside slot 1 (the card) and fill slots 2 and 3, and tv_text takes slot
        // 4, so five slots in all with the root LinearLayout at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"card_control_favorite", "card_control_power"},
                new int[]{2, 3},
                new int[]{R.layout.card_control_favorite, R.layout.card_control_power});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 4);
    }
    // bit 0: includeFavorite, bit 1: includePower, bit 2: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public CardControlMainSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardControlMainSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is the favorite binding and id 1 the power binding, matching the
        // two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CardView) bindings[1]
            , (CardControlFavoriteBinding) bindings[2]
            , (CardControlPowerBinding) bindings[3]
            , (CmxTextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate the card, as is also done for the root
        // layout below.
        this.card.setTag(null);
        setContainedBinding(this.includeFavorite);
        setContainedBinding(this.includePower);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single rebind bit (value 4) and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier include bits are dropped and the value
                // becomes exactly 4.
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
        // Own flags are checked first; the nested bindings are asked only when this object has
        // nothing pending.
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
            // Stores nothing and reports every variable id as set.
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
                return onChangeFavorite((CardControlFavoriteBinding) object, fieldId);
            case 1 :
                return onChangePower((CardControlPowerBinding) object, fieldId);
        }
        // Any other local field id reports no change.
        return false;
    }
    // field id 0 means every property changed
    private boolean onChangeFavorite(CardControlFavoriteBinding Favorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePower(CardControlPowerBinding Power, int fieldId) {
        // Example: power reporting field 0 while flags are 0 leaves mDirtyFlags at 2 and
        // hasPendingBindings true; any specific property id returns false and sets nothing.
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
            // Flags are cleared before the nested bindings run, so a change reported while they
            // execute sets its bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFavorite);
        executeBindingsOn(includePower);
    }
}
