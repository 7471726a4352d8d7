/*
 * Gives typed access to the preference_settings_license layout and its creation entry points. The
 * layout exposes no named views, so the only reference is the root held by the base class. The
 * inflate overloads build a new tree from that layout resource and the bind overloads wrap an
 * existing one. Each overload without a component forwards DataBindingUtil.getDefaultComponent()
 * to the overload that takes one.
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
 * Binding for the preference_settings_license layout; it holds only the root view.
 */
public abstract class PreferenceSettingsLicenseBinding extends ViewDataBinding {
  /**
   * Subclasses pass the local field count straight through; no views are stored here.
   */
  protected PreferenceSettingsLicenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PreferenceSettingsLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceSettingsLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding tied to this layout resource.
    return (PreferenceSettingsLicenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preference_settings_license, root, attachToRoot, component);
  }

  @NonNull
  public static PreferenceSettingsLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceSettingsLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false yields a detached tree with no parent layout parameters.
    return (PreferenceSettingsLicenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preference_settings_license, null, false, component);
  }

  public static PreferenceSettingsLicenseBinding bind(@NonNull View view) {
    // The default component is used here; the deprecated overload below is what performs the
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferenceSettingsLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated preference_settings_license layout.
    return (PreferenceSettingsLicenseBinding)bind(component, view, R.layout.preference_settings_license);
  }
}
