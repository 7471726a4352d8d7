/*
 * Binds the card_control_smart_outlet layout. Static tables place the favorite and power includes
 * and two id-tagged text views in a six-slot array, which the constructor casts into the public
 * fields. One dirty-flag word keeps a bit per include and a full-refresh bit. invalidateAll and
 * each include's change callback set bits, and executeBindings clears them and then runs the
 * favorite and power bindings in that order. Lifecycle owners and pending checks go down to both
 * includes.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class CardControlSmartOutletBindingImpl extends CardControlSmartOutletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root LinearLayout, 1 card, 2 favorite include, 3 power include, 4 and 5 the
        // two text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Parent index 1 nests both includes in the card; the name, slot and layout id arrays pair
        // up by position.
        sIncludes.setIncludes(1, 
            new String[] {"card_control_favorite", "card_control_power"},
            new int[] {2, 3},
            new int[] {R.layout.card_control_favorite,
                R.layout.card_control_power});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_power_always, 4);
        sViewsWithIds.put(R.id.tv_power_cutoff, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CardControlSmartOutletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six slots from the view tree using these tables; the private
        // constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardControlSmartOutletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for the favorite include and id 1 for the power include, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.landario.iphomeiot.databinding.CardControlFavoriteBinding) bindings[2]
            , (com.landario.iphomeiot.databinding.CardControlPowerBinding) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
            );
        // Mapping tags are cleared, then the root is tagged with this binding so lookups on that
        // view return it.
        this.card.setTag(null);
        // Each include becomes a child binding, so its changes arrive in onFieldChange and it runs
        // with this one.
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
                // Assignment sets just the full-refresh bit 0x4, dropping any include bits already
                // set.
                mDirtyFlags = 0x4L;
        }
        includeFavorite.invalidateAll();
        includePower.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding has any bit set, else if the favorite or power include reports
            // pending work.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFavorite.setLifecycleOwner(lifecycleOwner);
        includePower.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 goes to the favorite handler and id 1 to the power handler; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFavorite((com.landario.iphomeiot.databinding.CardControlFavoriteBinding) object, fieldId);
            case 1 :
                return onChangeIncludePower((com.landario.iphomeiot.databinding.CardControlPowerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFavorite(com.landario.iphomeiot.databinding.CardControlFavoriteBinding IncludeFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePower(com.landario.iphomeiot.databinding.CardControlPowerBinding IncludePower, int fieldId) {
        // Only field id 0 of the power include sets bit 0x2 and returns true.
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
            // Flags are reset before the includes run, so changes raised during their execution
            // set new bits and trigger another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFavorite);
        executeBindingsOn(includePower);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFavorite
        flag 1 (0x2L): includePower
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
