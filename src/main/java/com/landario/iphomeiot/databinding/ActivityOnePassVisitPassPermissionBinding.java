/*
 * Holds typed references to every view of the layout activity_one_pass_visit_pass_permission, plus
 * the bindings of its two included layouts, so callers reach widgets through fields instead of
 * lookups. Callers get an instance from an inflate overload, which inflates
 * R.layout.activity_one_pass_visit_pass_permission, or from bind on a view already inflated from
 * that layout. Each path ends in a ViewDataBinding helper that builds the concrete subclass. The
 * constructor only stores the references passed to it. Because every field is final, the
 * references are set once and never change for the life of the binding.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

/**
 * Abstract: the concrete subclass supplies the view references and implements the rebind logic,
 * and every field is marked non-null because the subclass casts each slot of a fully mapped layout
 * into it.
 */
public abstract class ActivityOnePassVisitPassPermissionBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnCancel;

  @NonNull
  public final CmxButton btnOk;

  @NonNull
  public final DatePicker endDatePicker;

  @NonNull
  public final TimePicker endTimePicker;

  /**
   * A nested binding, not a view: the widgets of the included days_repeat layout are reached
   * through its own fields, and its whole-binding changes reach the subclass as local field 0.
   */
  @NonNull
  public final DaysRepeatBinding includeDaysRepeat;

  /**
   * Nested binding for the included toolbar layout; its whole-binding changes reach the subclass
   * as local field 1.
   */
  @NonNull
  public final CmxToolbarNoBgBackButtonBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivDot2;

  @NonNull
  public final AppCompatImageView ivDot3;

  @NonNull
  public final AppCompatImageView ivDot4;

  @NonNull
  public final RelativeLayout llCaution1;

  @NonNull
  public final RelativeLayout llCaution2;

  @NonNull
  public final RelativeLayout llCaution3;

  @NonNull
  public final RelativeLayout llCaution4;

  @NonNull
  public final LinearLayoutCompat llCautionTop;

  /**
   * Container view that hosts the included days_repeat layout; in the subclass it is slot 1 of the
   * binding array.
   */
  @NonNull
  public final LinearLayoutCompat llDays;

  @NonNull
  public final LinearLayoutCompat llDoor;

  @NonNull
  public final LinearLayoutCompat llEndDate;

  @NonNull
  public final LinearLayoutCompat llEndPicker;

  @NonNull
  public final LinearLayoutCompat llPeriod;

  @NonNull
  public final LinearLayoutCompat llRepeatSetTime;

  @NonNull
  public final LinearLayoutCompat llRepeatTimePicker;

  @NonNull
  public final LinearLayoutCompat llStartDate;

  @NonNull
  public final LinearLayoutCompat llStartPicker;

  @NonNull
  public final LinearLayoutCompat llTimes;

  @NonNull
  public final AppCompatRadioButton rbOnce;

  @NonNull
  public final AppCompatRadioButton rbPeriod;

  @NonNull
  public final CmxRecyclerView recyclerView;

  @NonNull
  public final TimePicker repeatTimePicker;

  @NonNull
  public final RadioGroup rgContent;

  @NonNull
  public final RelativeLayout rlOnce;

  @NonNull
  public final RelativeLayout rlPeriod;

  @NonNull
  public final DatePicker startDatePicker;

  @NonNull
  public final TimePicker startTimePicker;

  @NonNull
  public final SwitchCompat switchRepeat;

  @NonNull
  public final CmxTextView tvCaution2;

  /**
   * Bound to the view with id tv_caution2_1, which the subclass reads from slot 43.
   */
  @NonNull
  public final CmxTextView tvCaution21;

  @NonNull
  public final CmxTextView tvCaution3;

  @NonNull
  public final CmxTextView tvCaution4;

  @NonNull
  public final CmxTextView tvDoor;

  @NonNull
  public final CmxTextView tvDoorNotice;

  @NonNull
  public final CmxTextView tvEndDate;

  @NonNull
  public final CmxTextView tvEndTime;

  @NonNull
  public final CmxTextView tvOnce;

  @NonNull
  public final CmxTextView tvOnceDesp;

  @NonNull
  public final CmxTextView tvPeriod;

  @NonNull
  public final CmxTextView tvPeriodDesp;

  @NonNull
  public final CmxTextView tvRepeatEndTime;

  @NonNull
  public final CmxTextView tvRepeatStartTime;

  @NonNull
  public final CmxTextView tvStartDate;

  @NonNull
  public final CmxTextView tvStartTime;

  @NonNull
  public final CmxTextView tvTop;

  /**
   * Stores each reference exactly as given, so the subclass must pass arguments in this order.
   * Eleven LinearLayoutCompat and seventeen CmxTextView parameters share a type each, so a swapped
   * argument would still compile but point a field at the wrong view.
   */
  protected ActivityOnePassVisitPassPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnCancel, CmxButton btnOk, DatePicker endDatePicker,
      TimePicker endTimePicker, DaysRepeatBinding includeDaysRepeat,
      CmxToolbarNoBgBackButtonBinding includeToolbar, AppCompatImageView ivDot2,
      AppCompatImageView ivDot3, AppCompatImageView ivDot4, RelativeLayout llCaution1,
      RelativeLayout llCaution2, RelativeLayout llCaution3, RelativeLayout llCaution4,
      LinearLayoutCompat llCautionTop, LinearLayoutCompat llDays, LinearLayoutCompat llDoor,
      LinearLayoutCompat llEndDate, LinearLayoutCompat llEndPicker, LinearLayoutCompat llPeriod,
      LinearLayoutCompat llRepeatSetTime, LinearLayoutCompat llRepeatTimePicker,
      LinearLayoutCompat llStartDate, LinearLayoutCompat llStartPicker,
      LinearLayoutCompat llTimes, AppCompatRadioButton rbOnce, AppCompatRadioButton rbPeriod,
      CmxRecyclerView recyclerView, TimePicker repeatTimePicker, RadioGroup rgContent,
      RelativeLayout rlOnce, RelativeLayout rlPeriod, DatePicker startDatePicker,
      TimePicker startTimePicker, SwitchCompat switchRepeat, CmxTextView tvCaution2,
      CmxTextView tvCaution21, CmxTextView tvCaution3, CmxTextView tvCaution4, CmxTextView tvDoor,
      CmxTextView tvDoorNotice, CmxTextView tvEndDate, CmxTextView tvEndTime, CmxTextView tvOnce,
      CmxTextView tvOnceDesp, CmxTextView tvPeriod, CmxTextView tvPeriodDesp,
      CmxTextView tvRepeatEndTime, CmxTextView tvRepeatStartTime, CmxTextView tvStartDate,
      CmxTextView tvStartTime, CmxTextView tvTop) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 2,
    // one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.endDatePicker = endDatePicker;
    this.endTimePicker = endTimePicker;
    this.includeDaysRepeat = includeDaysRepeat;
    this.includeToolbar = includeToolbar;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.llCaution1 = llCaution1;
    this.llCaution2 = llCaution2;
    this.llCaution3 = llCaution3;
    this.llCaution4 = llCaution4;
    this.llCautionTop = llCautionTop;
    this.llDays = llDays;
    this.llDoor = llDoor;
    this.llEndDate = llEndDate;
    this.llEndPicker = llEndPicker;
    this.llPeriod = llPeriod;
    this.llRepeatSetTime = llRepeatSetTime;
    this.llRepeatTimePicker = llRepeatTimePicker;
    this.llStartDate = llStartDate;
    this.llStartPicker = llStartPicker;
    this.llTimes = llTimes;
    this.rbOnce = rbOnce;
    this.rbPeriod = rbPeriod;
    this.recyclerView = recyclerView;
    this.repeatTimePicker = repeatTimePicker;
    this.rgContent = rgContent;
    this.rlOnce = rlOnce;
    this.rlPeriod = rlPeriod;
    this.startDatePicker = startDatePicker;
    this.startTimePicker = startTimePicker;
    this.switchRepeat = switchRepeat;
    this.tvCaution2 = tvCaution2;
    this.tvCaution21 = tvCaution21;
    this.tvCaution3 = tvCaution3;
    this.tvCaution4 = tvCaution4;
    this.tvDoor = tvDoor;
    this.tvDoorNotice = tvDoorNotice;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvOnce = tvOnce;
    this.tvOnceDesp = tvOnceDesp;
    this.tvPeriod = tvPeriod;
    this.tvPeriodDesp = tvPeriodDesp;
    this.tvRepeatEndTime = tvRepeatEndTime;
    this.tvRepeatStartTime = tvRepeatStartTime;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvTop = tvTop;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true the new hierarchy is added
   * to root; with false, root only supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static ActivityOnePassVisitPassPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnePassVisitPassPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit generic
    // argument rather than by a cast.
    return ViewDataBinding.<ActivityOnePassVisitPassPermissionBinding>inflateInternal(inflater, R.layout.activity_one_pass_visit_pass_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnePassVisitPassPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnePassVisitPassPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no layout parameters are built from the root view's
    // layout_ attributes, and the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityOnePassVisitPassPermissionBinding>inflateInternal(inflater, R.layout.activity_one_pass_visit_pass_permission, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityOnePassVisitPassPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnePassVisitPassPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding class to build; the cast assumes the view really
    // came from activity_one_pass_visit_pass_permission.
    return (ActivityOnePassVisitPassPermissionBinding)bind(component, view, R.layout.activity_one_pass_visit_pass_permission);
  }
}
