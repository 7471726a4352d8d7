/*
 * Inflates or binds fragment_smart_ir_register_start and exposes its register button and the
 * binding of its included toolbar as public final fields. The concrete binding passes both in
 * through the protected constructor. Each inflate and bind overload resolves to a ViewDataBinding
 * call that carries the layout resource id.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.iphomeiot.R;

/**
 * Binding for the fragment_smart_ir_register_start layout: btnRegister, includeToolbar.
 */
public abstract class FragmentSmartIrRegisterStartBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnRegister;

  /**
   * Holds the binding of the cmx_toolbar_no_bg include rather than a View.
   */
  @NonNull
  public final CmxToolbarNoBgBinding includeToolbar;

  protected FragmentSmartIrRegisterStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnRegister, CmxToolbarNoBgBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static FragmentSmartIrRegisterStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartIrRegisterStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id selects this binding's implementation.
    return (FragmentSmartIrRegisterStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_ir_register_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartIrRegisterStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartIrRegisterStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSmartIrRegisterStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_ir_register_start, null, false, component);
  }

  public static FragmentSmartIrRegisterStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartIrRegisterStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_smart_ir_register_start layout.
    return (FragmentSmartIrRegisterStartBinding)bind(component, view, R.layout.fragment_smart_ir_register_start);
  }
}
