/*
 * Holds typed references to the four AppCompatEditText fields and the CmxTextView of layout
 * activity_password. Instances come from inflate on that layout or from bind on an already
 * inflated view. Overloads without a component use the default binding component, while the
 * deprecated ones take it explicitly. Each overload ends in a ViewDataBinding helper that builds
 * the concrete subclass.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPass1;

  @NonNull
  public final AppCompatEditText etPass2;

  @NonNull
  public final AppCompatEditText etPass3;

  @NonNull
  public final AppCompatEditText etPass4;

  @NonNull
  public final CmxTextView tvLockDesp;

  /**
   * Parameter order matches field order; the four edit texts share a type, so swapped arguments
   * would compile yet reference the wrong view.
   */
  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPass1, AppCompatEditText etPass2, AppCompatEditText etPass3,
      AppCompatEditText etPass4, CmxTextView tvLockDesp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPass1 = etPass1;
    this.etPass2 = etPass2;
    this.etPass3 = etPass3;
    this.etPass4 = etPass4;
    this.tvLockDesp = tvLockDesp;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new hierarchy is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, component);
  }

  public static ActivityPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build; the cast assumes the view was inflated
    // from activity_password.
    return (ActivityPasswordBinding)bind(component, view, R.layout.activity_password);
  }
}
