/*
 * Gives typed access to the preference_settings_logout layout and its creation entry points. No
 * named views are exposed, so callers reach the tree only through the root held by the base class.
 * The inflate overloads build a new tree from the layout resource and the bind overloads wrap an
 * existing one. Each overload without a component passes DataBindingUtil.getDefaultComponent() on.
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
 * Binding for the preference_settings_logout layout; it holds only the root view.
 */
public abstract class PreferenceSettingsLogoutBinding extends ViewDataBinding {
  /**
   * There are no view fields, so this only forwards the component, root and local field count.
   */
  protected PreferenceSettingsLogoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PreferenceSettingsLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceSettingsLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding tied to this layout resource.
    return (PreferenceSettingsLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preference_settings_logout, root, attachToRoot, component);
  }

  @NonNull
  public static PreferenceSettingsLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceSettingsLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false builds a detached tree that has no parent layout parameters.
    return (PreferenceSettingsLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preference_settings_logout, null, false, component);
  }

  public static PreferenceSettingsLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferenceSettingsLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated preference_settings_logout layout.
    return (PreferenceSettingsLogoutBinding)bind(component, view, R.layout.preference_settings_logout);
  }
}
