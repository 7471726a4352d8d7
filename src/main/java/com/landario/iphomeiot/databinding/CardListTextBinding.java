/*
 * Exposes the card and its text view from card_list_text, and offers static factories that inflate
 * the layout or attach to a root view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to deprecated twins, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.card_list_text and cast
 * the result.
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
 * Binding for card_list_text, a clickable card with one line of text.
 */
public abstract class CardListTextBinding extends ViewDataBinding {
    /**
     * The card is found by resource id, so it is public here, while the root LinearLayout stays
     * private in the subclass.
     */
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text;
    /**
     * Stores both views once. The subclass passes a local field count of 0 because nothing is
     * observed.
     */
    protected CardListTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , androidx.appcompat.widget.AppCompatTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.text = text;
    }
    @NonNull
    public static CardListTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves adding the view to the caller, and root then only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardListTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CardListTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_list_text, root, attachToRoot, component);
    }
    @NonNull
    public static CardListTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardListTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CardListTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_list_text, null, false, component);
    }
    public static CardListTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardListTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated card_list_text.
        return (CardListTextBinding)ViewDataBinding.bind(component, view, R.layout.card_list_text);
    }
}
