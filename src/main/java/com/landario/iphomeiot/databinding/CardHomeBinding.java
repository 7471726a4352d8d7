/*
 * Exposes the icon, the name text and the touch target of the card_home layout, and offers static
 * factories that inflate that layout or attach to an existing root view of it. Overloads without a
 * component pass DataBindingUtil's default component to deprecated twins, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.card_home and cast the
 * result.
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
 * Binding for card_home, one device row of the home screen list: icon and name inside the
 * touch target llAddItem.
 */
public abstract class CardHomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    /**
     * ivIcon and tvName sit inside this layout in the view tree, and the subclass finds all three
     * by resource id.
     */
    @NonNull
    public final android.widget.LinearLayout llAddItem;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvName;
    /**
     * Only stores the three views. The subclass passes a local field count of 0 because the layout
     * has nothing to observe.
     */
    protected CardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , android.widget.LinearLayout llAddItem
        , com.landario.custom.appcompat.widget.CmxTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llAddItem = llAddItem;
        this.tvName = tvName;
    }
    @NonNull
    public static CardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new row to root at once. A list adapter that adds rows itself
        // would pass false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CardHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home, root, attachToRoot, component);
    }
    @NonNull
    public static CardHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root has no parent layout parameters.
        return (CardHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home, null, false, component);
    }
    public static CardHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated card_home.
        return (CardHomeBinding)ViewDataBinding.bind(component, view, R.layout.card_home);
    }
}
