/*
 * Gives typed access to the views of the activity_ble_register_new layout: a CmxButton, the
 * included toolbar's own binding, an AppCompatImageView and three CmxTextViews. Instances come
 * from inflating the layout or from attaching to a view that already holds it. The plain overloads
 * fill in the data binding default component and call the deprecated ones, which pass the layout
 * id to the library. The constructor only stores the views it is given;
 * ActivityBleRegisterNewBindingImpl finds them in the inflated tree.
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

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class ActivityBleRegisterNewBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnAccountLink;

  /**
   * A nested binding rather than a view, so the toolbar's views are reached through its own
   * fields.
   */
  @NonNull
  public final CmxToolbarNoBgBackButtonBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final CmxTextView tvDesp1;

  @NonNull
  public final CmxTextView tvDesp2;

  @NonNull
  public final CmxTextView tvDesp3;

  /**
   * The view parameters follow the order in which the subclass passes its array slots, so both
   * sides must change together.
   */
  protected ActivityBleRegisterNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnAccountLink,
      CmxToolbarNoBgBackButtonBinding includeToolbar, AppCompatImageView ivBg,
      CmxTextView tvDesp1, CmxTextView tvDesp2, CmxTextView tvDesp3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccountLink = btnAccountLink;
    this.includeToolbar = includeToolbar;
    this.ivBg = ivBg;
    this.tvDesp1 = tvDesp1;
    this.tvDesp2 = tvDesp2;
    this.tvDesp3 = tvDesp3;
  }

  @NonNull
  public static ActivityBleRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBleRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBleRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<ActivityBleRegisterNewBinding>inflateInternal(inflater, R.layout.activity_ble_register_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBleRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached and the caller must add the root view itself.
    return ViewDataBinding.<ActivityBleRegisterNewBinding>inflateInternal(inflater, R.layout.activity_ble_register_new, null, false, component);
  }

  public static ActivityBleRegisterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBleRegisterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from the layout id, and the result is cast to this type.
    return (ActivityBleRegisterNewBinding)bind(component, view, R.layout.activity_ble_register_new);
  }
}
