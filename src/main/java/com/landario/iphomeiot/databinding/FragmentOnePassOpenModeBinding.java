/*
 * Gives typed access to the views of the fragment_one_pass_open_mode layout: a toolbar held as its
 * own nested binding, a RadioGroup, and three options named none, auto and touch, each with a row,
 * a radio button, a label and a Desp text, plus a touch-time row and separate title and value
 * texts. The static bind and inflate methods fix the layout id and cast what the data-binding
 * library returns. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class FragmentOnePassOpenModeBinding extends ViewDataBinding {
  @NonNull
  public final CmxToolbarNoBgBackButtonBinding includeToolbar;

  @NonNull
  public final LinearLayout llTouchTime;

  @NonNull
  public final AppCompatRadioButton rbAuto;

  @NonNull
  public final AppCompatRadioButton rbNone;

  @NonNull
  public final AppCompatRadioButton rbTouch;

  @NonNull
  public final RadioGroup rgContent;

  @NonNull
  public final RelativeLayout rlAuto;

  @NonNull
  public final RelativeLayout rlNone;

  @NonNull
  public final RelativeLayout rlTouch;

  @NonNull
  public final CmxTextView tvAuto;

  @NonNull
  public final CmxTextView tvAutoDesp;

  @NonNull
  public final CmxTextView tvNone;

  @NonNull
  public final CmxTextView tvNoneDesp;

  @NonNull
  public final CmxTextView tvTitle;

  @NonNull
  public final CmxTextView tvTouch;

  @NonNull
  public final CmxTextView tvTouchDesp;

  @NonNull
  public final CmxTextView tvValue;

  /**
   * Stores the references a subclass pulled from the inflated tree; _localFieldCount tells the
   * base class how many observed fields the subclass tracks, which is 1 below, for the toolbar.
   */
  protected FragmentOnePassOpenModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxToolbarNoBgBackButtonBinding includeToolbar, LinearLayout llTouchTime,
      AppCompatRadioButton rbAuto, AppCompatRadioButton rbNone, AppCompatRadioButton rbTouch,
      RadioGroup rgContent, RelativeLayout rlAuto, RelativeLayout rlNone, RelativeLayout rlTouch,
      CmxTextView tvAuto, CmxTextView tvAutoDesp, CmxTextView tvNone, CmxTextView tvNoneDesp,
      CmxTextView tvTitle, CmxTextView tvTouch, CmxTextView tvTouchDesp, CmxTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.llTouchTime = llTouchTime;
    this.rbAuto = rbAuto;
    this.rbNone = rbNone;
    this.rbTouch = rbTouch;
    this.rgContent = rgContent;
    this.rlAuto = rlAuto;
    this.rlNone = rlNone;
    this.rlTouch = rlTouch;
    this.tvAuto = tvAuto;
    this.tvAutoDesp = tvAutoDesp;
    this.tvNone = tvNone;
    this.tvNoneDesp = tvNoneDesp;
    this.tvTitle = tvTitle;
    this.tvTouch = tvTouch;
    this.tvTouchDesp = tvTouchDesp;
    this.tvValue = tvValue;
  }

  /**
   * The library picks the binding class by layout id, so the view passed here should be the root
   * of a tree inflated from this layout.
   */
  public static FragmentOnePassOpenModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root, if given, only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentOnePassOpenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnePassOpenModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding; the cast relies on the fixed layout id.
    return (FragmentOnePassOpenModeBinding)bind(component, view, R.layout.fragment_one_pass_open_mode);
  }

  @Deprecated
  @NonNull
  public static FragmentOnePassOpenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOnePassOpenModeBinding)inflateInternal(inflater, R.layout.fragment_one_pass_open_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnePassOpenModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnePassOpenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOnePassOpenModeBinding)inflateInternal(inflater, R.layout.fragment_one_pass_open_mode, null, false, component);
  }
}
