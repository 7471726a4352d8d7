/*
 * Gives typed access to the views of the activity_ble_register layout: the included toolbar's own
 * binding, a dot container, a divider view and a CmxViewPager. Callers get an instance by
 * inflating the layout or by attaching to a view that already holds it. The plain overloads pass
 * the data binding default component on to the deprecated ones, which hand the layout id to the
 * library. The constructor only stores the views it receives; ActivityBleRegisterBindingImpl finds
 * them in the inflated tree and passes them in.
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

import com.landario.custom.viewpager.CmxViewPager;
import com.landario.iphomeiot.R;

public abstract class ActivityBleRegisterBinding extends ViewDataBinding {
  /**
   * Held as a nested binding, not a view, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final CmxToolbarNoBgBackButtonBinding includeToolbar;

  @NonNull
  public final LinearLayout llPagerDot;

  @NonNull
  public final View viewLine;

  @NonNull
  public final CmxViewPager viewPager;

  /**
   * _localFieldCount is the number of observed slots the base class tracks for change callbacks.
   * The view parameters must stay in the order the subclass passes its array slots.
   */
  protected ActivityBleRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxToolbarNoBgBackButtonBinding includeToolbar, LinearLayout llPagerDot, View viewLine,
      CmxViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.llPagerDot = llPagerDot;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBleRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBleRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBleRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding created for the new tree.
    return ViewDataBinding.<ActivityBleRegisterBinding>inflateInternal(inflater, R.layout.activity_ble_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBleRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached, and the caller must add the root view itself.
    return ViewDataBinding.<ActivityBleRegisterBinding>inflateInternal(inflater, R.layout.activity_ble_register, null, false, component);
  }

  public static ActivityBleRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBleRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBleRegisterBinding)bind(component, view, R.layout.activity_ble_register);
  }
}
