/*
 * Wires the card_scene view tree into the abstract binding: the static tables describe where
 * nested layouts sit, mapBindings collects the views into a ten-slot array, and the private
 * constructor hands slots 1 and 3–9 to the superclass fields while keeping slots 0 and 2 as two
 * LinearLayouts. The layout has no variables or expressions of its own, so its work is bookkeeping
 * for the seven nested bindings: invalidation, pending-work checks, the lifecycle owner and
 * rebinds are forwarded to each. A long of dirty bits records what still needs a pass: bits 0–5
 * for the line rows, bit 6 for the close row and bit 7 for a full refresh. executeBindings clears
 * the bits before running the nested bindings.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class CardSceneBindingImpl extends CardSceneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, indexes 0–9, matching the count later given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1, which becomes the card field, holds one card_scene_close include
        // placed in slot 3, so the close row sits inside the CardView.
        sIncludes.setIncludes(1, 
            new String[] {"card_scene_close"},
            new int[] {3},
            new int[] {R.layout.card_scene_close});
        // Slot 2, kept as mboundView2, contains the six line includes in slots 4 to 9 in order;
        // the constructor maps them to includeLine1 through includeLine6.
        sIncludes.setIncludes(2, 
            new String[] {"card_scene_line", "card_scene_line", "card_scene_line", "card_scene_line", "card_scene_line", "card_scene_line"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.card_scene_line, R.layout.card_scene_line, R.layout.card_scene_line, R.layout.card_scene_line, R.layout.card_scene_line, R.layout.card_scene_line});
        // No views are collected by id; slots 0–2 come from the layout's own tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public CardSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must agree with the ten include slots above, since the private constructor reads
        // indexes up to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count: one observed field per nested binding, numbered 0–5 for the
        // line rows and 6 for the close row, the same localFieldId numbering that onFieldChange
        // switches on.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.landario.iphomeiot.databinding.CardSceneCloseBinding) bindings[3]
            , (com.landario.iphomeiot.databinding.CardSceneLineBinding) bindings[4]
            , (com.landario.iphomeiot.databinding.CardSceneLineBinding) bindings[5]
            , (com.landario.iphomeiot.databinding.CardSceneLineBinding) bindings[6]
            , (com.landario.iphomeiot.databinding.CardSceneLineBinding) bindings[7]
            , (com.landario.iphomeiot.databinding.CardSceneLineBinding) bindings[8]
            , (com.landario.iphomeiot.databinding.CardSceneLineBinding) bindings[9]
            );
        // mapBindings has already used the tags to find these views, so the tags are reset to null
        // here.
        this.card.setTag(null);
        // Marks this binding as the container of each nested binding, so the nested ones rebind as
        // part of this binding's pass.
        setContainedBinding(this.includeClose);
        setContainedBinding(this.includeLine1);
        setContainedBinding(this.includeLine2);
        setContainedBinding(this.includeLine3);
        setContainedBinding(this.includeLine4);
        setContainedBinding(this.includeLine5);
        setContainedBinding(this.includeLine6);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, which is how a later bind or
        // DataBindingUtil.getBinding on that view finds it.
        setRootTag(root);
        // Sets bit 7 and invalidates every nested binding, so the first pass covers everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, the full-refresh flag; assigning instead of OR-ing drops any
                // per-row bits, which a full refresh covers anyway.
                mDirtyFlags = 0x80L;
        }
        // Each nested binding is invalidated too, because this layout's executeBindings only
        // forwards to them and does not decide what they redraw.
        includeClose.invalidateAll();
        includeLine1.invalidateAll();
        includeLine2.invalidateAll();
        includeLine3.invalidateAll();
        includeLine4.invalidateAll();
        includeLine5.invalidateAll();
        includeLine6.invalidateAll();
        // requestRebind schedules the pass instead of running it at once.
        requestRebind();
    }

    /**
     * True if this layout has dirty bits or any nested binding reports pending work; the checks
     * stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags only; the nested checks run outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeClose.hasPendingBindings()) {
            return true;
        }
        if (includeLine1.hasPendingBindings()) {
            return true;
        }
        if (includeLine2.hasPendingBindings()) {
            return true;
        }
        if (includeLine3.hasPendingBindings()) {
            return true;
        }
        if (includeLine4.hasPendingBindings()) {
            return true;
        }
        if (includeLine5.hasPendingBindings()) {
            return true;
        }
        if (includeLine6.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * The layout declares no variables, so any id is answered with true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the owner to the base and to each nested binding, so all seven share the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeClose.setLifecycleOwner(lifecycleOwner);
        includeLine1.setLifecycleOwner(lifecycleOwner);
        includeLine2.setLifecycleOwner(lifecycleOwner);
        includeLine3.setLifecycleOwner(lifecycleOwner);
        includeLine4.setLifecycleOwner(lifecycleOwner);
        includeLine5.setLifecycleOwner(lifecycleOwner);
        includeLine6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0–5 are the line rows and 6 the close row; any other id returns false, meaning
     * nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLine1((com.landario.iphomeiot.databinding.CardSceneLineBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLine2((com.landario.iphomeiot.databinding.CardSceneLineBinding) object, fieldId);
            case 2 :
                return onChangeIncludeLine3((com.landario.iphomeiot.databinding.CardSceneLineBinding) object, fieldId);
            case 3 :
                return onChangeIncludeLine4((com.landario.iphomeiot.databinding.CardSceneLineBinding) object, fieldId);
            case 4 :
                return onChangeIncludeLine5((com.landario.iphomeiot.databinding.CardSceneLineBinding) object, fieldId);
            case 5 :
                return onChangeIncludeLine6((com.landario.iphomeiot.databinding.CardSceneLineBinding) object, fieldId);
            case 6 :
                return onChangeIncludeClose((com.landario.iphomeiot.databinding.CardSceneCloseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLine1(com.landario.iphomeiot.databinding.CardSceneLineBinding IncludeLine1, int fieldId) {
        if (fieldId == com.landario.iphomeiot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLine2(com.landario.iphomeiot.databinding.CardSceneLineBinding IncludeLine2, int fieldId) {
        if (fieldId == com.landario.iphomeiot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLine3(com.landario.iphomeiot.databinding.CardSceneLineBinding IncludeLine3, int fieldId) {
        if (fieldId == com.landario.iphomeiot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLine4(com.landario.iphomeiot.databinding.CardSceneLineBinding IncludeLine4, int fieldId) {
        if (fieldId == com.landario.iphomeiot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLine5(com.landario.iphomeiot.databinding.CardSceneLineBinding IncludeLine5, int fieldId) {
        if (fieldId == com.landario.iphomeiot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLine6(com.landario.iphomeiot.databinding.CardSceneLineBinding IncludeLine6, int fieldId) {
        if (fieldId == com.landario.iphomeiot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeClose(com.landario.iphomeiot.databinding.CardSceneCloseBinding IncludeClose, int fieldId) {
        // Same rule as the line rows, using bit 6 (0x40).
        if (fieldId == com.landario.iphomeiot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested passes run, so a change arriving
            // during them sets fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Every nested binding's pending work runs whatever bits were set; the bits only decide
        // whether a pass is needed.
        executeBindingsOn(includeClose);
        executeBindingsOn(includeLine1);
        executeBindingsOn(includeLine2);
        executeBindingsOn(includeLine3);
        executeBindingsOn(includeLine4);
        executeBindingsOn(includeLine5);
        executeBindingsOn(includeLine6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLine1
        flag 1 (0x2L): includeLine2
        flag 2 (0x4L): includeLine3
        flag 3 (0x8L): includeLine4
        flag 4 (0x10L): includeLine5
        flag 5 (0x20L): includeLine6
        flag 6 (0x40L): includeClose
        flag 7 (0x80L): null
    flag mapping end*/
}
