/*
 * Gives typed access to the single list view of the fragment_hidden layout, either by inflating
 * that layout or by wrapping a root that is already inflated. All the static methods cast the
 * ViewDataBinding result for R.layout.fragment_hidden. The constructor sets hiddenRecycler once,
 * and it stays fixed after that.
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
 * Binding for fragment_hidden: the hidden menu list.
 */
public abstract class FragmentHiddenBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hiddenRecycler;
    /**
     * Only subclasses call this constructor. It stores the list as given and passes
     * _localFieldCount to ViewDataBinding.
     */
    protected FragmentHiddenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView hiddenRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hiddenRecycler = hiddenRecycler;
    }
    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * and the view is not added to it.
     */
    @NonNull
    public static FragmentHiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHiddenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hidden, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static FragmentHiddenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHiddenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hidden, null, false, component);
    }
    /**
     * Wraps a root that was inflated elsewhere, using the default component.
     */
    public static FragmentHiddenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHiddenBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_hidden.
        return (FragmentHiddenBinding)ViewDataBinding.bind(component, view, R.layout.fragment_hidden);
    }
}
