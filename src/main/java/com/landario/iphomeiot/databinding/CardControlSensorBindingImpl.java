/*
 * Concrete binding for the sensor card. The constructor maps four view slots, stores them in the
 * parent fields, links the favorite binding as a contained binding and invalidates everything. Its
 * invalidate, pending, lifecycle and execute calls deal with this object's mDirtyFlags under its
 * lock and then forward to the single nested favorite binding. A favorite change reported through
 * onFieldChange sets bit 0 until executeBindings clears it.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public class CardControlSensorBindingImpl extends CardControlSensorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root at slot 0, the card at slot 1 holding the favorite include at slot 2, and tv_value
        // at slot 3: four slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"card_control_favorite"},
                new int[]{2},
                new int[]{R.layout.card_control_favorite});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_value, 3);
    }
    // bit 0: includeFavorite, bit 1: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public CardControlSensorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardControlSensorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the favorite binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (CardView) bindings[1]
            , (CardControlFavoriteBinding) bindings[2]
            , (CmxTextView) bindings[3]
            );
        this.card.setTag(null);
        setContainedBinding(this.includeFavorite);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the initial -1 into the full-rebind bit, value 2, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending favorite bit, leaving exactly 2.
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
        // The favorite binding is asked only when this object's own flags are clear.
        if (includeFavorite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports every variable id as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFavorite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavorite((CardControlFavoriteBinding) object, fieldId);
        }
        // Ids other than 0 report no change.
        return false;
    }
    // field id 0 means every property changed
    private boolean onChangeFavorite(CardControlFavoriteBinding Favorite, int fieldId) {
        // For example favorite reporting field 0 with flags at 0 sets them to 1; any specific
        // property id returns false.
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
            // Cleared before the favorite binding runs, so a change it reports meanwhile sets its
            // bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFavorite);
    }
}
