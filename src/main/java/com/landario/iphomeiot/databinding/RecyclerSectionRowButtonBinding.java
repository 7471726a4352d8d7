/*
 * Exposes the etRow field and the llRow container of the recycler_section_row_button layout, plus
 * the factories that produce this binding. Inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id. Bind overloads end in ViewDataBinding.bind
 * on a view that already holds the layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass sets both final fields once through the
 * protected constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxEditText;
import com.landario.iphomeiot.R;

/**
 * Binding for the recycler_section_row_button layout: etRow, llRow.
 */
public abstract class RecyclerSectionRowButtonBinding extends ViewDataBinding {
  @NonNull
  public final CmxEditText etRow;

  @NonNull
  public final LinearLayout llRow;

  /**
   * Takes etRow before llRow, so a subclass must pass its views in this order. Both are stored
   * after the superclass records the component, root and field count.
   */
  protected RecyclerSectionRowButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxEditText etRow, LinearLayout llRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRow = etRow;
    this.llRow = llRow;
  }

  /**
   * A non-null parent gives the root its layout params, and attachToRoot decides whether the root
   * is also added to that parent.
   */
  @NonNull
  public static RecyclerSectionRowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSectionRowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerSectionRowButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_section_row_button, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, so the root returns unattached.
   */
  @NonNull
  public static RecyclerSectionRowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSectionRowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerSectionRowButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_section_row_button, null, false, component);
  }

  /**
   * Returns the binding for an already inflated view, using the default component.
   */
  public static RecyclerSectionRowButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerSectionRowButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_section_row_button layout.
    return (RecyclerSectionRowButtonBinding)bind(component, view, R.layout.recycler_section_row_button);
  }
}
