/*
 * Connects the air-conditioner card layout to the view fields declared in
 * CardControlAirconBinding. The layout has a LinearLayout root, a card view holding two included
 * sub-layouts (favorite and next button), and four rows that each pair a LinearLayout with a text
 * view. The public constructor has mapBindings fill a 12-slot array by index, and the private
 * constructor casts each slot into the superclass fields and registers both includes as contained
 * bindings. Pending work is tracked in mDirtyFlags: 0x1 and 0x2 record a change reported by the
 * favorite or next-button include, and 0x4 records a full invalidation. executeBindings clears the
 * flags and runs the includes' own pending bindings, and sets no view values itself.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class CardControlAirconBindingImpl extends CardControlAirconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewIdToIndex;

    static {
        // The slot count of 12 must equal the size of the bindings array that mapBindings fills,
        // which is also 12.
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // Slot 1, the card view, contains card_control_favorite in slot 2 and
        // card_control_button_next in slot 3. The names, slot indexes and layout ids are matched
        // by position, so reordering one array without the others would put a binding in the wrong
        // slot.
        sIncludedLayouts.setIncludes(1, 
            new String[] {"card_control_favorite", "card_control_button_next"},
            new int[] {2, 3},
            new int[] {R.layout.card_control_favorite,
                R.layout.card_control_button_next});
        // Views found by id fill slots 4 to 11. Slots 0 (root) and 1 (card view) have no entry in
        // this map.
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.ll_temperature, 4);
        sViewIdToIndex.put(R.id.tv_temperature, 5);
        sViewIdToIndex.put(R.id.ll_run_mode, 6);
        sViewIdToIndex.put(R.id.tv_run_mode, 7);
        sViewIdToIndex.put(R.id.ll_mode, 8);
        sViewIdToIndex.put(R.id.tv_mode, 9);
        sViewIdToIndex.put(R.id.ll_fan_speed, 10);
        sViewIdToIndex.put(R.id.tv_fan_speed, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CardControlAirconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewIdToIndex));
    }
    private CardControlAirconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers field ids 0 and 1, which onFieldChange maps to the
        // favorite and next-button includes. Each cast takes a slot in the parameter order of the
        // superclass constructor; for example, slot 3 (next button) is passed before slot 2
        // (favorite).
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.landario.iphomeiot.databinding.CardControlButtonNextBinding) bindings[3]
            , (com.landario.iphomeiot.databinding.CardControlFavoriteBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[11]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[9]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
            );
        // The card view's tag is cleared once it has been located, so only the root keeps a
        // binding tag.
        this.cardView.setTag(null);
        // Contained includes receive invalidateAll, setLifecycleOwner and executeBindings from
        // this binding in the overrides below.
        setContainedBinding(this.includeButtonNext);
        setContainedBinding(this.includeFavorite);
        // Slot 0 holds the root LinearLayout, which is kept only to clear its tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the includes are bound even
        // though this class binds no values of its own.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit just above the two include bits. Assigning it replaces any
                // pending 0x1 or 0x2, which is fine because a full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        includeFavorite.invalidateAll();
        includeButtonNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding's own flags are set, then checks each include in turn;
            // it returns false only when all three are clean.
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
        // Accepts any variable id and stores nothing, so it reports success even for ids this
        // layout does not use.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the favorite include and 1 is the next-button include; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFavorite((com.landario.iphomeiot.databinding.CardControlFavoriteBinding) object, fieldId);
            case 1 :
                return onChangeButtonNext((com.landario.iphomeiot.databinding.CardControlButtonNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavorite(com.landario.iphomeiot.databinding.CardControlFavoriteBinding Favorite, int fieldId) {
        // Only a whole-object change (field id 0) marks this binding. For example, the favorite
        // include reporting field 0 makes mDirtyFlags |= 0x1 and returns true, which asks for a
        // rebind. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonNext(com.landario.iphomeiot.databinding.CardControlButtonNextBinding ButtonNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner so that their observation follows the same lifecycle as
        // this card.
        includeFavorite.setLifecycleOwner(lifecycleOwner);
        includeButtonNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported while they execute
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeFavorite);
        ViewDataBinding.executeBindingsOn(includeButtonNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
