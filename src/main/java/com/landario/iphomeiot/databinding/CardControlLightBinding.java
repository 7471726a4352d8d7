/*
 * Gives typed access to the views of the card_control_light layout and to the bindings of its four
 * included layouts, and supplies the static factories that build such a binding. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated twin.
 * That twin inflates the layout through ViewDataBinding.inflateInternal, or attaches to an
 * existing view through ViewDataBinding.bind, and casts the result. A subclass fills every final
 * field once in its constructor, so each reference stays fixed for the life of the binding.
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
 * Binding for card_control_light. It holds two cards, one for an on/off switch and one for a
 * dimmer; only one of them is shown at a time.
 */
public abstract class CardControlLightBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardMainDimmer;
    @NonNull
    public final androidx.cardview.widget.CardView cardMainSwitch;
    @NonNull
    public final com.landario.iphomeiot.databinding.CardControlButtonNextBinding includeButtonNext;
    @NonNull
    public final com.landario.iphomeiot.databinding.CardControlPowerBinding includeButtonPower;
    @NonNull
    public final com.landario.iphomeiot.databinding.CardControlFavoriteBinding includeFavoriteDimmer;
    @NonNull
    public final com.landario.iphomeiot.databinding.CardControlFavoriteBinding includeFavoriteSwitch;
    @NonNull
    public final android.widget.LinearLayout llLevel;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvLevel;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvValueDimmer;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvValueSwitch;
    /**
     * The constructor only stores references. _localFieldCount tells ViewDataBinding how many
     * observed slots to reserve, and the subclass passes 4, one per included binding.
     */
    protected CardControlLightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardMainDimmer
        , androidx.cardview.widget.CardView cardMainSwitch
        , com.landario.iphomeiot.databinding.CardControlButtonNextBinding includeButtonNext
        , com.landario.iphomeiot.databinding.CardControlPowerBinding includeButtonPower
        , com.landario.iphomeiot.databinding.CardControlFavoriteBinding includeFavoriteDimmer
        , com.landario.iphomeiot.databinding.CardControlFavoriteBinding includeFavoriteSwitch
        , android.widget.LinearLayout llLevel
        , com.landario.custom.appcompat.widget.CmxTextView tvLevel
        , com.landario.custom.appcompat.widget.CmxTextView tvValueDimmer
        , com.landario.custom.appcompat.widget.CmxTextView tvValueSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMainDimmer = cardMainDimmer;
        this.cardMainSwitch = cardMainSwitch;
        this.includeButtonNext = includeButtonNext;
        this.includeButtonPower = includeButtonPower;
        this.includeFavoriteDimmer = includeFavoriteDimmer;
        this.includeFavoriteSwitch = includeFavoriteSwitch;
        this.llLevel = llLevel;
        this.tvLevel = tvLevel;
        this.tvValueDimmer = tvValueDimmer;
        this.tvValueSwitch = tvValueSwitch;
    }
    @NonNull
    public static CardControlLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardControlLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CardControlLightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_control_light, root, attachToRoot, component);
    }
    @NonNull
    public static CardControlLightBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the new root view gets no layout parameters until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardControlLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CardControlLightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_control_light, null, false, component);
    }
    public static CardControlLightBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads, so bound and inflated
        // instances are built the same way.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardControlLightBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated card_control_light.
        return (CardControlLightBinding)ViewDataBinding.bind(component, view, R.layout.card_control_light);
    }
}
