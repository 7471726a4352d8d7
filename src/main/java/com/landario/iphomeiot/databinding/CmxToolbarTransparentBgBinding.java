/*
 * Exposes the toolbar and title text of the cmx_toolbar_transparent_bg layout as final fields, and
 * supplies static factories that inflate the layout or bind its root view. The overloads without a
 * component obtain DataBindingUtil's default component and delegate. The component overloads pass
 * R.layout.cmx_toolbar_transparent_bg to ViewDataBinding and cast the returned binding. A subclass
 * supplies both views once, through the protected constructor.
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
 * Views of the cmx_toolbar_transparent_bg layout: a toolbar without background and its title.
 */
public abstract class CmxToolbarTransparentBgBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvTitle;
    /**
     * Takes the toolbar first and the title second; the local field count is passed on unchanged.
     */
    protected CmxToolbarTransparentBgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , com.landario.custom.appcompat.widget.CmxTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static CmxToolbarTransparentBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this gives the same result as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CmxToolbarTransparentBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated layout is added to root; otherwise root only
        // provides layout parameters, and a null root provides none.
        return (CmxToolbarTransparentBgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cmx_toolbar_transparent_bg, root, attachToRoot, component);
    }
    @NonNull
    public static CmxToolbarTransparentBgBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CmxToolbarTransparentBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the caller receives a detached root and must add it to
        // a container.
        return (CmxToolbarTransparentBgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cmx_toolbar_transparent_bg, null, false, component);
    }
    public static CmxToolbarTransparentBgBinding bind(@NonNull View view) {
        // Adds the default component and delegates to the overload that checks the view against
        // this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CmxToolbarTransparentBgBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated cmx_toolbar_transparent_bg.
        return (CmxToolbarTransparentBgBinding)ViewDataBinding.bind(component, view, R.layout.cmx_toolbar_transparent_bg);
    }
}
