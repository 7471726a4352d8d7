/*
 * Keeps typed references to the six id-carrying views of activity_light: two image buttons, a
 * check box, a round slider and two text views. It also provides static factories that inflate
 * that layout or attach to an existing view built from it. Each non-deprecated factory supplies
 * the default binding component and forwards to a deprecated overload, which hands
 * R.layout.activity_light to the base class. ActivityLightBindingImpl fills the fields through the
 * protected constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.view.CmxRoundSlider;
import com.landario.iphomeiot.R;

/**
 * Views of the activity_light layout that carry an id. Each field is set once in the constructor.
 */
public abstract class ActivityLightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnDown;

  @NonNull
  public final AppCompatCheckBox btnPower;

  @NonNull
  public final AppCompatImageButton btnUp;

  @NonNull
  public final CmxRoundSlider roundSlider;

  @NonNull
  public final CmxTextView tvRange;

  @NonNull
  public final CmxTextView tvValue;

  /**
   * Parameters follow the alphabetical field order, not layout order. btnDown and btnUp share a
   * type, as do tvRange and tvValue, so swapping either pair would compile but bind the wrong
   * views.
   */
  protected ActivityLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnDown,
      AppCompatCheckBox btnPower,
      AppCompatImageButton btnUp,
      CmxRoundSlider roundSlider,
      CmxTextView tvRange,
      CmxTextView tvValue) {
    // ActivityLightBindingImpl passes 1 here, for its included toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDown = btnDown;
    this.btnPower = btnPower;
    this.btnUp = btnUp;
    this.roundSlider = roundSlider;
    this.tvRange = tvRange;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ActivityLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the top view's layout parameters are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLightBinding bind(@NonNull View view) {
    // Reuses a view already inflated from activity_light; unlike the inflate factories, this one
    // is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLightBinding>inflateInternal(inflater, R.layout.activity_light, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLightBinding>inflateInternal(inflater, R.layout.activity_light, null, false, component);
  }

  @Deprecated
  public static ActivityLightBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's lookup by R.layout.activity_light to this type.
    return (ActivityLightBinding)bind(component, view, R.layout.activity_light);
  }
}
