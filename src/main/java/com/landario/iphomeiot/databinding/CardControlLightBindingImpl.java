/*
 * Wires the views of an inflated card_control_light into the fields of CardControlLightBinding and
 * keeps its four included bindings in step with this one. mapBindings walks the view tree into an
 * 11-slot array, using sIncludes to place the include bindings and sViewsWithIds to place views
 * found by resource id. The private constructor then casts each slot into the superclass. Pending
 * work is tracked in the long mDirtyFlags: onFieldChange sets one bit per include, and
 * invalidateAll sets the full-rebind bit. executeBindings clears the flags and then runs each
 * include's pending bindings. The layout declares no variables, so no values are bound here.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

public class CardControlLightBindingImpl extends CardControlLightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slots 1 and 2 are the switch and dimmer cards. Slots
        // 3 to 6 are the included bindings and 7 to 10 the views found by id, which gives the size
        // 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The switch card in slot 1 holds a favorite include in slot 3 and the power include in
        // slot 4. The three arrays are read position by position, so layout name, slot and layout
        // id must stay aligned.
        sIncludes.setIncludes(1, 
            new String[] {"card_control_favorite", "card_control_power"},
            new int[] {3, 4},
            new int[] {R.layout.card_control_favorite,
                R.layout.card_control_power});
        // The dimmer card in slot 2 holds its own favorite include in slot 5 and the next-button
        // include in slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"card_control_favorite", "card_control_button_next"},
            new int[] {5, 6},
            new int[] {R.layout.card_control_favorite,
                R.layout.card_control_button_next});
        // These views are reached only by resource id and are mapped to slots 7 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_value_switch, 7);
        sViewsWithIds.put(R.id.tv_value_dimmer, 8);
        sViewsWithIds.put(R.id.ll_level, 9);
        sViewsWithIds.put(R.id.tv_level, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CardControlLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as an argument to this(...) because the array must exist before the
        // superclass constructor can receive the casts. The count 11 must match the highest slot
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardControlLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 numbers the includes 0 to 3, as onFieldChange expects. The
        // casts follow the superclass parameter order, not slot order: the dimmer card comes from
        // slot 2 before the switch card from slot 1.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.landario.iphomeiot.databinding.CardControlButtonNextBinding) bindings[6]
            , (com.landario.iphomeiot.databinding.CardControlPowerBinding) bindings[4]
            , (com.landario.iphomeiot.databinding.CardControlFavoriteBinding) bindings[5]
            , (com.landario.iphomeiot.databinding.CardControlFavoriteBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[10]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[8]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.cardMainSwitch.setTag(null);
        this.cardMainDimmer.setTag(null);
        // Registers each include as a child of this binding. Its changes then arrive in
        // onFieldChange, and its pending work counts toward this binding's.
        setContainedBinding(this.includeFavoriteSwitch);
        setContainedBinding(this.includeButtonPower);
        setContainedBinding(this.includeFavoriteDimmer);
        setContainedBinding(this.includeButtonNext);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, the full-rebind bit, and drops any per-include bits. The
                // includes are invalidated too, so the next pass covers everything.
                mDirtyFlags = 0x10L;
        }
        includeFavoriteSwitch.invalidateAll();
        includeButtonPower.invalidateAll();
        includeFavoriteDimmer.invalidateAll();
        includeButtonNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local flags are checked under the lock first. Then each include is asked in turn,
            // and the first one reporting work ends the search with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFavoriteSwitch.hasPendingBindings()) {
            return true;
        }
        if (includeButtonPower.hasPendingBindings()) {
            return true;
        }
        if (includeFavoriteDimmer.hasPendingBindings()) {
            return true;
        }
        if (includeButtonNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and every id, known or not, is
        // reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFavoriteSwitch.setLifecycleOwner(lifecycleOwner);
        includeButtonPower.setLifecycleOwner(lifecycleOwner);
        includeFavoriteDimmer.setLifecycleOwner(lifecycleOwner);
        includeButtonNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the include's observed slot: 0 is the switch favorite, 1 power, 2 the
        // dimmer favorite and 3 the next button. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFavoriteSwitch((com.landario.iphomeiot.databinding.CardControlFavoriteBinding) object, fieldId);
            case 1 :
                return onChangeIncludeButtonPower((com.landario.iphomeiot.databinding.CardControlPowerBinding) object, fieldId);
            case 2 :
                return onChangeIncludeFavoriteDimmer((com.landario.iphomeiot.databinding.CardControlFavoriteBinding) object, fieldId);
            case 3 :
                return onChangeIncludeButtonNext((com.landario.iphomeiot.databinding.CardControlButtonNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFavoriteSwitch(com.landario.iphomeiot.databinding.CardControlFavoriteBinding IncludeFavoriteSwitch, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks this binding dirty. For example, a
        // change in includeButtonPower sets 0x2, and hasPendingBindings then returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeButtonPower(com.landario.iphomeiot.databinding.CardControlPowerBinding IncludeButtonPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFavoriteDimmer(com.landario.iphomeiot.databinding.CardControlFavoriteBinding IncludeFavoriteDimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeButtonNext(com.landario.iphomeiot.databinding.CardControlButtonNextBinding IncludeButtonNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run. A change arriving during the pass
            // therefore sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        // executing dependency bindings
        executeBindingsOn(includeFavoriteSwitch);
        executeBindingsOn(includeButtonPower);
        executeBindingsOn(includeFavoriteDimmer);
        executeBindingsOn(includeButtonNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFavoriteSwitch
        flag 1 (0x2L): includeButtonPower
        flag 2 (0x4L): includeFavoriteDimmer
        flag 3 (0x8L): includeButtonNext
        flag 4 (0x10L): null
    flag mapping end*/
}
