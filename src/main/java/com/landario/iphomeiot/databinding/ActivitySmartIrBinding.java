/*
 * Holds typed references to the activity_smart_ir layout's id-bearing views: two image buttons, a
 * button, a check box, a round slider and two text views. It holds no included layouts. The
 * inflate and bind factories supply DataBindingUtil's default component when none is given. They
 * end in ViewDataBinding.inflateInternal or bind with R.layout.activity_smart_ir. The protected
 * constructor only stores the views that a concrete subclass passes in.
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

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.view.CmxRoundSlider;
import com.landario.iphomeiot.R;

/**
 * Views of the activity_smart_ir layout that carry an id. Each field is set once in the
 * constructor.
 */
public abstract class ActivitySmartIrBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnDown;

  @NonNull
  public final CmxButton btnRegister;

  @NonNull
  public final AppCompatImageButton btnUp;

  @NonNull
  public final AppCompatCheckBox checkPower;

  @NonNull
  public final CmxRoundSlider slider;

  @NonNull
  public final CmxTextView tvValue;

  @NonNull
  public final CmxTextView tvValueUnit;

  /**
   * Views arrive by position in field order. btnDown and btnUp share a type, so swapping them in a
   * caller would compile but assign the wrong buttons; the same holds for tvValue and tvValueUnit.
   */
  protected ActivitySmartIrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnDown,
      CmxButton btnRegister,
      AppCompatImageButton btnUp,
      AppCompatCheckBox checkPower,
      CmxRoundSlider slider,
      CmxTextView tvValue,
      CmxTextView tvValueUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDown = btnDown;
    this.btnRegister = btnRegister;
    this.btnUp = btnUp;
    this.checkPower = checkPower;
    this.slider = slider;
    this.tvValue = tvValue;
    this.tvValueUnit = tvValueUnit;
  }

  /**
   * Inflates into root. With attachToRoot false the view stays detached, and root only gives
   * layout parameters.
   */
  @NonNull
  public static ActivitySmartIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivitySmartIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_smart_ir.
   */
  public static ActivitySmartIrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmartIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed to inflateInternal as given; the short overloads pass the default one.
    return ViewDataBinding.<ActivitySmartIrBinding>inflateInternal(inflater, R.layout.activity_smart_ir, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySmartIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and no attaching.
    return ViewDataBinding.<ActivitySmartIrBinding>inflateInternal(inflater, R.layout.activity_smart_ir, null, false, component);
  }

  @Deprecated
  public static ActivitySmartIrBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base type, hence the cast.
    return (ActivitySmartIrBinding)bind(component, view, R.layout.activity_smart_ir);
  }
}
