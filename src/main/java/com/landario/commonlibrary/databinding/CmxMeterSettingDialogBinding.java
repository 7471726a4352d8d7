/*
 * Exposes eight views of the cmx_meter_setting_dialog layout as typed final fields. They are a
 * title CmxTextView, minus and plus CmxButtons around an AppCompatEditText, a plain View named
 * line, and a LinearLayoutCompat holding the cancel and OK CmxButtons. The root view is not
 * exposed as a field. The inflate overloads create a fresh tree from the layout, and bind wraps
 * one that already exists. Both return a concrete subclass that supplies the views through the
 * protected constructor. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.landario.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.commonlibrary.R;
import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;

public abstract class CmxMeterSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnCancel;

  @NonNull
  public final CmxButton btnMinus;

  @NonNull
  public final CmxButton btnOk;

  @NonNull
  public final CmxButton btnPlus;

  @NonNull
  public final AppCompatEditText etValue;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final CmxTextView title;

  /**
   * Only subclasses call this. The views are taken in the order btnCancel, btnMinus, btnOk,
   * btnPlus, etValue, line, llBtn, title, and each is stored into the field in the same position.
   * A mismatch would leave a button in the wrong field without any error, since those four share
   * one type.
   */
  protected CmxMeterSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnCancel, CmxButton btnMinus, CmxButton btnOk, CmxButton btnPlus,
      AppCompatEditText etValue, View line, LinearLayoutCompat llBtn, CmxTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnMinus = btnMinus;
    this.btnOk = btnOk;
    this.btnPlus = btnPlus;
    this.etValue = etValue;
    this.line = line;
    this.llBtn = llBtn;
    this.title = title;
  }

  @NonNull
  public static CmxMeterSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmxMeterSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // returned root in a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmxMeterSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil. With a non-null root and
    // attachToRoot true, the tree is added to root before the binding returns.
    return ViewDataBinding.<CmxMeterSettingDialogBinding>inflateInternal(inflater, R.layout.cmx_meter_setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CmxMeterSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmxMeterSettingDialogBinding>inflateInternal(inflater, R.layout.cmx_meter_setting_dialog, null, false, component);
  }

  /**
   * The view should be the root of a cmx_meter_setting_dialog tree, since the cast in the
   * two-argument form assumes that layout.
   */
  public static CmxMeterSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmxMeterSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmxMeterSettingDialogBinding)bind(component, view, R.layout.cmx_meter_setting_dialog);
  }
}
