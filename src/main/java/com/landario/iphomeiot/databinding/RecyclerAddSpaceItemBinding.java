/*
 * Exposes the five views of recycler_add_space_item, namely three image views, a name label and
 * the RelativeLayout root, as final fields, and offers static inflate and bind calls to obtain
 * them. Each call, directly or through an overload, reaches the data binding runtime with the
 * default component and this layout's id, and the runtime builds the concrete subclass whose
 * constructor fills the fields.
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

public abstract class RecyclerAddSpaceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * Root view of the row, typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final CmxTextView tvName;

  /**
   * Argument order is ivAdd, ivBg, ivDelete, llItem, tvName; the subclass passes its array slots
   * in this same order, so swapping two parameters of one type would still compile yet wire the
   * wrong view.
   */
  protected RecyclerAddSpaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAdd, AppCompatImageView ivBg, AppCompatImageView ivDelete,
      RelativeLayout llItem, CmxTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivDelete = ivDelete;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @NonNull
  public static RecyclerAddSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates through the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerAddSpaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAddSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the returned binding's root has already been added to root.
    return ViewDataBinding.<RecyclerAddSpaceItemBinding>inflateInternal(inflater, R.layout.recycler_add_space_item, root, attachToRoot, component);
  }

  @Deprecated
  public static RecyclerAddSpaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; view must be this layout's root for the cast to succeed.
    return (RecyclerAddSpaceItemBinding)bind(component, view, R.layout.recycler_add_space_item);
  }

  @NonNull
  public static RecyclerAddSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAddSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<RecyclerAddSpaceItemBinding>inflateInternal(inflater, R.layout.recycler_add_space_item, null, false, component);
  }
}
