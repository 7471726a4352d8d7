/*
 * Binds the fan control card. One pass over the inflated tree fills an eleven-slot array with the
 * root, a CardView, two included sub-bindings and seven id-tagged rows and labels. A dirty-bit
 * mask guarded by synchronized(this) records what needs rebinding. invalidateAll and change
 * notices from the includes set bits, and executeBindings clears them and forwards to both
 * includes.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

public class CardControlFanBindingImpl extends CardControlFanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root LinearLayout, 1 is the CardView that hosts the includes, 2
        // and 3 are the included layouts, and 4 to 10 are the views in the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // View slot 1 contains card_control_favorite at slot 2 and card_control_button_next at
        // slot 3, so mapBindings builds child bindings for those two instead of plain views.
        sIncludes.setIncludes(1, 
            new String[] {"card_control_favorite", "card_control_button_next"},
            new int[] {2, 3},
            new int[] {R.layout.card_control_favorite,
                R.layout.card_control_button_next});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_power, 4);
        sViewsWithIds.put(R.id.ll_mode, 5);
        sViewsWithIds.put(R.id.tv_mode, 6);
        sViewsWithIds.put(R.id.ll_fan_speed, 7);
        sViewsWithIds.put(R.id.tv_speed, 8);
        sViewsWithIds.put(R.id.ll_reservation, 9);
        sViewsWithIds.put(R.id.tv_reservation, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CardControlFanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardControlFanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching cases 0 and 1 in onFieldChange.
        // Views go in the base constructor's order, not slot order: slot 7 (ll_fan_speed) comes
        // before slot 5 (ll_mode).
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.landario.iphomeiot.databinding.CardControlButtonNextBinding) bindings[3]
            , (com.landario.iphomeiot.databinding.CardControlFavoriteBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[10]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[8]
            );
        // Clears the tag that mapBindings used to find this view.
        this.cardView.setTag(null);
        setContainedBinding(this.includeButtonNext);
        setContainedBinding(this.includeFavorite);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind() on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the bit not tied to an include; the includes are invalidated by
                // their own calls below.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFavorite.setLifecycleOwner(lifecycleOwner);
        includeButtonNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFavorite((com.landario.iphomeiot.databinding.CardControlFavoriteBinding) object, fieldId);
            case 1 :
                return onChangeIncludeButtonNext((com.landario.iphomeiot.databinding.CardControlButtonNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFavorite(com.landario.iphomeiot.databinding.CardControlFavoriteBinding IncludeFavorite, int fieldId) {
        // Only field id 0, a change of the whole include, marks this binding dirty; other ids
        // return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeButtonNext(com.landario.iphomeiot.databinding.CardControlButtonNextBinding IncludeButtonNext, int fieldId) {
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
            // The mask is cleared before the includes run, so a notice arriving during this pass
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // executing dependency bindings
        executeBindingsOn(includeFavorite);
        executeBindingsOn(includeButtonNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFavorite
        flag 1 (0x2L): includeButtonNext
        flag 2 (0x4L): null
    flag mapping end*/
}
