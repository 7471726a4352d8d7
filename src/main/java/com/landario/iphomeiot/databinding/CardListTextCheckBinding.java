/*
 * Exposes the two views of the card_list_text_check layout, a text view and a switch, as public
 * final fields, and offers static factories that either inflate the layout or attach to a view
 * that is already inflated. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * passes R.layout.card_list_text_check to ViewDataBinding and casts the result to this type. The
 * fields are set once, in the protected constructor, which a subclass calls after it has found the
 * views.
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
 * Binding for card_list_text_check, one line of text with a switch.
 */
public abstract class CardListTextCheckBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat check;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text;
    /**
     * Receives views that a subclass has already found in the inflated hierarchy; the local field
     * count goes unchanged to ViewDataBinding.
     */
    protected CardListTextCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat check
        , androidx.appcompat.widget.AppCompatTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.text = text;
    }
    @NonNull
    public static CardListTextCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the result is the same as calling the component overload
        // with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardListTextCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters, and a null root gives none.
        return (CardListTextCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_list_text_check, root, attachToRoot, component);
    }
    @NonNull
    public static CardListTextCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardListTextCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no parent; the caller must
        // add it to a container itself.
        return (CardListTextCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_list_text_check, null, false, component);
    }
    public static CardListTextCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardListTextCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated card_list_text_check.
        return (CardListTextCheckBinding)ViewDataBinding.bind(component, view, R.layout.card_list_text_check);
    }
}
