/*
 * Declares the abstract binding for the cmx_dialog layout: ten final view references, filled once
 * by the subclass constructor, plus static factories that inflate the layout or bind an existing
 * root. Every overload ends in ViewDataBinding.inflateInternal or bind with R.layout.cmx_dialog,
 * passing DataBindingUtil's default component when none is given. The mapper then picks
 * CmxDialogBindingImpl by that id and the root tag.
 */
package com.landario.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.commonlibrary.R;
import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;

/**
 * Base type exposing the views of R.layout.cmx_dialog: title, sub-title, message, sub-message,
 * an optional check box line and the two buttons.
 */
public abstract class CmxDialogBinding extends ViewDataBinding {
  /**
   * These are final and set only in the constructor, so each keeps pointing at the view found when
   * the binding was made.
   */
  @NonNull
  public final CmxButton btnCancel;

  @NonNull
  public final CmxButton btnOk;

  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CmxTextView tvCheckDesp;

  @NonNull
  public final CmxTextView tvMessage;

  @NonNull
  public final CmxTextView tvSubMessage;

  @NonNull
  public final CmxTextView tvSubTitle;

  @NonNull
  public final CmxTextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 0.
   */
  protected CmxDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnCancel, CmxButton btnOk, AppCompatCheckBox cbCheck, LinearLayout llCheck,
      RelativeLayout rlMain, CmxTextView tvCheckDesp, CmxTextView tvMessage,
      CmxTextView tvSubMessage, CmxTextView tvSubTitle, CmxTextView tvTitle) {
    // Java requires the super call first. The view fields are assigned after it, from views the
    // subclass has already looked up.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbCheck = cbCheck;
    this.llCheck = llCheck;
    this.rlMain = rlMain;
    this.tvCheckDesp = tvCheckDesp;
    this.tvMessage = tvMessage;
    this.tvSubMessage = tvSubMessage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. root may be null, in which case
   * no parent layout params are applied.
   */
  @NonNull
  public static CmxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds only because the layout id is cmx_dialog.
    return ViewDataBinding.<CmxDialogBinding>inflateInternal(inflater, R.layout.cmx_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CmxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the result is a detached root.
    return ViewDataBinding.<CmxDialogBinding>inflateInternal(inflater, R.layout.cmx_dialog, null, false, component);
  }

  /**
   * The view must be the root of cmx_dialog for the cast to hold.
   */
  public static CmxDialogBinding bind(@NonNull View view) {
    // Goes through the mapper with the cmx_dialog id, so its tag check applies: a root tagged for
    // another of this library's layouts makes it throw IllegalArgumentException.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmxDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the cmx_dialog id makes the mapper build CmxDialogBindingImpl, a
    // subclass of this type.
    return (CmxDialogBinding)bind(component, view, R.layout.cmx_dialog);
  }
}
