/*
 * Holds the single text view of the visit-pass permission row. Static factories either inflate
 * recycler_onepass_visit_pass_permission_item or attach this type to an existing view. The shorter
 * overloads supply DataBindingUtil's default component and forward, so every route reaches
 * inflateInternal or the base bind with the same layout id.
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

public abstract class RecyclerOnepassVisitPassPermissionItemBinding extends ViewDataBinding {
  @NonNull
  public final CmxTextView tvText;

  /**
   * The root of this layout is the text view itself, since the implementation's constructor passes
   * slot 0 here.
   */
  protected RecyclerOnepassVisitPassPermissionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static RecyclerOnepassVisitPassPermissionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOnepassVisitPassPermissionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned row is not attached to anything.
    return ViewDataBinding.<RecyclerOnepassVisitPassPermissionItemBinding>inflateInternal(inflater, R.layout.recycler_onepass_visit_pass_permission_item, null, false, component);
  }

  @NonNull
  public static RecyclerOnepassVisitPassPermissionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOnepassVisitPassPermissionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The caller's root only contributes layout params unless attachToRoot is true, in which case
    // the row is also added to it.
    return ViewDataBinding.<RecyclerOnepassVisitPassPermissionItemBinding>inflateInternal(inflater, R.layout.recycler_onepass_visit_pass_permission_item, root, attachToRoot, component);
  }

  public static RecyclerOnepassVisitPassPermissionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerOnepassVisitPassPermissionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result; the view must come from this layout for the cast to hold.
    return (RecyclerOnepassVisitPassPermissionItemBinding)bind(component, view, R.layout.recycler_onepass_visit_pass_permission_item);
  }
}
