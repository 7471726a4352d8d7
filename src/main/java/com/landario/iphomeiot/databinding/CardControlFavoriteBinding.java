/*
 * Defines the typed handle for the card_control_favorite layout. It exposes a favorite check box,
 * a low-battery icon and a device-name label as final fields, and offers static factories. The
 * inflate overloads build a new view tree from the layout, and bind wraps a view already inflated
 * from it. The overloads without a component use DataBindingUtil's default component.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class CardControlFavoriteBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkFavorite;
    @NonNull
    public final AppCompatImageView ivLowBattery;
    @NonNull
    public final CmxTextView tvDeviceName;
    /**
     * Subclasses pass the views they resolved in this order, and _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected CardControlFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkFavorite
        , AppCompatImageView ivLowBattery
        , CmxTextView tvDeviceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkFavorite = checkFavorite;
        this.ivLowBattery = ivLowBattery;
        this.tvDeviceName = tvDeviceName;
    }
    @NonNull
    public static CardControlFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardControlFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CardControlFavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_control_favorite, root, attachToRoot, component);
    }
    @NonNull
    public static CardControlFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardControlFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned tree is detached and gets no parent layout
        // parameters.
        return (CardControlFavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_control_favorite, null, false, component);
    }
    public static CardControlFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardControlFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already stored on view if there is one; otherwise it creates one for
        // card_control_favorite.
        return (CardControlFavoriteBinding)ViewDataBinding.bind(component, view, R.layout.card_control_favorite);
    }
}
