/*
 * Holds typed references to the views of the cmx_dialog_radio_group layout and offers static
 * factories that build such a binding. Each inflate or bind overload without a component forwards
 * to its component-taking twin with DataBindingUtil's default component. The twins hand the layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the generated
 * subclass. The subclass fills the fields through the protected constructor, which sets each of
 * them once.
 */
package com.landario.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.commonlibrary.R;
import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;

/**
 * Base type exposing the views of R.layout.cmx_dialog_radio_group: the title, the group of five
 * radio buttons and the two buttons.
 */
public abstract class CmxDialogRadioGroupBinding extends ViewDataBinding {
  /**
   * The subclass fills btn1 to btn5 from slots 3 to 7 of its mapped views, in that order, so the
   * field number matches the button's place in the slot map.
   */
  @NonNull
  public final AppCompatRadioButton btn1;

  @NonNull
  public final AppCompatRadioButton btn2;

  @NonNull
  public final AppCompatRadioButton btn3;

  @NonNull
  public final AppCompatRadioButton btn4;

  @NonNull
  public final AppCompatRadioButton btn5;

  /**
   * Cancel and OK come from slots 8 and 9 of the subclass's slot array.
   */
  @NonNull
  public final CmxButton btnCancel;

  @NonNull
  public final CmxButton btnOk;

  @NonNull
  public final RadioGroup rgContent;

  @NonNull
  public final CmxTextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 0.
   */
  protected CmxDialogRadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton btn1, AppCompatRadioButton btn2, AppCompatRadioButton btn3,
      AppCompatRadioButton btn4, AppCompatRadioButton btn5, CmxButton btnCancel, CmxButton btnOk,
      RadioGroup rgContent, CmxTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rgContent = rgContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CmxDialogRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the component overload below, which inflates with no parent and does not attach,
   * so the root gets no layout params from a container.
   */
  @NonNull
  public static CmxDialogRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmxDialogRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds only because the layout id is cmx_dialog_radio_group.
    return ViewDataBinding.<CmxDialogRadioGroupBinding>inflateInternal(inflater, R.layout.cmx_dialog_radio_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CmxDialogRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot leave the caller to place the returned binding's root
    // view.
    return ViewDataBinding.<CmxDialogRadioGroupBinding>inflateInternal(inflater, R.layout.cmx_dialog_radio_group, null, false, component);
  }

  /**
   * The view must be the root of cmx_dialog_radio_group for the cast to hold.
   */
  public static CmxDialogRadioGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmxDialogRadioGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding registered for this layout id and returns it as a ViewDataBinding,
    // which is then cast to this type.
    return (CmxDialogRadioGroupBinding)bind(component, view, R.layout.cmx_dialog_radio_group);
  }
}
