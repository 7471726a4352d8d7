/*
 * Concrete binding for the smart plug IR control card. Construction maps the inflated tree once,
 * via mapBindings, into five slots: the root LinearLayout at 0, the card at 1, the favorite and
 * power includes at 2 and 3, and the value text view at 4. The layout binds no expressions. The
 * class only tracks dirtiness in one long of flags and passes invalidation, pending checks, the
 * lifecycle owner and execution through to both includes.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.landario.iphomeiot.R;

public class CardControlSmartPlugIrBindingImpl extends CardControlSmartPlugIrBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 1 is the parent of both includes; names, slots and layout ids are matched by
        // position.
        sIncludes.setIncludes(1,
            new String[] {"card_control_favorite", "card_control_power"},
            new int[] {2, 3},
            new int[] {R.layout.card_control_favorite, R.layout.card_control_power});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_value, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CardControlSmartPlugIrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardControlSmartPlugIrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, one per include, and their ids 0 and 1 are the cases
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.landario.iphomeiot.databinding.CardControlFavoriteBinding) bindings[2]
            , (com.landario.iphomeiot.databinding.CardControlPowerBinding) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            );
        // The binding tags on the card and root have served mapBindings and are cleared.
        this.card.setTag(null);
        setContainedBinding(this.includeFavorite);
        setContainedBinding(this.includePower);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty and scheduling the first bind, so the
        // views are filled without a caller asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Includes are invalidated too, since this binding's own flags do not cover their content.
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
        // Reports pending work if this binding or either include still has any, checking its own
        // flags first under the lock.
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
        // Includes get the same owner, so any lifecycle-aware observation inside them follows this
        // binding's owner.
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
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }
    private boolean onChangePower(com.landario.iphomeiot.databinding.CardControlPowerBinding ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a whole-object change on the power include (field id 0) ORs in 0x2,
                    // so flags of 0x1 become 0x3. Any other field id is ignored and returns false.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset happens before the includes run, so a change raised during their execution
            // marks a new bit instead of being erased.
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
