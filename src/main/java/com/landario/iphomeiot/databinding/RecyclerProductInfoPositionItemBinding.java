/*
 * Holds the product-info position row: a delete button, the main linear layout, and top and bottom
 * text views, each set once in the constructor. Static factories inflate
 * recycler_product_info_position_item or attach this type to an existing view. The short overloads
 * add DataBindingUtil's default component and forward, so all creation goes through
 * inflateInternal or the base bind with that one layout.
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

public abstract class RecyclerProductInfoPositionItemBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnDelete;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CmxTextView tvBottom;

  @NonNull
  public final CmxTextView tvTop;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected RecyclerProductInfoPositionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnDelete, LinearLayout llMain, CmxTextView tvBottom,
      CmxTextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.llMain = llMain;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @NonNull
  public static RecyclerProductInfoPositionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerProductInfoPositionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the row is returned unattached and without parent-derived layout params.
    return ViewDataBinding.<RecyclerProductInfoPositionItemBinding>inflateInternal(inflater, R.layout.recycler_product_info_position_item, null, false, component);
  }

  @NonNull
  public static RecyclerProductInfoPositionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerProductInfoPositionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<RecyclerProductInfoPositionItemBinding>inflateInternal(inflater, R.layout.recycler_product_info_position_item, root, attachToRoot, component);
  }

  public static RecyclerProductInfoPositionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerProductInfoPositionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from recycler_product_info_position_item.
    return (RecyclerProductInfoPositionItemBinding)bind(component, view, R.layout.recycler_product_info_position_item);
  }
}
