/*
 * Gives typed access to the title, map and two buttons of the fragment_product_map layout.
 * Instances come from inflating that layout, with or without a parent, or from binding a view that
 * already contains it; all paths hand R.layout.fragment_product_map to ViewDataBinding, which
 * creates the concrete subclass. The mapView field is a Google Maps MapView, while the title and
 * buttons use the app's own widget classes.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;
import com.google.android.gms.maps.MapView;

public abstract class FragmentProductMapBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnCancel;

  @NonNull
  public final CmxButton btnOk;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final CmxTextView tvTitle;

  /**
   * Views are passed in a fixed order; btnCancel and btnOk share a type, so swapping them compiles
   * but reverses which button each field names.
   */
  protected FragmentProductMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnCancel, CmxButton btnOk, MapView mapView, CmxTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.mapView = mapView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentProductMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductMapBinding>inflateInternal(inflater, R.layout.fragment_product_map, null, false, component);
  }

  @NonNull
  public static FragmentProductMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the container lets it produce layout params; attachToRoot chooses whether the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductMapBinding>inflateInternal(inflater, R.layout.fragment_product_map, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that already exists; the cast below assumes it was inflated from
   * fragment_product_map.
   */
  public static FragmentProductMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductMapBinding)bind(component, view, R.layout.fragment_product_map);
  }
}
