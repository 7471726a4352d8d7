/*
 * Binds the activity_settings layout, exposing six nested bindings for its preference rows
 * (account, license, lock, logout, push and app version) and one bindable variable that holds a
 * SettingsActivity. Callers get an instance from an inflate overload or from bind on an existing
 * view. The short overloads pass the default component to the deprecated long ones, which pass the
 * layout id to the base class and cast the result. getSettings reads the variable, and setSettings
 * is left to a concrete subclass.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.main.tabapps.settings.SettingsActivity;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Each preference field is itself a binding, so a row's views are reached through that child
   * binding's own fields, not directly through this class.
   */
  @NonNull
  public final PreferenceSettingsAccountBinding preferenceAccount;

  @NonNull
  public final PreferenceSettingsLicenseBinding preferenceLicense;

  @NonNull
  public final PreferenceSettingsLockBinding preferenceLock;

  @NonNull
  public final PreferenceSettingsLogoutBinding preferenceLogout;

  @NonNull
  public final PreferenceSettingsPushBinding preferencePush;

  @NonNull
  public final PreferenceSettingsAppVersionBinding preferenceVersion;

  @Bindable
  protected SettingsActivity mSettings;

  /**
   * The six child bindings are supplied ready-made and stored as they are; this constructor does
   * no lookup of its own.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreferenceSettingsAccountBinding preferenceAccount,
      PreferenceSettingsLicenseBinding preferenceLicense,
      PreferenceSettingsLockBinding preferenceLock,
      PreferenceSettingsLogoutBinding preferenceLogout,
      PreferenceSettingsPushBinding preferencePush,
      PreferenceSettingsAppVersionBinding preferenceVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preferenceAccount = preferenceAccount;
    this.preferenceLicense = preferenceLicense;
    this.preferenceLock = preferenceLock;
    this.preferenceLogout = preferenceLogout;
    this.preferencePush = preferencePush;
    this.preferenceVersion = preferenceVersion;
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SettingsActivity getSettings() {
    return mSettings;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and how bound views are
   * refreshed; getSettings only returns mSettings.
   */
  public abstract void setSettings(@Nullable SettingsActivity settings);

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingsBinding)inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the caller must attach the returned root view
   * itself.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingsBinding)inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }
}
