/*
 * Binds the curtain control card, whose root LinearLayout holds two CardViews that each host an
 * included favorite layout and an included next-button layout, plus two text views found by id.
 * The public constructor has mapBindings fill a nine-slot view array from the static tables. The
 * private constructor hands those slots to the parent, registers the four included bindings as
 * children, then calls invalidateAll. mDirtyFlags is read and written under a lock: bits 0 to 3
 * track the four includes, bit 4 is the invalidate-all bit, and executeBindings clears them and
 * forwards to each include.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

public class CardControlCurtainBindingImpl extends CardControlCurtainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 and 2 are the two CardViews, 3 to 6 are the
        // included layouts, and 7 and 8 are the text views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Layouts included inside the view at slot 1 land in slot 3 (favorite) and slot 4 (next
        // button); the name, slot and layout arrays pair up by position.
        sIncludes.setIncludes(1, 
            new String[] {"card_control_favorite", "card_control_button_next"},
            new int[] {3, 4},
            new int[] {R.layout.card_control_favorite,
                R.layout.card_control_button_next});
        // The same pair for the CardView at slot 2, landing in slots 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"card_control_favorite", "card_control_button_next"},
            new int[] {5, 6},
            new int[] {R.layout.card_control_favorite,
                R.layout.card_control_button_next});
        // Views located only by resource id, each mapped to the slot it fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_value_zigbee, 7);
        sViewsWithIds.put(R.id.tv_value_ds485, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CardControlCurtainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 matches the IncludedLayouts size, so every slot index in both tables fits
        // the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardControlCurtainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, matching
        // localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.landario.iphomeiot.databinding.CardControlButtonNextBinding) bindings[6]
            , (com.landario.iphomeiot.databinding.CardControlButtonNextBinding) bindings[4]
            , (com.landario.iphomeiot.databinding.CardControlFavoriteBinding) bindings[5]
            , (com.landario.iphomeiot.databinding.CardControlFavoriteBinding) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[8]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            );
        this.cardMainDs485.setTag(null);
        this.cardMainZigbee.setTag(null);
        // Each include is registered as a contained child before invalidateAll reaches into it.
        setContainedBinding(this.includeButtonNextDs485);
        setContainedBinding(this.includeButtonNextZigbee);
        setContainedBinding(this.includeFavoriteDs485);
        setContainedBinding(this.includeFavoriteZigbee);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone replaces any pending include bits; executeBindings runs every
                // include regardless of which bit is set.
                mDirtyFlags = 0x10L;
        }
        includeFavoriteZigbee.invalidateAll();
        includeButtonNextZigbee.invalidateAll();
        includeFavoriteDs485.invalidateAll();
        includeButtonNextDs485.invalidateAll();
        requestRebind();
    }

    /**
     * True when any bit is set here or any of the four includes reports pending work; the includes
     * are asked outside the lock.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFavoriteZigbee.hasPendingBindings()) {
            return true;
        }
        if (includeButtonNextZigbee.hasPendingBindings()) {
            return true;
        }
        if (includeFavoriteDs485.hasPendingBindings()) {
            return true;
        }
        if (includeButtonNextDs485.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing; executeBindings reads no variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFavoriteZigbee.setLifecycleOwner(lifecycleOwner);
        includeButtonNextZigbee.setLifecycleOwner(lifecycleOwner);
        includeFavoriteDs485.setLifecycleOwner(lifecycleOwner);
        includeButtonNextDs485.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 pick the include that changed; any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeButtonNextZigbee((com.landario.iphomeiot.databinding.CardControlButtonNextBinding) object, fieldId);
            case 1 :
                return onChangeIncludeFavoriteZigbee((com.landario.iphomeiot.databinding.CardControlFavoriteBinding) object, fieldId);
            case 2 :
                return onChangeIncludeFavoriteDs485((com.landario.iphomeiot.databinding.CardControlFavoriteBinding) object, fieldId);
            case 3 :
                return onChangeIncludeButtonNextDs485((com.landario.iphomeiot.databinding.CardControlButtonNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeButtonNextZigbee(com.landario.iphomeiot.databinding.CardControlButtonNextBinding IncludeButtonNextZigbee, int fieldId) {
        // Only field id 0 sets this include's bit 0x1; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFavoriteZigbee(com.landario.iphomeiot.databinding.CardControlFavoriteBinding IncludeFavoriteZigbee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFavoriteDs485(com.landario.iphomeiot.databinding.CardControlFavoriteBinding IncludeFavoriteDs485, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeButtonNextDs485(com.landario.iphomeiot.databinding.CardControlButtonNextBinding IncludeButtonNextDs485, int fieldId) {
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
        // Flags are cleared before the includes run, so a change during the pass sets a bit again;
        // no view values are set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFavoriteZigbee);
        executeBindingsOn(includeButtonNextZigbee);
        executeBindingsOn(includeFavoriteDs485);
        executeBindingsOn(includeButtonNextDs485);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeButtonNextZigbee
        flag 1 (0x2L): includeFavoriteZigbee
        flag 2 (0x4L): includeFavoriteDs485
        flag 3 (0x8L): includeButtonNextDs485
        flag 4 (0x10L): null
    flag mapping end*/
}
