/*
 * Declares the typed view fields of the fan screen and static factories for its layout. The fields
 * are a power check box and label, run-mode, fan-speed and reservation buttons, three row layouts,
 * and a remaining-reservation text. The overloads without a component use DataBindingUtil's
 * default component and delegate to the component overloads, which call ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_fan. The concrete binding fills each field once
 * through the protected constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

/**
 * Views of the activity_fan layout that carry an id. Each field is set once in the constructor.
 */
public abstract class ActivityFanBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnFanSpeed;

  @NonNull
  public final CmxButton btnReservation;

  @NonNull
  public final CmxButton btnRunMode;

  /**
   * The power control is a check box, so its on or off state is its checked state.
   */
  @NonNull
  public final AppCompatCheckBox checkPower;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LinearLayout llLine3;

  @NonNull
  public final CmxTextView tvPower;

  @NonNull
  public final CmxTextView tvReservationRemain;

  protected ActivityFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnFanSpeed,
      CmxButton btnReservation,
      CmxButton btnRunMode,
      AppCompatCheckBox checkPower,
      LinearLayout llLine1,
      LinearLayout llLine2,
      LinearLayout llLine3,
      CmxTextView tvPower,
      CmxTextView tvReservationRemain) {
    // _localFieldCount is 1 when built by ActivityFanBindingImpl, which observes its included
    // toolbar; that toolbar has no public field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFanSpeed = btnFanSpeed;
    this.btnReservation = btnReservation;
    this.btnRunMode = btnRunMode;
    this.checkPower = checkPower;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.llLine3 = llLine3;
    this.tvPower = tvPower;
    this.tvReservationRemain = tvReservationRemain;
  }

  @NonNull
  public static ActivityFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null, and attachToRoot decides whether the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFanBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_fan and returns the binding typed by the generic argument.
    return ViewDataBinding.<ActivityFanBinding>inflateInternal(inflater, R.layout.activity_fan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the root view without parent layout params.
    return ViewDataBinding.<ActivityFanBinding>inflateInternal(inflater, R.layout.activity_fan, null, false, component);
  }

  @Deprecated
  public static ActivityFanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_fan layout.
    return (ActivityFanBinding)bind(component, view, R.layout.activity_fan);
  }
}
