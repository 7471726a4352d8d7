/*
 * Inflates or binds fragment_one_pass_set_pw and hands back the typed binding. Its three public
 * fields are filled once by the protected constructor from objects the concrete binding has
 * already mapped. Every inflate and bind overload resolves to a ViewDataBinding call with the
 * layout resource id, and DataBindingUtil's default component is added where the caller gives
 * none.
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
 * Binding for fragment_one_pass_set_pw: the back-button toolbar include, the password field and
 * the OK button.
 */
public abstract class FragmentOnePassSetPwBinding extends ViewDataBinding {
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxButton btnOk;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxEditText etCurrentPw;
    /**
     * Holds the binding of the included cmx_toolbar_no_bg_back_button layout rather than a View.
     */
    @NonNull
    public final com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding includeToolbar;
    /**
     * Arguments arrive in field order, not layout order: btnOk, then etCurrentPw, then
     * includeToolbar.
     */
    protected FragmentOnePassSetPwBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.landario.custom.appcompat.widget.CmxButton btnOk
        , com.landario.custom.appcompat.widget.CmxEditText etCurrentPw
        , com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding includeToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.etCurrentPw = etCurrentPw;
        this.includeToolbar = includeToolbar;
    }
    @NonNull
    public static FragmentOnePassSetPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnePassSetPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen in one call, and the cast holds because the layout id
        // selects this binding's implementation.
        return (FragmentOnePassSetPwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_set_pw, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnePassSetPwBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnePassSetPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOnePassSetPwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_set_pw, null, false, component);
    }
    public static FragmentOnePassSetPwBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnePassSetPwBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_one_pass_set_pw.
        return (FragmentOnePassSetPwBinding)ViewDataBinding.bind(component, view, R.layout.fragment_one_pass_set_pw);
    }
}
