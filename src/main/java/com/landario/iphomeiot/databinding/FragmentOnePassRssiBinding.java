/*
 * Inflates the fragment_one_pass_rssi layout, or wraps a root that is already inflated, and
 * returns it as a binding with no view fields. Every inflate and bind method casts the
 * ViewDataBinding result for R.layout.fragment_one_pass_rssi. Callers reach views only through
 * getRoot.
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
 * Binding for fragment_one_pass_rssi. The layout has no views that code reads.
 */
public abstract class FragmentOnePassRssiBinding extends ViewDataBinding {
    /**
     * Only subclasses call this constructor. It passes its arguments straight to ViewDataBinding,
     * and there are no fields to store.
     */
    protected FragmentOnePassRssiBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * and the caller adds the view.
     */
    @NonNull
    public static FragmentOnePassRssiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnePassRssiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOnePassRssiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_rssi, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must place the returned root in a
     * container.
     */
    @NonNull
    public static FragmentOnePassRssiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnePassRssiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOnePassRssiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_rssi, null, false, component);
    }
    /**
     * Wraps a root that was inflated elsewhere, using the default component.
     */
    public static FragmentOnePassRssiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnePassRssiBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_one_pass_rssi.
        return (FragmentOnePassRssiBinding)ViewDataBinding.bind(component, view, R.layout.fragment_one_pass_rssi);
    }
}
