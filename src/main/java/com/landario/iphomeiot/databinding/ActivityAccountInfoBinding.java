/*
 * Gives typed access to the views of R.layout.activity_account_info: a FrameLayout and the binding
 * of an included toolbar layout. Every inflate or bind overload passes that layout id to the
 * ViewDataBinding base, and uses DataBindingUtil's default component when none is supplied.
 * ActivityAccountInfoBindingImpl fills both fields through the protected constructor.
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

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;

  /**
   * This holds the binding object of the included toolbar layout, not a View, so the toolbar's own
   * fields are reached through it.
   */
  @NonNull
  public final CmxToolbarNoBgBackButtonBinding includeToolbar;

  protected ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, CmxToolbarNoBgBackButtonBinding includeToolbar) {
    // The local field count sizes the base class's table of observed objects. The Impl passes 1 so
    // it can watch the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. attachToRoot decides whether the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the view gets no parent and no parent layout parameters
    // until the caller adds it somewhere.
    return inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, component);
  }

  public static ActivityAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view that was inflated from activity_account_info, because the layout id passed
    // here must match that view.
    return (ActivityAccountInfoBinding)bind(component, view, R.layout.activity_account_info);
  }
}
