/*
 * Exposes the id-carrying views of activity_call_log: a select-all row and its checkbox, an
 * empty-state container, a recycler view, and the binding of the included toolbar layout. Static
 * factories either inflate the layout or wrap an existing tree. All of them resolve through
 * ViewDataBinding with R.layout.activity_call_log, which picks the concrete subclass that fills
 * these fields.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

/**
 * Views of the activity_call_log layout that carry an id, with included layouts as their bindings.
 * Each field is set once in the constructor.
 */
public abstract class ActivityCallLogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  /**
   * This field is the included layout's own binding, not a view. Its views are reached through
   * this field's members.
   */
  @NonNull
  public final CmxToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llSelectAll;

  /**
   * Although the name suggests a list, this is a LinearLayout separate from recyclerView.
   */
  @NonNull
  public final LinearLayout recyclerEmpty;

  @NonNull
  public final CmxRecyclerView recyclerView;

  /**
   * View parameters follow field-name order. includeToolbar sits among them and is passed as a
   * binding object.
   */
  protected ActivityCallLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelectAll,
      CmxToolbarBinding includeToolbar,
      LinearLayout llSelectAll,
      LinearLayout recyclerEmpty,
      CmxRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.includeToolbar = includeToolbar;
    this.llSelectAll = llSelectAll;
    this.recyclerEmpty = recyclerEmpty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no parent layout parameters until the caller attaches
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_call_log tree, because the lookup below is keyed
   * by that layout.
   */
  public static ActivityCallLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the tree is also added to it.
    return ViewDataBinding.<ActivityCallLogBinding>inflateInternal(inflater, R.layout.activity_call_log, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallLogBinding>inflateInternal(inflater, R.layout.activity_call_log, null, false, component);
  }

  @Deprecated
  public static ActivityCallLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for R.layout.activity_call_log is this type.
    return (ActivityCallLogBinding)bind(component, view, R.layout.activity_call_log);
  }
}
