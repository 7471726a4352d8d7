/*
 * Concrete binding for the dimmer card. mapBindings fills a five-slot array: 0 is the root
 * LinearLayout, 1 the CardView, 2 and 3 the favorite and next-button layouts included in it, and 4
 * the text view found by id. Both includes are observed as local fields 0 and 1 and set bits 0x1
 * and 0x2 of mDirtyFlags, while 0x4 is the invalidate-all bit. executeBindings clears the flags
 * and forwards to both includes, setting no view values itself.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

public class CardControlDimmerBindingImpl extends CardControlDimmerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, the same count that is given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Names, slots and layouts pair by position: the favorite goes to slot 2 and the next
        // button to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"card_control_favorite", "card_control_button_next"},
            new int[] {2, 3},
            new int[] {R.layout.card_control_favorite,
                R.layout.card_control_button_next});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_text is found by id alone and fills slot 4.
        sViewsWithIds.put(R.id.tv_text, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CardControlDimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardControlDimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed field count. The base takes the next button before the favorite,
        // so slot 3 is passed ahead of slot 2.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.landario.iphomeiot.databinding.CardControlButtonNextBinding) bindings[3]
            , (com.landario.iphomeiot.databinding.CardControlFavoriteBinding) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            );
        this.cardView.setTag(null);
        // Both includes become children before invalidateAll, which reaches into them.
        setContainedBinding(this.includeButtonNext);
        setContainedBinding(this.includeFavorite);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any include bits; executeBindings runs both includes regardless of
                // which bit is set.
                mDirtyFlags = 0x4L;
        }
        includeFavorite.invalidateAll();
        includeButtonNext.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock, and then each include is asked in turn.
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
        if (includeButtonNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFavorite.setLifecycleOwner(lifecycleOwner);
        includeButtonNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the favorite include and 1 the next-button include, the reverse of the base
        // constructor order; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFavorite((com.landario.iphomeiot.databinding.CardControlFavoriteBinding) object, fieldId);
            case 1 :
                return onChangeIncludeButtonNext((com.landario.iphomeiot.databinding.CardControlButtonNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFavorite(com.landario.iphomeiot.databinding.CardControlFavoriteBinding IncludeFavorite, int fieldId) {
        // Only field id 0 sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeButtonNext(com.landario.iphomeiot.databinding.CardControlButtonNextBinding IncludeButtonNext, int fieldId) {
        // Only field id 0 sets bit 0x2.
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
        // Clears the flags first, then runs the favorite include before the next-button include,
        // the same order invalidateAll uses.
        synchronized(this) {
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
        flag 2 (0x4L): null
    flag mapping end*/
}
