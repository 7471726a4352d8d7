/*
 * Concrete binding for the detect-sensor card. The public constructor has mapBindings fill a
 * 14-slot array from the tables below. The private constructor passes those slots to the base,
 * registers the included favorite binding and marks everything dirty. Only that include is
 * observed: bit 0 of mDirtyFlags marks its change, bit 1 is the invalidate-all bit, and
 * executeBindings clears the flags and runs the include's pending bindings.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

public class CardControlDetectSensorBindingImpl extends CardControlDetectSensorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root LinearLayout, 1 the CardView, 2 the included favorite layout,
        // and 3 to 13 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The favorite layout included in the view at slot 1 lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"card_control_favorite"},
            new int[] {2},
            new int[] {R.layout.card_control_favorite});
        // Each id maps to a slot that the constructor passes on; for example, R.id.tv_humidity
        // fills slot 13, which is handed to the base as tvHumidity.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_motion, 3);
        sViewsWithIds.put(R.id.iv_motion, 4);
        sViewsWithIds.put(R.id.tv_motion_title, 5);
        sViewsWithIds.put(R.id.tv_motion, 6);
        sViewsWithIds.put(R.id.rl_temp, 7);
        sViewsWithIds.put(R.id.iv_temp, 8);
        sViewsWithIds.put(R.id.tv_temp_title, 9);
        sViewsWithIds.put(R.id.tv_temp, 10);
        sViewsWithIds.put(R.id.iv_humidity, 11);
        sViewsWithIds.put(R.id.tv_humidity_title, 12);
        sViewsWithIds.put(R.id.tv_humidity, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CardControlDetectSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 matches the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CardControlDetectSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters follow field order, not slot order, so ivHumidity takes slot 11
        // while ivMotion takes slot 4; moving a slot means updating both the table and this list.
        // The 1 is the single observed field, the include.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.landario.iphomeiot.databinding.CardControlFavoriteBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[13]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[12]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[10]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[9]
            );
        this.card.setTag(null);
        setContainedBinding(this.includeFavorite);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone signals a full rebind, and the include is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        includeFavorite.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when a bit is set here or when the include has work of its own.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFavorite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFavorite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the favorite include, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFavorite((com.landario.iphomeiot.databinding.CardControlFavoriteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFavorite(com.landario.iphomeiot.databinding.CardControlFavoriteBinding IncludeFavorite, int fieldId) {
        // Field id 0 sets bit 0; other field ids return false and request no rebind.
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
        // Flags are cleared before the include runs; no view values are set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFavorite);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFavorite
        flag 1 (0x2L): null
    flag mapping end*/
}
