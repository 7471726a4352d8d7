/*
 * Holds typed references to the activity_signup_qr_scan layout's barcode scanner view and its
 * included toolbar, which is held as its own binding. The inflate and bind factories supply the
 * default binding component when none is given. They finish in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_signup_qr_scan.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.landario.iphomeiot.R;

/**
 * Views of the activity_signup_qr_scan layout that carry an id, with included layouts as their
 * bindings. Each field is set once in the constructor.
 */
public abstract class ActivitySignupQrScanBinding extends ViewDataBinding {
  /**
   * A toolbar binding rather than a plain view; its views are reached through it.
   */
  @NonNull
  public final CmxToolbarBinding includeToolbar;

  /**
   * Scanner view from the ZXing Android Embedded library. This binding only stores it.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * The subclass shown passes 1 as _localFieldCount, for the toolbar binding.
   */
  protected ActivitySignupQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxToolbarBinding includeToolbar,
      DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  /**
   * With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static ActivitySignupQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivitySignupQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout instead of inflating one.
   */
  public static ActivitySignupQrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupQrScanBinding>inflateInternal(inflater, R.layout.activity_signup_qr_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySignupQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupQrScanBinding>inflateInternal(inflater, R.layout.activity_signup_qr_scan, null, false, component);
  }

  @Deprecated
  public static ActivitySignupQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast back from the base type that bind returns.
    return (ActivitySignupQrScanBinding)bind(component, view, R.layout.activity_signup_qr_scan);
  }
}
