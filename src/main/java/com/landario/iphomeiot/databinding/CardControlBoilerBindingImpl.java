/*
 * Connects the boiler card layout to the fields of CardControlBoilerBinding through a 13-slot
 * array filled by mapBindings. Slot 0 is the root, and slots 1 and 2 are the Zigbee and Ds485 card
 * views. The Zigbee card hosts the favorite and power includes in slots 3 and 4, and the Ds485
 * card hosts the favorite and next-button includes in slots 5 and 6. Views found by id fill slots
 * 7 to 12. mDirtyFlags uses 0x1 for the Zigbee favorite, 0x2 for the Ds485 favorite, 0x4 for the
 * next button, 0x8 for power and 0x10 for a full invalidation. executeBindings clears the flags
 * and runs the four includes.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class CardControlBoilerBindingImpl extends CardControlBoilerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewIdToIndex;

    static {
        // The slot count of 13 must equal the array size passed to mapBindings in the public
        // constructor.
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // Card slot 1 gets its favorite include in slot 3 and its power include in slot 4. Entries
        // are matched across the three arrays by position.
        sIncludedLayouts.setIncludes(1, 
            new String[] {"card_control_favorite", "card_control_power"},
            new int[] {3, 4},
            new int[] {R.layout.card_control_favorite,
                R.layout.card_control_power});
        // Card slot 2 gets a second favorite include in slot 5 and the next-button include in slot
        // 6, using the same favorite layout as slot 3.
        sIncludedLayouts.setIncludes(2, 
            new String[] {"card_control_favorite", "card_control_button_next"},
            new int[] {5, 6},
            new int[] {R.layout.card_control_favorite,
                R.layout.card_control_button_next});
        // The id map covers only slots 7 to 12; slots 0 to 6 are the root, the cards and the
        // includes.
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.tv_value_zigbee, 7);
        sViewIdToIndex.put(R.id.tv_value_ds485, 8);
        sViewIdToIndex.put(R.id.ll_temp, 9);
        sViewIdToIndex.put(R.id.tv_temp, 10);
        sViewIdToIndex.put(R.id.ll_mode, 11);
        sViewIdToIndex.put(R.id.tv_mode, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CardControlBoilerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewIdToIndex));
    }
    private CardControlBoilerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives field ids 0 to 3, one for each include in
        // onFieldChange. The casts follow the superclass parameter order, not slot order: for
        // example, slot 2 becomes cardMainDs485 and slot 1 becomes cardMainZigbee, and slot 3 is
        // the Zigbee favorite while slot 5 is the Ds485 favorite.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.landario.iphomeiot.databinding.CardControlButtonNextBinding) bindings[6]
            , (com.landario.iphomeiot.databinding.CardControlFavoriteBinding) bindings[5]
            , (com.landario.iphomeiot.databinding.CardControlFavoriteBinding) bindings[3]
            , (com.landario.iphomeiot.databinding.CardControlPowerBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[12]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[10]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[8]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            );
        // Both card views lose their tags after mapping, leaving the binding tag only on the root.
        this.cardMainDs485.setTag(null);
        this.cardMainZigbee.setTag(null);
        // All four includes must be registered, or they would miss the forwarding done in
        // invalidateAll, setLifecycleOwner and executeBindings.
        setContainedBinding(this.includeButtonNext);
        setContainedBinding(this.includeFavoriteDs485);
        setContainedBinding(this.includeFavoriteZigbee);
        setContainedBinding(this.includePower);
        // Slot 0 is the root LinearLayout, kept only so its tag can be cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four include bits 0x1 to 0x8.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated before this binding requests its own rebind. The order here
        // (Zigbee favorite, power, Ds485 favorite, next button) is also the order used in
        // hasPendingBindings, setLifecycleOwner and executeBindings, and differs from the field id
        // order.
        includeFavoriteZigbee.invalidateAll();
        includePower.invalidateAll();
        includeFavoriteDs485.invalidateAll();
        includeButtonNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first. Any include with pending work then
            // returns true, and false comes back only when all five checks are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFavoriteZigbee.hasPendingBindings()) {
            return true;
        }
        if (includePower.hasPendingBindings()) {
            return true;
        }
        if (includeFavoriteDs485.hasPendingBindings()) {
            return true;
        }
        if (includeButtonNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, yet true is always returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids map to 0 Zigbee favorite, 1 Ds485 favorite, 2 next button and 3 power. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFavoriteZigbee((com.landario.iphomeiot.databinding.CardControlFavoriteBinding) object, fieldId);
            case 1 :
                return onChangeFavoriteDs485((com.landario.iphomeiot.databinding.CardControlFavoriteBinding) object, fieldId);
            case 2 :
                return onChangeButtonNext((com.landario.iphomeiot.databinding.CardControlButtonNextBinding) object, fieldId);
            case 3 :
                return onChangePower((com.landario.iphomeiot.databinding.CardControlPowerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavoriteZigbee(com.landario.iphomeiot.databinding.CardControlFavoriteBinding FavoriteZigbee, int fieldId) {
        // Only field id 0 counts. For example, if the Zigbee favorite reports field 0, mDirtyFlags
        // |= 0x1 and the method returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteDs485(com.landario.iphomeiot.databinding.CardControlFavoriteBinding FavoriteDs485, int fieldId) {
        // The Ds485 favorite marks bit 0x2, keeping it apart from the Zigbee favorite even though
        // both share one binding type.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonNext(com.landario.iphomeiot.databinding.CardControlButtonNextBinding ButtonNext, int fieldId) {
        // The next-button include reporting field 0 sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePower(com.landario.iphomeiot.databinding.CardControlPowerBinding Power, int fieldId) {
        // The power include reporting field 0 sets bit 0x8, the highest per-include bit below the
        // full-invalidation bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to all four includes after the base class stores it.
        super.setLifecycleOwner(lifecycleOwner);
        includeFavoriteZigbee.setLifecycleOwner(lifecycleOwner);
        includePower.setLifecycleOwner(lifecycleOwner);
        includeFavoriteDs485.setLifecycleOwner(lifecycleOwner);
        includeButtonNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the includes run means a change raised during their execution marks
            // this binding dirty again.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeFavoriteZigbee);
        ViewDataBinding.executeBindingsOn(includePower);
        ViewDataBinding.executeBindingsOn(includeFavoriteDs485);
        ViewDataBinding.executeBindingsOn(includeButtonNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
