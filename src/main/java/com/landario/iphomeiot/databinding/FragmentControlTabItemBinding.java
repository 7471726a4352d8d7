/*
 * Gives typed access to the two views of the fragment_control_tab_item layout, either by inflating
 * that layout or by wrapping a root that is already inflated. Every inflate and bind method casts
 * the ViewDataBinding result for R.layout.fragment_control_tab_item. The constructor stores the
 * fields once, and they stay fixed for the life of the binding.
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
 * Binding for fragment_control_tab_item: a device card list and the view shown while it is empty.
 */
public abstract class FragmentControlTabItemBinding extends ViewDataBinding {
    /**
     * Is a LinearLayout rather than a single view, so callers toggle its whole subtree at once.
     */
    @NonNull
    public final android.widget.LinearLayout recyclerEmpty;
    @NonNull
    public final com.landario.custom.recyclerview.CmxRecyclerView recyclerView;
    /**
     * Only subclasses call this constructor. It stores the two views as given and passes
     * _localFieldCount to ViewDataBinding unchanged.
     */
    protected FragmentControlTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout recyclerEmpty
        , com.landario.custom.recyclerview.CmxRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerEmpty = recyclerEmpty;
        this.recyclerView = recyclerView;
    }
    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentControlTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentControlTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentControlTabItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_control_tab_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static FragmentControlTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentControlTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentControlTabItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_control_tab_item, null, false, component);
    }
    /**
     * Wraps a root that was inflated elsewhere, using the default component.
     */
    public static FragmentControlTabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentControlTabItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_control_tab_item.
        return (FragmentControlTabItemBinding)ViewDataBinding.bind(component, view, R.layout.fragment_control_tab_item);
    }
}
