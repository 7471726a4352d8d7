/*
 * Fills the fields of CardControlTemperatureHumiditySensorBinding from an inflated layout with a
 * temperature block and a humidity block inside one card, plus one favorite include. mapBindings
 * puts the root LinearLayout in slot 0, the card in slot 1, the include binding in slot 2 and ten
 * id-mapped views in slots 3 to 12. The constructor then casts those slots into the superclass.
 * The include is the only observed child, and its changes set bit 0x1 of mDirtyFlags.
 * invalidateAll sets 0x2, and executeBindings clears both bits and runs the include's pending
 * bindings.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

public class CardControlTemperatureHumiditySensorBindingImpl extends CardControlTemperatureHumiditySensorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: root, card, include and ten views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The favorite layout included under the card in slot 1 gets binding slot 2. Names, slots
        // and layout ids are read position by position.
        sIncludes.setIncludes(1, 
            new String[] {"card_control_favorite"},
            new int[] {2},
            new int[] {R.layout.card_control_favorite});
        // Slots 3 to 7 belong to the temperature block and slots 8 to 12 to the humidity block.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_temp, 3);
        sViewsWithIds.put(R.id.iv_temp, 4);
        sViewsWithIds.put(R.id.tv_temp_title, 5);
        sViewsWithIds.put(R.id.tv_temp, 6);
        sViewsWithIds.put(R.id.tv_temp_unit, 7);
        sViewsWithIds.put(R.id.rl_humidity, 8);
        sViewsWithIds.put(R.id.iv_humidity, 9);
        sViewsWithIds.put(R.id.tv_humidity_title, 10);
        sViewsWithIds.put(R.id.tv_humidity, 11);
        sViewsWithIds.put(R.id.tv_humidity_unit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CardControlTemperatureHumiditySensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CardControlTemperatureHumiditySensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, in which humidity views precede
        // temperature views, so slots run 9, 4, 8, 3 and so on. Moving one cast puts a view in the
        // wrong field, or throws ClassCastException if the types differ. The local field count of
        // 1 matches the single include.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.landario.iphomeiot.databinding.CardControlFavoriteBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[11]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[10]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[12]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            );
        // Clears the tag that mapBindings used to locate the card.
        this.card.setTag(null);
        // Links the include so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.includeFavorite);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so a later lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind and replaces any include bit. The include is
                // invalidated as well.
                mDirtyFlags = 0x2L;
        }
        includeFavorite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when either this binding or the include still has work.
        if (includeFavorite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFavorite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFavorite((com.landario.iphomeiot.databinding.CardControlFavoriteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFavorite(com.landario.iphomeiot.databinding.CardControlFavoriteBinding IncludeFavorite, int fieldId) {
        // Any fieldId other than 0 returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the include runs lets a change made during the pass mark a new one.
            mDirtyFlags = 0;
        }
        // executing dependency bindings
        executeBindingsOn(includeFavorite);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFavorite
        flag 1 (0x2L): null
    flag mapping end*/
}
