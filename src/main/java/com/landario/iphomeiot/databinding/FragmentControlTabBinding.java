/*
 * Gives typed access to the views of the fragment_control_tab layout, either by inflating that
 * layout or by wrapping a root that is already inflated. Every static inflate and bind method ends
 * in a ViewDataBinding call with R.layout.fragment_control_tab, and the result is cast to this
 * type. The constructor fills the three public final fields once, and they never change after
 * that. includeToolbar is a nested binding for the toolbar, while tabControl and viewPager are
 * plain views.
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
 * Binding for fragment_control_tab: the control toolbar include, the category tabs and the pager
 * they drive.
 */
public abstract class FragmentControlTabBinding extends ViewDataBinding {
    /**
     * This is the binding of the included toolbar layout, not a view, so the toolbar's own views
     * are reached through its fields.
     */
    @NonNull
    public final com.landario.iphomeiot.databinding.CmxToolbarControlTabBinding includeToolbar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabControl;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Only subclasses call this constructor. It stores the three arguments as given, and
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
     */
    protected FragmentControlTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.landario.iphomeiot.databinding.CmxToolbarControlTabBinding includeToolbar
        , com.google.android.material.tabs.TabLayout tabControl
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.tabControl = tabControl;
        this.viewPager = viewPager;
    }
    /**
     * Uses the app-wide default component. With attachToRoot false, root only supplies layout
     * parameters and the caller must add the view itself.
     */
    @NonNull
    public static FragmentControlTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentControlTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentControlTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_control_tab, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the root view gets no layout parameters from
     * a parent.
     */
    @NonNull
    public static FragmentControlTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentControlTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentControlTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_control_tab, null, false, component);
    }
    /**
     * Wraps a root that was inflated elsewhere, using the default component.
     */
    public static FragmentControlTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentControlTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_control_tab.
        return (FragmentControlTabBinding)ViewDataBinding.bind(component, view, R.layout.fragment_control_tab);
    }
}
