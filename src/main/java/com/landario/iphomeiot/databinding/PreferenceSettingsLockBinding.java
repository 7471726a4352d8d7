/*
 * Gives typed access to the tvLockSub text view of the preference_settings_lock layout, along with
 * the ways to create that binding. The inflate overloads build a new tree from the layout resource
 * and the bind overloads wrap an existing root. Both routes go through ViewDataBinding and are
 * cast to this type. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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
 * Binding for the preference_settings_lock layout: tvLockSub.
 */
public abstract class PreferenceSettingsLockBinding extends ViewDataBinding {
  /**
   * Holds the subclass's slot 1 view, the view with ID tv_lock_sub.
   */
  @NonNull
  public final CmxTextView tvLockSub;

  /**
   * The field is final, so the view passed in by the subclass stays bound for the life of this
   * object.
   */
  protected PreferenceSettingsLockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxTextView tvLockSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLockSub = tvLockSub;
  }

  @NonNull
  public static PreferenceSettingsLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceSettingsLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding tied to this layout resource.
    return (PreferenceSettingsLockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preference_settings_lock, root, attachToRoot, component);
  }

  @NonNull
  public static PreferenceSettingsLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceSettingsLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return (PreferenceSettingsLockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preference_settings_lock, null, false, component);
  }

  public static PreferenceSettingsLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferenceSettingsLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated preference_settings_lock layout.
    return (PreferenceSettingsLockBinding)bind(component, view, R.layout.preference_settings_lock);
  }
}
