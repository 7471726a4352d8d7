package com.landario.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.commonlibrary.R;
import com.landario.custom.appcompat.widget.CmxButton;

/**
 * Base type exposing the cancel and OK buttons of R.layout.cmx_dialog_button, the button bar
 * that the edit and icon dialogs include.
 */
public abstract class CmxDialogButtonBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnCancel;

  @NonNull
  public final CmxButton btnOk;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 0.
   */
  protected CmxDialogButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnCancel, CmxButton btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @NonNull
  public static CmxDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmxDialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmxDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds only because the layout id is cmx_dialog_button.
    return ViewDataBinding.<CmxDialogButtonBinding>inflateInternal(inflater, R.layout.cmx_dialog_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CmxDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmxDialogButtonBinding>inflateInternal(inflater, R.layout.cmx_dialog_button, null, false, component);
  }

  /**
   * The view must be the root of cmx_dialog_button for the cast to hold.
   */
  public static CmxDialogButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmxDialogButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmxDialogButtonBinding)bind(component, view, R.layout.cmx_dialog_button);
  }
}
