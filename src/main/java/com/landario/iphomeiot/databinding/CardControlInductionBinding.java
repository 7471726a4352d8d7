/*
 * Gives typed access to card_control_induction, whose single referenced view is the checkbox, and
 * provides inflate and bind overloads. Overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated ones. Those call ViewDataBinding.inflateInternal
 * or bind with R.layout.card_control_induction and cast the result to this type.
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
 * Binding for card_control_induction. The root view is the lock checkbox itself, so checkGas is
 * never null.
 */
public abstract class CardControlInductionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkGas;
    protected CardControlInductionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkGas
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once; the subclass constructor clears this view's plain tag right after.
        this.checkGas = checkGas;
    }
    @NonNull
    public static CardControlInductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the checkbox is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardControlInductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id maps to a subclass of this type.
        return (CardControlInductionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_control_induction, root, attachToRoot, component);
    }
    @NonNull
    public static CardControlInductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardControlInductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the checkbox comes back detached and the caller attaches
        // getRoot() where needed.
        return (CardControlInductionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_control_induction, null, false, component);
    }
    public static CardControlInductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardControlInductionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated card_control_induction.
        return (CardControlInductionBinding)ViewDataBinding.bind(component, view, R.layout.card_control_induction);
    }
}
