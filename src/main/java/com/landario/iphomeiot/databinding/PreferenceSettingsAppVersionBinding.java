/*
 * Gives typed access to the two views of the preference_settings_app_version layout, along with
 * the entry points that create it. The inflate overloads build a new view tree from that layout
 * resource, and the bind overloads wrap a view that is already inflated. Both routes go through
 * ViewDataBinding and are cast to this type. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

/**
 * Binding for the preference_settings_app_version layout: rlVersionMain, tvVersion.
 */
public abstract class PreferenceSettingsAppVersionBinding extends ViewDataBinding {
  /**
   * This is the layout's root view. The subclass fills it from slot 0 of its mapped views.
   */
  @NonNull
  public final RelativeLayout rlVersionMain;

  @NonNull
  public final CmxTextView tvVersion;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. The fields are
   * final, so they are set once here and callers read them directly afterwards.
   */
  protected PreferenceSettingsAppVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlVersionMain, CmxTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlVersionMain = rlVersionMain;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static PreferenceSettingsAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceSettingsAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast works because inflateInternal returns the binding tied to this layout resource.
    return (PreferenceSettingsAppVersionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preference_settings_app_version, root, attachToRoot, component);
  }

  @NonNull
  public static PreferenceSettingsAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceSettingsAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the tree is built detached and gets no parent layout
    // parameters.
    return (PreferenceSettingsAppVersionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preference_settings_app_version, null, false, component);
  }

  public static PreferenceSettingsAppVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferenceSettingsAppVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated preference_settings_app_version layout.
    return (PreferenceSettingsAppVersionBinding)bind(component, view, R.layout.preference_settings_app_version);
  }
}
