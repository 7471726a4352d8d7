/*
 * Gives typed access to the eighteen views of the activity_aircon layout: buttons, a checkbox, an
 * image, layouts, a round slider and text views. The static inflate methods create that tree and
 * bind attaches to one already inflated. Each returns the concrete subclass through
 * ViewDataBinding, which locates the views and passes them to the protected constructor. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which do
 * the work.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.view.CmxRoundSlider;
import com.landario.iphomeiot.R;

public abstract class ActivityAirconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnDown;

  @NonNull
  public final CmxButton btnFanSpeed;

  @NonNull
  public final CmxButton btnRunMode;

  @NonNull
  public final AppCompatImageButton btnUp;

  @NonNull
  public final AppCompatCheckBox checkPower;

  @NonNull
  public final AppCompatImageView ivRunMode;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llCtrlBtn;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final RelativeLayout rlFanSpeed;

  @NonNull
  public final RelativeLayout rlRunMode;

  @NonNull
  public final CmxRoundSlider slider;

  @NonNull
  public final CmxTextView tvCurrent;

  @NonNull
  public final CmxTextView tvFanSpeed;

  @NonNull
  public final CmxTextView tvRunMode;

  @NonNull
  public final CmxTextView tvValue;

  @NonNull
  public final CmxTextView tvValueUnit;

  /**
   * The parameters come in alphabetical order of field name, so a subclass must pass each view in
   * exactly this position. Swapping two of the same type, such as tvValue and tvValueUnit, would
   * still compile but would bind the wrong view.
   */
  protected ActivityAirconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnDown, CmxButton btnFanSpeed, CmxButton btnRunMode,
      AppCompatImageButton btnUp, AppCompatCheckBox checkPower, AppCompatImageView ivRunMode,
      View line1, LinearLayout llCtrlBtn, LinearLayout llList, LinearLayout llValue,
      RelativeLayout rlFanSpeed, RelativeLayout rlRunMode, CmxRoundSlider slider,
      CmxTextView tvCurrent, CmxTextView tvFanSpeed, CmxTextView tvRunMode, CmxTextView tvValue,
      CmxTextView tvValueUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDown = btnDown;
    this.btnFanSpeed = btnFanSpeed;
    this.btnRunMode = btnRunMode;
    this.btnUp = btnUp;
    this.checkPower = checkPower;
    this.ivRunMode = ivRunMode;
    this.line1 = line1;
    this.llCtrlBtn = llCtrlBtn;
    this.llList = llList;
    this.llValue = llValue;
    this.rlFanSpeed = rlFanSpeed;
    this.rlRunMode = rlRunMode;
    this.slider = slider;
    this.tvCurrent = tvCurrent;
    this.tvFanSpeed = tvFanSpeed;
    this.tvRunMode = tvRunMode;
    this.tvValue = tvValue;
    this.tvValueUnit = tvValueUnit;
  }

  @NonNull
  public static ActivityAirconBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached: with a null parent the root view gets no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aircon, null, false, component);
  }

  @NonNull
  public static ActivityAirconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether attached to root or not, the binding returned holds the inflated layout's own views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aircon, root, attachToRoot, component);
  }

  public static ActivityAirconBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_aircon.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirconBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id to this type.
    return (ActivityAirconBinding)ViewDataBinding.bind(component, view, R.layout.activity_aircon);
  }
}
