/*
 * Exposes the check box and the tvRow text of the recycler_section_row_check layout, along with
 * the factories for this binding. Inflate overloads end in ViewDataBinding.inflateInternal with
 * the layout id. Bind overloads end in ViewDataBinding.bind on a view already inflated from that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass
 * sets both final fields once via the protected constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

/**
 * Binding for the recycler_section_row_check layout: check, tvRow.
 */
public abstract class RecyclerSectionRowCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox check;

  @NonNull
  public final CmxTextView tvRow;

  /**
   * Takes check before tvRow, so a subclass must pass its mapped views in that order. Both are
   * stored after the superclass records the component, root and field count.
   */
  protected RecyclerSectionRowCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox check, CmxTextView tvRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.tvRow = tvRow;
  }

  /**
   * A non-null parent provides layout params, and attachToRoot chooses whether the row is also
   * added to that parent.
   */
  @NonNull
  public static RecyclerSectionRowCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSectionRowCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerSectionRowCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_section_row_check, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false, so it returns a detached root.
   */
  @NonNull
  public static RecyclerSectionRowCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSectionRowCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerSectionRowCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_section_row_check, null, false, component);
  }

  /**
   * Returns the binding for an already inflated check row, using the default component.
   */
  public static RecyclerSectionRowCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerSectionRowCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_section_row_check layout.
    return (RecyclerSectionRowCheckBinding)bind(component, view, R.layout.recycler_section_row_check);
  }
}
