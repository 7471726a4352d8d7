/*
 * Holds typed references to the activity_one_pass_visit_pass_master layout's id-bearing views:
 * three buttons, a round icon, three LinearLayouts and five text views. It also holds the included
 * toolbar as its own binding. The inflate and bind factories supply DataBindingUtil's default
 * component when none is given and end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_one_pass_visit_pass_master. The protected constructor takes the views in field
 * order and only stores them; the concrete binding finds them in the layout and passes them in.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.widget.CmxRoundIcon;
import com.landario.iphomeiot.R;

/**
 * Views of the activity_one_pass_visit_pass_master layout that carry an id, with included layouts
 * as their bindings. Each field is set once in the constructor.
 */
public abstract class ActivityOnePassVisitPassMasterBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnCancel;

  @NonNull
  public final CmxButton btnOk;

  @NonNull
  public final CmxButton btnPermission;

  @NonNull
  public final CmxRoundIcon flIcon;

  /**
   * Nested binding for the toolbar; its views are reached through its own fields or getRoot().
   */
  @NonNull
  public final CmxToolbarNoBgBackButtonBinding includeToolbar;

  @NonNull
  public final LinearLayout llOnce;

  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final LinearLayout llPeriodValidateDay;

  @NonNull
  public final CmxTextView tvNickName;

  @NonNull
  public final CmxTextView tvPeriodValidate;

  @NonNull
  public final CmxTextView tvPeriodValidateDay;

  @NonNull
  public final CmxTextView tvPeriodValidateDevice;

  @NonNull
  public final CmxTextView tvPeriodValidateTime;

  /**
   * Callers pass views by position, so reordering these parameters would assign views to the wrong
   * fields. The types catch only mixed-up view classes: btnCancel and btnOk are both CmxButton,
   * and the five text views share one type.
   */
  protected ActivityOnePassVisitPassMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnCancel,
      CmxButton btnOk,
      CmxButton btnPermission,
      CmxRoundIcon flIcon,
      CmxToolbarNoBgBackButtonBinding includeToolbar,
      LinearLayout llOnce,
      LinearLayout llPeriod,
      LinearLayout llPeriodValidateDay,
      CmxTextView tvNickName,
      CmxTextView tvPeriodValidate,
      CmxTextView tvPeriodValidateDay,
      CmxTextView tvPeriodValidateDevice,
      CmxTextView tvPeriodValidateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnPermission = btnPermission;
    this.flIcon = flIcon;
    this.includeToolbar = includeToolbar;
    this.llOnce = llOnce;
    this.llPeriod = llPeriod;
    this.llPeriodValidateDay = llPeriodValidateDay;
    this.tvNickName = tvNickName;
    this.tvPeriodValidate = tvPeriodValidate;
    this.tvPeriodValidateDay = tvPeriodValidateDay;
    this.tvPeriodValidateDevice = tvPeriodValidateDevice;
    this.tvPeriodValidateTime = tvPeriodValidateTime;
  }

  /**
   * attachToRoot false leaves the new view detached, with root used only for layout parameters.
   */
  @NonNull
  public static ActivityOnePassVisitPassMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityOnePassVisitPassMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ActivityOnePassVisitPassMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnePassVisitPassMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is passed to inflateInternal as given.
    return ViewDataBinding.<ActivityOnePassVisitPassMasterBinding>inflateInternal(inflater, R.layout.activity_one_pass_visit_pass_master, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnePassVisitPassMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnePassVisitPassMasterBinding>inflateInternal(inflater, R.layout.activity_one_pass_visit_pass_master, null, false, component);
  }

  @Deprecated
  public static ActivityOnePassVisitPassMasterBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base type that bind returns.
    return (ActivityOnePassVisitPassMasterBinding)bind(component, view, R.layout.activity_one_pass_visit_pass_master);
  }
}
