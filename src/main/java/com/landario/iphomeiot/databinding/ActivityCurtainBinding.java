/*
 * Exposes the views of the activity_curtain layout as final, non-null fields, 15 in all. These are
 * buttons, image views, two bare View separators, layouts, a CmxRoundSlider and text views. No
 * field exposes the included toolbar; the implementing class keeps that binding private. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding with R.layout.activity_curtain.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.view.CmxRoundSlider;
import com.landario.iphomeiot.R;

public abstract class ActivityCurtainBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnAllClose;

  @NonNull
  public final CmxButton btnAllOpen;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnOpen;

  @NonNull
  public final AppCompatImageView ivRunMode;

  /**
   * line1 and line2 are typed as plain View, so only generic View methods apply without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llCtrlBtn;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final RelativeLayout rlRunMode;

  @NonNull
  public final CmxRoundSlider roundSlider;

  @NonNull
  public final CmxTextView tvCurrent;

  @NonNull
  public final CmxTextView tvRunMode;

  @NonNull
  public final CmxTextView tvValue;

  /**
   * Parameters arrive in alphabetical field order, and each view has already been located and cast
   * by the implementing subclass. This constructor only stores them.
   */
  protected ActivityCurtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnAllClose, CmxButton btnAllOpen, AppCompatImageButton btnClose,
      AppCompatImageButton btnOpen, AppCompatImageView ivRunMode, View line1, View line2,
      LinearLayout llCtrlBtn, LinearLayout llList, LinearLayout llValue, RelativeLayout rlRunMode,
      CmxRoundSlider roundSlider, CmxTextView tvCurrent, CmxTextView tvRunMode,
      CmxTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllClose = btnAllClose;
    this.btnAllOpen = btnAllOpen;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.ivRunMode = ivRunMode;
    this.line1 = line1;
    this.line2 = line2;
    this.llCtrlBtn = llCtrlBtn;
    this.llList = llList;
    this.llValue = llValue;
    this.rlRunMode = rlRunMode;
    this.roundSlider = roundSlider;
    this.tvCurrent = tvCurrent;
    this.tvRunMode = tvRunMode;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ActivityCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component. attachToRoot decides
    // whether the views join root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCurtainBinding bind(@NonNull View view) {
    // Binds to a hierarchy that was already inflated from activity_curtain, without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.activity_curtain and returns the binding built for it,
    // cast here to this type.
    return ViewDataBinding.<ActivityCurtainBinding>inflateInternal(inflater, R.layout.activity_curtain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root view is returned unattached.
    return ViewDataBinding.<ActivityCurtainBinding>inflateInternal(inflater, R.layout.activity_curtain, null, false, component);
  }

  @Deprecated
  public static ActivityCurtainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the one the view was inflated from, so the right binding type is
    // produced for the cast.
    return (ActivityCurtainBinding)bind(component, view, R.layout.activity_curtain);
  }
}
