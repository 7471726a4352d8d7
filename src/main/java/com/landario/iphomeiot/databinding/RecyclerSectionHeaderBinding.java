/*
 * Exposes the tvHeader view of the recycler_section_header layout, together with the factories
 * that create or attach this binding. Inflate overloads lead to ViewDataBinding.inflateInternal
 * with the layout id. Bind overloads lead to ViewDataBinding.bind for a view already inflated from
 * that layout. Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass
 * sets the single final field once through the protected constructor.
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
 * Binding for the recycler_section_header layout: tvHeader.
 */
public abstract class RecyclerSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CmxTextView tvHeader;

  /**
   * The field is assigned after ViewDataBinding has recorded the component, root and
   * observable-field count, and it never changes afterwards.
   */
  protected RecyclerSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  /**
   * A non-null parent supplies layout params for the new root, and attachToRoot decides whether
   * the view is also added to that parent.
   */
  @NonNull
  public static RecyclerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerSectionHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_section_header, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static RecyclerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerSectionHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_section_header, null, false, component);
  }

  /**
   * Returns the binding for an already inflated header view, using the default component.
   */
  public static RecyclerSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_section_header layout.
    return (RecyclerSectionHeaderBinding)bind(component, view, R.layout.recycler_section_header);
  }
}
