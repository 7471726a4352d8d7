/*
 * Exposes the three views of recycler_expandable_header_item, two images and one text view, as
 * typed fields. Instances come from inflating that layout or from binding a view already inflated
 * from it. Each short factory fills in DataBindingUtil's default component and forwards to the
 * overload that takes one; that overload calls ViewDataBinding's bind or inflateInternal with this
 * layout's id and casts the result to this type.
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

public abstract class RecyclerExpandableHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CmxTextView tvHeader;

  /**
   * Views arrive in the order ivExpand, ivIcon, tvHeader, and a subclass must pass them in that
   * order; the two image views share a type, so swapping them would still compile and silently
   * exchange the fields.
   */
  protected RecyclerExpandableHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivExpand, AppCompatImageView ivIcon,
      CmxTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.ivIcon = ivIcon;
    this.tvHeader = tvHeader;
  }

  public static RecyclerExpandableHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerExpandableHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerExpandableHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerExpandableHeaderItemBinding)bind(component, view, R.layout.recycler_expandable_header_item);
  }

  @Deprecated
  @NonNull
  public static RecyclerExpandableHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is the inflated view; when attachToRoot is true that view is
    // also added to root.
    return (RecyclerExpandableHeaderItemBinding)inflateInternal(inflater, R.layout.recycler_expandable_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerExpandableHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerExpandableHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerExpandableHeaderItemBinding)inflateInternal(inflater, R.layout.recycler_expandable_header_item, null, false, component);
  }
}
