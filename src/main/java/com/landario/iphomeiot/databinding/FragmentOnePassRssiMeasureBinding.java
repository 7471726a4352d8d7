/*
 * Inflates or binds the fragment_one_pass_rssi_measure layout and returns it typed as this
 * binding, which has no view fields of its own. Every inflate and bind overload ends in a
 * ViewDataBinding call that takes the layout resource id, and the shorter overloads only add the
 * component from DataBindingUtil.getDefaultComponent.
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
 * Binding for fragment_one_pass_rssi_measure. The layout has no views that code reads.
 */
public abstract class FragmentOnePassRssiMeasureBinding extends ViewDataBinding {
    /**
     * Passes the component, the root view and the count of observed local fields straight to
     * ViewDataBinding.
     */
    protected FragmentOnePassRssiMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentOnePassRssiMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnePassRssiMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOnePassRssiMeasureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_rssi_measure, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnePassRssiMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the new root is not attached and no parent layout params are
        // applied when it is inflated.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnePassRssiMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOnePassRssiMeasureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_rssi_measure, null, false, component);
    }
    public static FragmentOnePassRssiMeasureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnePassRssiMeasureBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_one_pass_rssi_measure.
        return (FragmentOnePassRssiMeasureBinding)ViewDataBinding.bind(component, view, R.layout.fragment_one_pass_rssi_measure);
    }
}
