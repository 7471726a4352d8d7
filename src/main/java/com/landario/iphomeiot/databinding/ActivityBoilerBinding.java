/*
 * Holds the ten views of the activity_boiler layout as final fields, and provides static factories
 * that inflate the layout or wrap an already inflated tree. Every factory funnels into a
 * ViewDataBinding call keyed by R.layout.activity_boiler. That call selects the concrete subclass,
 * which passes each view through the protected constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.view.CmxRoundSlider;
import com.landario.iphomeiot.R;

/**
 * Views of the activity_boiler layout that carry an id. Each field is set once in the constructor.
 */
public abstract class ActivityBoilerBinding extends ViewDataBinding {
  /**
   * Mixes custom widgets (CmxButton, CmxRoundSlider, CmxTextView) with appcompat widgets and a
   * RelativeLayout. Callers use each field with the exact type declared here.
   */
  @NonNull
  public final CmxButton btnAwayMode;

  @NonNull
  public final AppCompatImageButton btnDown;

  @NonNull
  public final AppCompatImageButton btnUp;

  @NonNull
  public final AppCompatCheckBox checkPower;

  @NonNull
  public final AppCompatImageView ivAwayMode;

  @NonNull
  public final RelativeLayout rlAwayMode;

  @NonNull
  public final CmxRoundSlider slider;

  @NonNull
  public final CmxTextView tvCurrent;

  @NonNull
  public final CmxTextView tvValue;

  @NonNull
  public final CmxTextView tvValueUnit;

  /**
   * The ten view parameters are in field-name order, from btnAwayMode to tvValueUnit. A subclass
   * must cast and pass them in that order, and the base class receives only the listener slot
   * count.
   */
  protected ActivityBoilerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnAwayMode,
      AppCompatImageButton btnDown,
      AppCompatImageButton btnUp,
      AppCompatCheckBox checkPower,
      AppCompatImageView ivAwayMode,
      RelativeLayout rlAwayMode,
      CmxRoundSlider slider,
      CmxTextView tvCurrent,
      CmxTextView tvValue,
      CmxTextView tvValueUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAwayMode = btnAwayMode;
    this.btnDown = btnDown;
    this.btnUp = btnUp;
    this.checkPower = checkPower;
    this.ivAwayMode = ivAwayMode;
    this.rlAwayMode = rlAwayMode;
    this.slider = slider;
    this.tvCurrent = tvCurrent;
    this.tvValue = tvValue;
    this.tvValueUnit = tvValueUnit;
  }

  @NonNull
  public static ActivityBoilerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBoilerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view has to be the root of an activity_boiler tree, because the lookup below uses that layout
   * id to choose the binding class.
   */
  public static ActivityBoilerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoilerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards to the base inflater with the fixed activity_boiler layout id. root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityBoilerBinding>inflateInternal(inflater, R.layout.activity_boiler, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBoilerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoilerBinding>inflateInternal(inflater, R.layout.activity_boiler, null, false, component);
  }

  @Deprecated
  public static ActivityBoilerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding registered for R.layout.activity_boiler is this type.
    return (ActivityBoilerBinding)bind(component, view, R.layout.activity_boiler);
  }
}
