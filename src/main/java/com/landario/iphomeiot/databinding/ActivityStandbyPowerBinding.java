/*
 * Holds typed references to the standby power screen's views (two buttons, a power checkbox,
 * dividers, rows and text views), with the included toolbar held as its own binding. It also
 * offers the inflate and bind overloads that produce it. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones. Those inflate or attach
 * R.layout.activity_standby_power and cast the result.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

/**
 * Views of the activity_standby_power layout that carry an id, with included layouts as their
 * bindings. Each field is set once in the constructor.
 */
public abstract class ActivityStandbyPowerBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnMeterSetting;

  @NonNull
  public final CmxButton btnRunMode;

  @NonNull
  public final AppCompatCheckBox checkPower;

  /**
   * The included toolbar is held as its binding, not as a View; its root view is
   * includeToolbar.getRoot() and its views are reached through it.
   */
  @NonNull
  public final CmxToolbarNoBgBinding includeToolbar;

  /**
   * line1 and line2 are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llPowerValue;

  @NonNull
  public final RelativeLayout rlMeterSetting;

  @NonNull
  public final RelativeLayout rlRunMode;

  @NonNull
  public final CmxTextView tvMeterSetting;

  @NonNull
  public final CmxTextView tvPower;

  @NonNull
  public final CmxTextView tvPowerDesp;

  @NonNull
  public final CmxTextView tvRunMode;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The view arguments must arrive in the same
   * order as the fields they fill, because several share a type and a swap would still compile.
   */
  protected ActivityStandbyPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnMeterSetting,
      CmxButton btnRunMode,
      AppCompatCheckBox checkPower,
      CmxToolbarNoBgBinding includeToolbar,
      View line1,
      View line2,
      LinearLayout llPowerValue,
      RelativeLayout rlMeterSetting,
      RelativeLayout rlRunMode,
      CmxTextView tvMeterSetting,
      CmxTextView tvPower,
      CmxTextView tvPowerDesp,
      CmxTextView tvRunMode) {
    // Must run first; the fields are assigned after the base binding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMeterSetting = btnMeterSetting;
    this.btnRunMode = btnRunMode;
    this.checkPower = checkPower;
    this.includeToolbar = includeToolbar;
    this.line1 = line1;
    this.line2 = line2;
    this.llPowerValue = llPowerValue;
    this.rlMeterSetting = rlMeterSetting;
    this.rlRunMode = rlRunMode;
    this.tvMeterSetting = tvMeterSetting;
    this.tvPower = tvPower;
    this.tvPowerDesp = tvPowerDesp;
    this.tvRunMode = tvRunMode;
  }

  @NonNull
  public static ActivityStandbyPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStandbyPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStandbyPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStandbyPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because R.layout.activity_standby_power maps to a subclass of this type.
    return ViewDataBinding.<ActivityStandbyPowerBinding>inflateInternal(inflater, R.layout.activity_standby_power, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStandbyPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view with default layout params.
    return ViewDataBinding.<ActivityStandbyPowerBinding>inflateInternal(inflater, R.layout.activity_standby_power, null, false, component);
  }

  @Deprecated
  public static ActivityStandbyPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_standby_power for the cast to hold.
    return (ActivityStandbyPowerBinding)bind(component, view, R.layout.activity_standby_power);
  }
}
