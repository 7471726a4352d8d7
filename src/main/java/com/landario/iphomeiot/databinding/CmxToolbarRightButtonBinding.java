/*
 * Exposes the right-hand image view, the toolbar and its title text from the
 * cmx_toolbar_right_button layout, and provides the static ways to obtain them. These are
 * inflating with or without a parent, or binding a root view that is already inflated. Calls
 * without a component take DataBindingUtil's default one and forward to the matching component
 * overload. That overload hands ViewDataBinding the layout id and casts the result. The protected
 * constructor assigns the three final fields once, with views that a subclass has already found.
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
 * Views of the cmx_toolbar_right_button layout: a toolbar, its title and an icon button at the
 * right end.
 */
public abstract class CmxToolbarRightButtonBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRight;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvTitle;
    /**
     * The views are taken in the order image view, toolbar, title; a subclass must follow this
     * order regardless of how its slots are numbered.
     */
    protected CmxToolbarRightButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivRight
        , androidx.appcompat.widget.Toolbar toolbar
        , com.landario.custom.appcompat.widget.CmxTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRight = ivRight;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static CmxToolbarRightButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so the result equals the four-argument call with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CmxToolbarRightButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return (CmxToolbarRightButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cmx_toolbar_right_button, root, attachToRoot, component);
    }
    @NonNull
    public static CmxToolbarRightButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CmxToolbarRightButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a root view that has no parent, which the caller must
        // attach.
        return (CmxToolbarRightButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cmx_toolbar_right_button, null, false, component);
    }
    public static CmxToolbarRightButtonBinding bind(@NonNull View view) {
        // Adds the default component; the overload below checks that the view belongs to this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CmxToolbarRightButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated cmx_toolbar_right_button.
        return (CmxToolbarRightButtonBinding)ViewDataBinding.bind(component, view, R.layout.cmx_toolbar_right_button);
    }
}
