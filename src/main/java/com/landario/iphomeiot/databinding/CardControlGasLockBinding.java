/*
 * Defines the typed handle for the card_control_gas_lock layout. It combines a CardView, a value
 * label and two child bindings: the favorite header and the gas check box layout. The static
 * factories inflate that layout or bind a view already inflated from it, and the overloads without
 * a component use DataBindingUtil's default component.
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

public abstract class CardControlGasLockBinding extends ViewDataBinding {
    /**
     * The card container of the gas-lock layout.
     */
    @NonNull
    public final androidx.cardview.widget.CardView card;
    /**
     * Child binding for card_control_favorite, so the header views are reached through
     * includeFavorite rather than directly.
     */
    @NonNull
    public final com.landario.iphomeiot.databinding.CardControlFavoriteBinding includeFavorite;
    /**
     * Child binding for card_control_gas; its checkGas field gives access to the check box.
     */
    @NonNull
    public final com.landario.iphomeiot.databinding.CardControlGasBinding includeGas;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvValue;
    /**
     * Parameters follow field-name order: card, includeFavorite, includeGas, tvValue.
     */
    protected CardControlGasLockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , com.landario.iphomeiot.databinding.CardControlFavoriteBinding includeFavorite
        , com.landario.iphomeiot.databinding.CardControlGasBinding includeGas
        , com.landario.custom.appcompat.widget.CmxTextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.includeFavorite = includeFavorite;
        this.includeGas = includeGas;
        this.tvValue = tvValue;
    }
    @NonNull
    public static CardControlGasLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardControlGasLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CardControlGasLockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_control_gas_lock, root, attachToRoot, component);
    }
    @NonNull
    public static CardControlGasLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardControlGasLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates R.layout.card_control_gas_lock with no parent, so the tree is returned
        // detached.
        return (CardControlGasLockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_control_gas_lock, null, false, component);
    }
    public static CardControlGasLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardControlGasLockBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already stored on view if there is one; otherwise it creates one for
        // card_control_gas_lock.
        return (CardControlGasLockBinding)ViewDataBinding.bind(component, view, R.layout.card_control_gas_lock);
    }
}
