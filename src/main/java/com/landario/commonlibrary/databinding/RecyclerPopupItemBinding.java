/*
 * Exposes the root LinearLayout and the name text view of the recycler_popup_item layout as final
 * fields. It also provides static inflate and bind overloads that pass
 * R.layout.recycler_popup_item to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil's default component when none is given. A concrete subclass finds the views and
 * hands them to the constructor.
 */
package com.landario.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.commonlibrary.R;
import com.landario.custom.appcompat.widget.CmxTextView;

public abstract class RecyclerPopupItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CmxTextView tvName;

  /**
   * _localFieldCount goes straight to ViewDataBinding. llMain and tvName are kept exactly as
   * passed.
   */
  protected RecyclerPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, CmxTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvName = tvName;
  }

  @NonNull
  public static RecyclerPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False only borrows root's layout
    // parameters.
    return ViewDataBinding.<RecyclerPopupItemBinding>inflateInternal(inflater, R.layout.recycler_popup_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<RecyclerPopupItemBinding>inflateInternal(inflater, R.layout.recycler_popup_item, null, false, component);
  }

  public static RecyclerPopupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerPopupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of a recycler_popup_item hierarchy yields a binding of this type, so any other
    // view makes the cast invalid.
    return (RecyclerPopupItemBinding)bind(component, view, R.layout.recycler_popup_item);
  }
}
