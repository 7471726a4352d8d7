/*
 * Exposes the btnSelect radio button and the tvRow text of the recycler_section_row_radio layout,
 * along with the factories for this binding. Inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id. Bind overloads end in ViewDataBinding.bind
 * on a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass sets both final fields once via the protected
 * constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

/**
 * Binding for the recycler_section_row_radio layout: btnSelect, tvRow.
 */
public abstract class RecyclerSectionRowRadioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton btnSelect;

  @NonNull
  public final CmxTextView tvRow;

  /**
   * Takes btnSelect before tvRow, so a subclass must pass its mapped views in that order. Both are
   * stored after the superclass records the component, root and field count.
   */
  protected RecyclerSectionRowRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton btnSelect, CmxTextView tvRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.tvRow = tvRow;
  }

  /**
   * A non-null parent supplies layout params, and attachToRoot chooses whether the row is also
   * added to that parent.
   */
  @NonNull
  public static RecyclerSectionRowRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSectionRowRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerSectionRowRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_section_row_radio, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false, so the returned root is detached.
   */
  @NonNull
  public static RecyclerSectionRowRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSectionRowRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerSectionRowRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_section_row_radio, null, false, component);
  }

  /**
   * Returns the binding for an already inflated radio row, using the default component.
   */
  public static RecyclerSectionRowRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerSectionRowRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_section_row_radio layout.
    return (RecyclerSectionRowRadioBinding)bind(component, view, R.layout.recycler_section_row_radio);
  }
}
