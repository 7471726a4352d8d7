/*
 * Connects the card_control_smart_ir layout to its binding. A static table tells the base class
 * where the two included layouts and two id-tagged text views sit in a six-slot array, and the
 * constructor casts those slots into the public fields. Changes are tracked in one dirty-flag
 * word, with one bit per included binding plus one for a full refresh. invalidateAll and the
 * field-change callbacks set bits, and executeBindings clears them and runs both included
 * bindings. Lifecycle owners and pending checks are passed down to both includes the same way.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class CardControlSmartIrBindingImpl extends CardControlSmartIrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root LinearLayout, 1 card, 2 favorite include, 3 next-button include, 4 and
        // 5 the text views; mapBindings below must use the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Parent index 1 places both includes inside the card; names, slot indices and layout ids
        // are matched by position, so the three arrays must stay in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"card_control_favorite", "card_control_button_next"},
            new int[] {2, 3},
            new int[] {R.layout.card_control_favorite,
                R.layout.card_control_button_next});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_value, 4);
        sViewsWithIds.put(R.id.tv_value_unit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CardControlSmartIrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree using the two tables and returns the filled slot array
        // that the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardControlSmartIrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields, ids 0 and 1, which onFieldChange maps to the favorite
        // and next-button includes.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.landario.iphomeiot.databinding.CardControlButtonNextBinding) bindings[3]
            , (com.landario.iphomeiot.databinding.CardControlFavoriteBinding) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
            );
        // Tags that marked views for mapping are cleared here; the root then receives this
        // binding's own tag so later lookups on that view find this object.
        this.cardView.setTag(null);
        // Registers each include as a child, so its changes reach onFieldChange and it runs
        // together with this binding.
        setContainedBinding(this.includeButtonNext);
        setContainedBinding(this.includeFavorite);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with the full-refresh bit 0x4 before
                // the includes are invalidated as well.
                mDirtyFlags = 0x4L;
        }
        includeFavorite.invalidateAll();
        includeButtonNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any dirty bit or either include does; the lock covers
            // only the read of this object's own flags.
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
        // Id 0 is the favorite include and id 1 the next-button include; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFavorite((com.landario.iphomeiot.databinding.CardControlFavoriteBinding) object, fieldId);
            case 1 :
                return onChangeIncludeButtonNext((com.landario.iphomeiot.databinding.CardControlButtonNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFavorite(com.landario.iphomeiot.databinding.CardControlFavoriteBinding IncludeFavorite, int fieldId) {
        // Only field id 0 of the include sets bit 0x1 and reports a change; other field ids return
        // false and leave the flags alone.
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
            // Flags are cleared before the includes run, so a change raised while they execute
            // sets a fresh bit that schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFavorite);
        executeBindingsOn(includeButtonNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFavorite
        flag 1 (0x2L): includeButtonNext
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
