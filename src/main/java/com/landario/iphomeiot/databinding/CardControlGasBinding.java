/*
 * Defines the typed handle for the card_control_gas layout, whose only exposed view is the gas
 * check box. Its static factories either inflate that layout or bind a view already inflated from
 * it. The overloads without a component use DataBindingUtil's default.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public abstract class CardControlGasBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkGas;
    /**
     * A subclass supplies the check box it resolved, together with the count of observable fields.
     */
    protected CardControlGasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkGas
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkGas = checkGas;
    }
    @NonNull
    public static CardControlGasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardControlGasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.card_control_gas under root, attaching it when attachToRoot is true,
        // and casts the binding to this type.
        return (CardControlGasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_control_gas, root, attachToRoot, component);
    }
    @NonNull
    public static CardControlGasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardControlGasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the tree is returned detached.
        return (CardControlGasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_control_gas, null, false, component);
    }
    public static CardControlGasBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardControlGasBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already stored on view if there is one; otherwise it creates one for
        // card_control_gas.
        return (CardControlGasBinding)ViewDataBinding.bind(component, view, R.layout.card_control_gas);
    }
}
