/*
 * Exposes the icon and the three text views (title, unit and value) of the
 * recycler_smart_metering_item layout, together with the factories that create this binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id. Each bind overload
 * ends in ViewDataBinding.bind on a view already holding that layout. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). A subclass sets all four final fields
 * once through the protected constructor, after which callers read them directly.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

/**
 * Binding for the recycler_smart_metering_item layout: ivIcon, tvTitle, tvUnit, tvValue.
 */
public abstract class RecyclerSmartMeteringItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CmxTextView tvTitle;

  @NonNull
  public final CmxTextView tvUnit;

  @NonNull
  public final CmxTextView tvValue;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass its views
   * as icon, title, unit, value. Each view is stored once, after the superclass records the
   * component, root and field count.
   */
  protected RecyclerSmartMeteringItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, CmxTextView tvTitle, CmxTextView tvUnit,
      CmxTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  /**
   * A non-null parent gives the new root its layout params, and attachToRoot decides whether the
   * item is also added to that parent.
   */
  @NonNull
  public static RecyclerSmartMeteringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSmartMeteringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerSmartMeteringItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_smart_metering_item, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root comes back detached and without layout params from
   * any parent.
   */
  @NonNull
  public static RecyclerSmartMeteringItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSmartMeteringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerSmartMeteringItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_smart_metering_item, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static RecyclerSmartMeteringItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerSmartMeteringItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_smart_metering_item layout.
    return (RecyclerSmartMeteringItemBinding)bind(component, view, R.layout.recycler_smart_metering_item);
  }
}
