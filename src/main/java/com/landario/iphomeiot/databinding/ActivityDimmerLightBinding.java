/*
 * Exposes the nine id-carrying views of activity_dimmer_light as final fields, and supplies static
 * factories that inflate the layout or wrap an already inflated tree. All factories resolve
 * through ViewDataBinding with R.layout.activity_dimmer_light, which chooses the concrete
 * subclass. That subclass passes each view to the protected constructor in the order declared
 * there.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.view.CmxRoundSlider;
import com.landario.iphomeiot.R;

/**
 * Views of the activity_dimmer_light layout that carry an id. Each field is set once in the
 * constructor.
 */
public abstract class ActivityDimmerLightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnDown;

  /**
   * Declared as AppCompatCheckBox, so callers can work with its checked state like any
   * CompoundButton.
   */
  @NonNull
  public final AppCompatCheckBox btnPower;

  @NonNull
  public final CmxButton btnSensor;

  @NonNull
  public final AppCompatImageButton btnUp;

  @NonNull
  public final RelativeLayout rlMotion;

  @NonNull
  public final RelativeLayout rlSensorMode;

  /**
   * This is a CmxRoundSlider and not a stock widget, so its API is whatever that custom class
   * provides.
   */
  @NonNull
  public final CmxRoundSlider roundSlider;

  @NonNull
  public final CmxTextView tvMotion;

  @NonNull
  public final CmxTextView tvValue;

  /**
   * The nine views follow field-name order, from btnDown to tvValue. A subclass must cast and pass
   * them in exactly that sequence.
   */
  protected ActivityDimmerLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnDown,
      AppCompatCheckBox btnPower,
      CmxButton btnSensor,
      AppCompatImageButton btnUp,
      RelativeLayout rlMotion,
      RelativeLayout rlSensorMode,
      CmxRoundSlider roundSlider,
      CmxTextView tvMotion,
      CmxTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDown = btnDown;
    this.btnPower = btnPower;
    this.btnSensor = btnSensor;
    this.btnUp = btnUp;
    this.rlMotion = rlMotion;
    this.rlSensorMode = rlSensorMode;
    this.roundSlider = roundSlider;
    this.tvMotion = tvMotion;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ActivityDimmerLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDimmerLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an activity_dimmer_light tree, because the layout id used below
   * selects the binding class.
   */
  public static ActivityDimmerLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDimmerLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their usual LayoutInflater meaning. With attachToRoot false, root
    // only provides layout parameters.
    return ViewDataBinding.<ActivityDimmerLightBinding>inflateInternal(inflater, R.layout.activity_dimmer_light, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDimmerLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDimmerLightBinding>inflateInternal(inflater, R.layout.activity_dimmer_light, null, false, component);
  }

  @Deprecated
  public static ActivityDimmerLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.activity_dimmer_light being this
    // type.
    return (ActivityDimmerLightBinding)bind(component, view, R.layout.activity_dimmer_light);
  }
}
