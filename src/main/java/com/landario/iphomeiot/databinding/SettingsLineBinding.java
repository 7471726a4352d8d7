/*
 * Gives typed access to the settings_line layout: bind wraps a view already inflated from that
 * layout, and the inflate overloads build a new one. Each path resolves the concrete binding
 * through ViewDataBinding by layout id. The overloads without a component forward to the ones that
 * take one, passing DataBindingUtil's default component.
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
 * Declares no child view fields, because the layout maps no view ids; the subclass supplies the
 * dirty-flag handling.
 */
public abstract class SettingsLineBinding extends ViewDataBinding {
  protected SettingsLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SettingsLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsLineBinding)ViewDataBinding.bind(component, view, R.layout.settings_line);
  }

  @Deprecated
  @NonNull
  public static SettingsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingsLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_line, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is in no ViewGroup and the
    // caller must attach it.
    return (SettingsLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_line, null, false, component);
  }
}
