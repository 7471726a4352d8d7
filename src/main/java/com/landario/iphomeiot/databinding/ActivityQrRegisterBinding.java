/*
 * Declares the typed view holder for the QR registration layout, exposing the confirm button and
 * the barcode scanner view as final public fields. Static inflate overloads build the layout from
 * R.layout.activity_qr_register, and bind overloads wrap a view that was already inflated from it.
 * Each overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil's default component. The concrete subclass chooses which mapped view fills each
 * field and hands them to the protected constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.iphomeiot.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ActivityQrRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnConfirm;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  protected ActivityQrRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnConfirm, DecoratedBarcodeView zxingBarcodeScanner) {
    // _localFieldCount is passed up unchanged and tells the base class how many observable field
    // slots to keep for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @NonNull
  public static ActivityQrRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's top view is returned detached and
    // gets no layout params from a container.
    return ViewDataBinding.<ActivityQrRegisterBinding>inflateInternal(inflater, R.layout.activity_qr_register, null, false, component);
  }

  @NonNull
  public static ActivityQrRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the layout's top view, and attachToRoot decides whether that
    // view is also added to root.
    return ViewDataBinding.<ActivityQrRegisterBinding>inflateInternal(inflater, R.layout.activity_qr_register, root, attachToRoot, component);
  }

  public static ActivityQrRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this view against the QR layout id, and the cast
    // relies on the view having come from that layout.
    return (ActivityQrRegisterBinding)bind(component, view, R.layout.activity_qr_register);
  }
}
