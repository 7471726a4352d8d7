/*
 * Exposes the favorite include binding and the value text of card_control_zigbee_repeater, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Overloads without a component pass DataBindingUtil's default component to their
 * deprecated twins. Those twins call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id and cast the result to this type.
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
 * Binding for card_control_zigbee_repeater: the favorite header include and the signal text.
 */
public abstract class CardControlZigbeeRepeaterBinding extends ViewDataBinding {
    /**
     * This is the binding of the included favorite layout, not a View. Its views are reached
     * through its own fields.
     */
    @NonNull
    public final com.landario.iphomeiot.databinding.CardControlFavoriteBinding includeFavorite;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvValue;
    /**
     * Both references are set once here, and _localFieldCount reserves the observed slots the
     * subclass needs, which is 1 for the include.
     */
    protected CardControlZigbeeRepeaterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.landario.iphomeiot.databinding.CardControlFavoriteBinding includeFavorite
        , com.landario.custom.appcompat.widget.CmxTextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeFavorite = includeFavorite;
        this.tvValue = tvValue;
    }
    @NonNull
    public static CardControlZigbeeRepeaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the new view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardControlZigbeeRepeaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CardControlZigbeeRepeaterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_control_zigbee_repeater, root, attachToRoot, component);
    }
    @NonNull
    public static CardControlZigbeeRepeaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardControlZigbeeRepeaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as parent with attach false returns a detached root that has no parent
        // layout parameters yet.
        return (CardControlZigbeeRepeaterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_control_zigbee_repeater, null, false, component);
    }
    public static CardControlZigbeeRepeaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardControlZigbeeRepeaterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated card_control_zigbee_repeater.
        return (CardControlZigbeeRepeaterBinding)ViewDataBinding.bind(component, view, R.layout.card_control_zigbee_repeater);
    }
}
