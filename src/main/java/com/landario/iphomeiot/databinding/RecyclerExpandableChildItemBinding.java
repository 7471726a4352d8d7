/*
 * Gives typed access to the single text view of the recycler_expandable_child_item layout through
 * ViewDataBinding. The static factories either inflate that layout or attach to a view already
 * inflated from it. Each overload without a component argument passes DataBindingUtil's default
 * component to its counterpart, which calls the base class with this layout's id and casts the
 * result to this type.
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

/**
 * Abstract; a concrete subclass looks up tvChild in the inflated tree and passes it to the
 * constructor.
 */
public abstract class RecyclerExpandableChildItemBinding extends ViewDataBinding {
  @NonNull
  public final CmxTextView tvChild;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view is stored
   * exactly as given.
   */
  protected RecyclerExpandableChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxTextView tvChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChild = tvChild;
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static RecyclerExpandableChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerExpandableChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerExpandableChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerExpandableChildItemBinding)bind(component, view, R.layout.recycler_expandable_child_item);
  }

  @Deprecated
  @NonNull
  public static RecyclerExpandableChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerExpandableChildItemBinding)inflateInternal(inflater, R.layout.recycler_expandable_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerExpandableChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerExpandableChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerExpandableChildItemBinding)inflateInternal(inflater, R.layout.recycler_expandable_child_item, null, false, component);
  }
}
