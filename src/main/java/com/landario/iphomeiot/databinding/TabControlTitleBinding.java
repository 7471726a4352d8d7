/*
 * Gives typed access to the tab_control_title layout and its CmxTextView with id text. bind wraps
 * an existing view and inflate creates one. Every path returns the concrete binding that
 * ViewDataBinding looks up by layout id. The overloads without a component forward with
 * DataBindingUtil's default component.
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

public abstract class TabControlTitleBinding extends ViewDataBinding {
  /**
   * The view with id text, passed in by the subclass constructor from its mapped bindings array
   * and fixed for the binding's lifetime.
   */
  @NonNull
  public final CmxTextView text;

  protected TabControlTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public static TabControlTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabControlTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabControlTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabControlTitleBinding)ViewDataBinding.bind(component, view, R.layout.tab_control_title);
  }

  @Deprecated
  @NonNull
  public static TabControlTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (TabControlTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tab_control_title, root, attachToRoot, component);
  }

  @NonNull
  public static TabControlTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabControlTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TabControlTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tab_control_title, null, false, component);
  }
}
