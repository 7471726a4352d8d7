/*
 * Defines the typed handle for the card_control_fcu layout. It holds a CardView, two child
 * bindings for included layouts and four row containers, each with a label. The static inflate
 * overloads build a new tree from the layout, and bind attaches to a view already inflated from
 * it. Every factory casts the result to this type, and a subclass fills the fields through the
 * constructor.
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

public abstract class CardControlFcuBinding extends ViewDataBinding {
    /**
     * Filled from slot 1; it is the parent view of both included layouts.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Child binding for card_control_button_next from slot 3. The subclass registers it as
     * contained so that its change notices reach this card.
     */
    @NonNull
    public final com.landario.iphomeiot.databinding.CardControlButtonNextBinding includeButtonNext;
    /**
     * Child binding for card_control_favorite from slot 2, registered in the same way.
     */
    @NonNull
    public final com.landario.iphomeiot.databinding.CardControlFavoriteBinding includeFavorite;
    /**
     * Rows and their labels come in pairs from the id table: away mode, mode, run mode and
     * temperature.
     */
    @NonNull
    public final android.widget.LinearLayout llAwayMode;
    @NonNull
    public final android.widget.LinearLayout llMode;
    @NonNull
    public final android.widget.LinearLayout llRunMode;
    @NonNull
    public final android.widget.LinearLayout llTemperature;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvAwayMode;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvMode;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvRunMode;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvTemperature;
    /**
     * Parameters follow field-name order, not slot order: llAwayMode from slot 8 comes before
     * llMode from slot 10.
     */
    protected CardControlFcuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , com.landario.iphomeiot.databinding.CardControlButtonNextBinding includeButtonNext
        , com.landario.iphomeiot.databinding.CardControlFavoriteBinding includeFavorite
        , android.widget.LinearLayout llAwayMode
        , android.widget.LinearLayout llMode
        , android.widget.LinearLayout llRunMode
        , android.widget.LinearLayout llTemperature
        , com.landario.custom.appcompat.widget.CmxTextView tvAwayMode
        , com.landario.custom.appcompat.widget.CmxTextView tvMode
        , com.landario.custom.appcompat.widget.CmxTextView tvRunMode
        , com.landario.custom.appcompat.widget.CmxTextView tvTemperature
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.includeButtonNext = includeButtonNext;
        this.includeFavorite = includeFavorite;
        this.llAwayMode = llAwayMode;
        this.llMode = llMode;
        this.llRunMode = llRunMode;
        this.llTemperature = llTemperature;
        this.tvAwayMode = tvAwayMode;
        this.tvMode = tvMode;
        this.tvRunMode = tvRunMode;
        this.tvTemperature = tvTemperature;
    }
    @NonNull
    public static CardControlFcuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardControlFcuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.card_control_fcu and returns the binding created for
        // it, which is cast to this type.
        return (CardControlFcuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_control_fcu, root, attachToRoot, component);
    }
    @NonNull
    public static CardControlFcuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardControlFcuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned tree is detached until the caller adds it.
        return (CardControlFcuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_control_fcu, null, false, component);
    }
    public static CardControlFcuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardControlFcuBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already stored on view if there is one; otherwise it creates one for
        // card_control_fcu.
        return (CardControlFcuBinding)ViewDataBinding.bind(component, view, R.layout.card_control_fcu);
    }
}
