/*
 * Declares the binding for the activity_settings_license layout and exposes its recyclerView as a
 * non-null field, with static factories that either attach to a view that already exists (bind) or
 * inflate the layout (inflate).
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

public abstract class ActivitySettingsLicenseBinding extends ViewDataBinding {
  @NonNull
  public final CmxRecyclerView recyclerView;

  /**
   * The recyclerView is supplied by the concrete subclass once it has mapped the layout;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivitySettingsLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ActivitySettingsLicenseBinding bind(@NonNull View v) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which stays null unless one
    // was set there.
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsLicenseBinding bind(@NonNull View v, @Nullable Object component) {
    // The cast holds only when v is the root of activity_settings_license, since the binding class
    // is chosen from that layout id.
    return (ActivitySettingsLicenseBinding)bind(component, v, R.layout.activity_settings_license);
  }

  @NonNull
  public static ActivitySettingsLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (ActivitySettingsLicenseBinding)inflateInternal(inflater, R.layout.activity_settings_license, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and the root element's layout
    // parameters are not resolved against any container.
    return (ActivitySettingsLicenseBinding)inflateInternal(inflater, R.layout.activity_settings_license, null, false, component);
  }
}
