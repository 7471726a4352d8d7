/*
 * Inflates or binds preference_settings_account and exposes its account text view as a public
 * final field set by the protected constructor. Each inflate and bind overload ends in a
 * ViewDataBinding call with the layout resource id, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

/**
 * Binding for the preference_settings_account layout: tvAccount.
 */
public abstract class PreferenceSettingsAccountBinding extends ViewDataBinding {
  @NonNull
  public final CmxTextView tvAccount;

  /**
   * Stores the mapped text view as given, and passes the count of observed local fields to the
   * base class.
   */
  protected PreferenceSettingsAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxTextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
  }

  @NonNull
  public static PreferenceSettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceSettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id selects this binding's implementation.
    return (PreferenceSettingsAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preference_settings_account, root, attachToRoot, component);
  }

  @NonNull
  public static PreferenceSettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceSettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PreferenceSettingsAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preference_settings_account, null, false, component);
  }

  public static PreferenceSettingsAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferenceSettingsAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated preference_settings_account layout.
    return (PreferenceSettingsAccountBinding)bind(component, view, R.layout.preference_settings_account);
  }
}
