/*
 * Holds typed references to the views of activity_fcu that carry an id, and offers static
 * factories that either inflate that layout or attach to a view already built from it. Each
 * non-deprecated factory fills in DataBindingUtil's default binding component and forwards to a
 * deprecated overload, which hands R.layout.activity_fcu to the base class. A concrete subclass
 * such as ActivityFcuBindingImpl then delivers the resolved views through the protected
 * constructor.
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

/**
 * Views of the activity_fcu layout that carry an id. Each field is set once in the constructor.
 */
public abstract class ActivityFcuBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnAwayMode;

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

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final RelativeLayout rlAwayMode;

  @NonNull
  public final RelativeLayout rlFanSpeed;

  @NonNull
  public final RelativeLayout rlRunMode;

  @NonNull
  public final CmxRoundSlider slider;

  @NonNull
  public final CmxTextView tvCurrent;

  @NonNull
  public final CmxTextView tvValue;

  @NonNull
  public final CmxTextView tvValueUnit;

  /**
   * Parameters follow the alphabetical order of the fields, not their place in the layout, so a
   * subclass must pass each view in its field's slot. Two views of one type in swapped slots, such
   * as btnDown and btnUp, would still compile but bind the wrong buttons.
   */
  protected ActivityFcuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnAwayMode,
      AppCompatImageButton btnDown,
      CmxButton btnFanSpeed,
      CmxButton btnRunMode,
      AppCompatImageButton btnUp,
      AppCompatCheckBox checkPower,
      AppCompatImageView ivRunMode,
      View line1,
      View line2,
      View line3,
      LinearLayout llValue,
      RelativeLayout rlAwayMode,
      RelativeLayout rlFanSpeed,
      RelativeLayout rlRunMode,
      CmxRoundSlider slider,
      CmxTextView tvCurrent,
      CmxTextView tvValue,
      CmxTextView tvValueUnit) {
    // The base class uses _localFieldCount to size its set of observed fields;
    // ActivityFcuBindingImpl passes 1, for its included toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAwayMode = btnAwayMode;
    this.btnDown = btnDown;
    this.btnFanSpeed = btnFanSpeed;
    this.btnRunMode = btnRunMode;
    this.btnUp = btnUp;
    this.checkPower = checkPower;
    this.ivRunMode = ivRunMode;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llValue = llValue;
    this.rlAwayMode = rlAwayMode;
    this.rlFanSpeed = rlFanSpeed;
    this.rlRunMode = rlRunMode;
    this.slider = slider;
    this.tvCurrent = tvCurrent;
    this.tvValue = tvValue;
    this.tvValueUnit = tvValueUnit;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityFcuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so layout parameters on the layout's top view
   * are not resolved against any container.
   */
  @NonNull
  public static ActivityFcuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFcuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFcuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFcuBinding>inflateInternal(inflater, R.layout.activity_fcu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFcuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFcuBinding>inflateInternal(inflater, R.layout.activity_fcu, null, false, component);
  }

  /**
   * The base class looks the binding up by R.layout.activity_fcu, and the result is cast to this
   * type.
   */
  @Deprecated
  public static ActivityFcuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFcuBinding)bind(component, view, R.layout.activity_fcu);
  }
}
