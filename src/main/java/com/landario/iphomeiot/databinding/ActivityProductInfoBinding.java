/*
 * Exposes the activity_product_info layout through one typed field, the FrameLayout flMain.
 * Callers obtain it only through the static inflate and bind overloads, which reach
 * ViewDataBinding; it builds the concrete subclass, which hands the looked-up view to the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and only those name the
 * layout id.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public abstract class ActivityProductInfoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from the view with id fl_main.
   */
  @NonNull
  public final FrameLayout flMain;

  /**
   * ActivityProductInfoBindingImpl passes 0 for _localFieldCount, because nothing is observed.
   */
  protected ActivityProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller has
    // to place it.
    return (ActivityProductInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_info, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root.
    return (ActivityProductInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_info, root, attachToRoot, bindingComponent);
  }

  public static ActivityProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from activity_product_info.
    return (ActivityProductInfoBinding)bind(bindingComponent, view, R.layout.activity_product_info);
  }
}
