/*
 * Exposes the views of the cmx_toolbar_no_bg_right_button layout: an image view, the toolbar and
 * its title text. It also offers static factories to inflate that layout or to bind an existing
 * root view. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the component overloads. Those overloads give ViewDataBinding the layout id and cast
 * what it returns to this type. A subclass fills the three final fields once, through the
 * protected constructor, after it has located the views.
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
 * Views of the cmx_toolbar_no_bg_right_button layout: a toolbar, its title and the done icon at
 * the right end.
 */
public abstract class CmxToolbarNoBgRightButtonBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEditDone;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvTitle;
    /**
     * The parameter order is image view, toolbar, title, so a subclass must pass its views in that
     * order whatever slots they occupy.
     */
    protected CmxToolbarNoBgRightButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivEditDone
        , androidx.appcompat.widget.Toolbar toolbar
        , com.landario.custom.appcompat.widget.CmxTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEditDone = ivEditDone;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static CmxToolbarNoBgRightButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this call and the component overload give the
        // same result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CmxToolbarNoBgRightButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new hierarchy is added to root; with false, root only
        // provides layout parameters.
        return (CmxToolbarNoBgRightButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cmx_toolbar_no_bg_right_button, root, attachToRoot, component);
    }
    @NonNull
    public static CmxToolbarNoBgRightButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which inflates with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CmxToolbarNoBgRightButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false mean the returned root is detached; the caller must add it to
        // a container.
        return (CmxToolbarNoBgRightButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cmx_toolbar_no_bg_right_button, null, false, component);
    }
    public static CmxToolbarNoBgRightButtonBinding bind(@NonNull View view) {
        // Supplies the default component and delegates to the overload that checks the view
        // against this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CmxToolbarNoBgRightButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated cmx_toolbar_no_bg_right_button.
        return (CmxToolbarNoBgRightButtonBinding)ViewDataBinding.bind(component, view, R.layout.cmx_toolbar_no_bg_right_button);
    }
}
