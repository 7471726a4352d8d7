/*
 * Gives typed access to the btnSwitch view of the preference_settings_push layout, along with the
 * ways to create that binding. The inflate overloads build a new tree from the layout resource and
 * the bind overloads wrap an existing root. Both routes go through ViewDataBinding and are cast to
 * this type. Each overload without a component forwards DataBindingUtil.getDefaultComponent() to
 * the one that takes a component.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

/**
 * Binding for the preference_settings_push layout: btnSwitch.
 */
public abstract class PreferenceSettingsPushBinding extends ViewDataBinding {
  /**
   * Holds the subclass's slot 1 view, the view with ID btn_switch.
   */
  @NonNull
  public final Switch btnSwitch;

  /**
   * The field is final, so the Switch passed in stays bound for the life of this object.
   */
  protected PreferenceSettingsPushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch btnSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
  }

  @NonNull
  public static PreferenceSettingsPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceSettingsPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding tied to this layout resource.
    return (PreferenceSettingsPushBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preference_settings_push, root, attachToRoot, component);
  }

  @NonNull
  public static PreferenceSettingsPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceSettingsPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return (PreferenceSettingsPushBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preference_settings_push, null, false, component);
  }

  public static PreferenceSettingsPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferenceSettingsPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated preference_settings_push layout.
    return (PreferenceSettingsPushBinding)bind(component, view, R.layout.preference_settings_push);
  }
}
