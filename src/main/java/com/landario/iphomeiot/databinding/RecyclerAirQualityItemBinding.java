/*
 * Holds the five views of recycler_air_quality_item, namely an icon, title, value and unit labels
 * and the RelativeLayout root rlMain, as final fields. Instances come from the static inflate and
 * bind overloads, each of which ends in the data binding runtime with
 * R.layout.recycler_air_quality_item; the runtime returns the matching concrete subclass, whose
 * constructor fills these fields before the caller sees them.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class RecyclerAirQualityItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Root view of the item layout.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CmxTextView tvTitle;

  @NonNull
  public final CmxTextView tvUnit;

  @NonNull
  public final CmxTextView tvValue;

  /**
   * The parameter order, icon then root then title, unit and value, differs from the layout's slot
   * order; the subclass lines them up by casting the right slot for each position.
   */
  protected RecyclerAirQualityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, RelativeLayout rlMain, CmxTextView tvTitle,
      CmxTextView tvUnit, CmxTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlMain = rlMain;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @NonNull
  public static RecyclerAirQualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerAirQualityItemBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAirQualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerAirQualityItemBinding>inflateInternal(inflater, R.layout.recycler_air_quality_item, root, attachToRoot, component);
  }

  @Deprecated
  public static RecyclerAirQualityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime check the view and pick the subclass the cast expects.
    return (RecyclerAirQualityItemBinding)bind(component, view, R.layout.recycler_air_quality_item);
  }

  @NonNull
  public static RecyclerAirQualityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAirQualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree without a parent, leaving it detached.
    return ViewDataBinding.<RecyclerAirQualityItemBinding>inflateInternal(inflater, R.layout.recycler_air_quality_item, null, false, component);
  }
}
