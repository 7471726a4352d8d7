/*
 * Backs the gas lock card. mapBindings fills five slots (root LinearLayout, a CardView, the
 * included favorite and gas cards, and tv_value), and the constructor hands four of them to the
 * parent. Change notices from the two included cards reach onFieldChange as local fields 0 and 1
 * and set bits 0x1 and 0x2 in mDirtyFlags. invalidateAll sets bit 0x4 alone. executeBindings
 * clears every bit and then runs the favorite card's bindings before the gas card's.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

/**
 * Binds nothing of its own; it passes invalidation, lifecycle and rebinding on to the two included
 * cards.
 */
public class CardControlGasLockBindingImpl extends CardControlGasLockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the card, 2 and 3 the includes, 4 tv_value.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Include index 1 puts both included layouts inside the card (slot 1) rather than the
        // root; they take slots 2 and 3 in listed order, favorite then gas.
        sIncludes.setIncludes(1, 
            new String[] {"card_control_favorite", "card_control_gas"},
            new int[] {2, 3},
            new int[] {R.layout.card_control_favorite,
                R.layout.card_control_gas});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_value, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CardControlGasLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardControlGasLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two included cards, handled as local fields 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.landario.iphomeiot.databinding.CardControlFavoriteBinding) bindings[2]
            , (com.landario.iphomeiot.databinding.CardControlGasBinding) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            );
        // card and the include fields are read from the parent, which the super call has just
        // filled.
        this.card.setTag(null);
        // Links each included card to this binding as its container.
        setContainedBinding(this.includeFavorite);
        setContainedBinding(this.includeGas);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, since invalidateAll calls into both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4; the children are invalidated separately, so their
                // own flags carry their work.
                mDirtyFlags = 0x4L;
        }
        includeFavorite.invalidateAll();
        includeGas.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in order and the first pending one answers; for example, own flags
        // of 0, a clean favorite and a dirty gas card give true at the second check.
        if (includeFavorite.hasPendingBindings()) {
            return true;
        }
        if (includeGas.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        includeFavorite.setLifecycleOwner(lifecycleOwner);
        includeGas.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFavorite((com.landario.iphomeiot.databinding.CardControlFavoriteBinding) object, fieldId);
            case 1 :
                return onChangeIncludeGas((com.landario.iphomeiot.databinding.CardControlGasBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFavorite(com.landario.iphomeiot.databinding.CardControlFavoriteBinding IncludeFavorite, int fieldId) {
        // Reacts only to field id 0; for example, flags of 0x4 become 0x5. Any other id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGas(com.landario.iphomeiot.databinding.CardControlGasBinding IncludeGas, int fieldId) {
        // Sets bit 0x2; with 0x1 already set by the favorite card, the flags read 0x3.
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
            // All bits are dropped before the children run, so a notice during their pass sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // executing dependency bindings
        executeBindingsOn(includeFavorite);
        // The gas card is bound after the favorite card.
        executeBindingsOn(includeGas);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFavorite
        flag 1 (0x2L): includeGas
        flag 2 (0x4L): null
    flag mapping end*/
}
