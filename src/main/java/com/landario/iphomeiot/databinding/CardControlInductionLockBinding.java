/*
 * Exposes the induction lock card as two included child bindings and a text view, all non-null,
 * and offers the inflate and bind overloads that create it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those use
 * R.layout.card_control_induction_lock and cast the result to this type.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

/**
 * Binding for card_control_induction_lock: the favorite header and the induction lock checkbox
 * are included child bindings, tvValue shows the lock state.
 */
public abstract class CardControlInductionLockBinding extends ViewDataBinding {
    @NonNull
    public final com.landario.iphomeiot.databinding.CardControlFavoriteBinding includeFavorite;
    /**
     * Held as CardControlInductionBinding, so the checkbox is reached as includeInduction.checkGas
     * rather than through a field here.
     */
    @NonNull
    public final com.landario.iphomeiot.databinding.CardControlInductionBinding includeInduction;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvValue;
    /**
     * Arguments arrive in field order: favorite binding, induction binding, then tvValue.
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected CardControlInductionLockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.landario.iphomeiot.databinding.CardControlFavoriteBinding includeFavorite
        , com.landario.iphomeiot.databinding.CardControlInductionBinding includeInduction
        , com.landario.custom.appcompat.widget.CmxTextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeFavorite = includeFavorite;
        this.includeInduction = includeInduction;
        this.tvValue = tvValue;
    }
    @NonNull
    public static CardControlInductionLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a root given, root only supplies layout params and the view
        // stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardControlInductionLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id maps to a subclass of this type.
        return (CardControlInductionLockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_control_induction_lock, root, attachToRoot, component);
    }
    @NonNull
    public static CardControlInductionLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardControlInductionLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the card is returned detached with default layout params.
        return (CardControlInductionLockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_control_induction_lock, null, false, component);
    }
    public static CardControlInductionLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardControlInductionLockBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated card_control_induction_lock.
        return (CardControlInductionLockBinding)ViewDataBinding.bind(component, view, R.layout.card_control_induction_lock);
    }
}
