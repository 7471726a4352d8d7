/*
 * Exposes the five views of the recycler_section_row layout (the row container, its text and three
 * buttons), together with the factories for this binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id. Every bind overload reaches
 * ViewDataBinding.bind on an already inflated view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A subclass assigns all final fields once through the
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

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

/**
 * Binding for the recycler_section_row layout: btnOpenDoor, btnOpenDoor1, btnOpenDoor2, llRow,
 * tvRow.
 */
public abstract class RecyclerSectionRowBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnOpenDoor;

  @NonNull
  public final CmxButton btnOpenDoor1;

  @NonNull
  public final CmxButton btnOpenDoor2;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final CmxTextView tvRow;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass its
   * mapped views in that order. Each view is stored once, after the superclass records the
   * component, root and field count.
   */
  protected RecyclerSectionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnOpenDoor, CmxButton btnOpenDoor1, CmxButton btnOpenDoor2, LinearLayout llRow,
      CmxTextView tvRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenDoor = btnOpenDoor;
    this.btnOpenDoor1 = btnOpenDoor1;
    this.btnOpenDoor2 = btnOpenDoor2;
    this.llRow = llRow;
    this.tvRow = tvRow;
  }

  /**
   * A non-null parent provides the root's layout params, and attachToRoot chooses whether the row
   * is also added to that parent.
   */
  @NonNull
  public static RecyclerSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerSectionRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_section_row, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so it returns a detached row root.
   */
  @NonNull
  public static RecyclerSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerSectionRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_section_row, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static RecyclerSectionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerSectionRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_section_row layout.
    return (RecyclerSectionRowBinding)bind(component, view, R.layout.recycler_section_row);
  }
}
