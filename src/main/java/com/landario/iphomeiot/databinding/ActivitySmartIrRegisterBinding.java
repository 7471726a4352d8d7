/*
 * Typed entry points for the smart IR register screen. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those inflate or attach R.layout.activity_smart_ir_register and cast the result to this type.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.landario.iphomeiot.R;

/**
 * Views of the activity_smart_ir_register layout that carry an id. Each field is set once in the
 * constructor.
 */
public abstract class ActivitySmartIrRegisterBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentMain;

  protected ActivitySmartIrRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, after the ViewDataBinding constructor has run with the root and local field
    // count.
    this.fragmentMain = fragmentMain;
  }

  @NonNull
  public static ActivitySmartIrRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySmartIrRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySmartIrRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmartIrRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmartIrRegisterBinding>inflateInternal(inflater, R.layout.activity_smart_ir_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySmartIrRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params; the
    // caller adds getRoot() itself.
    return ViewDataBinding.<ActivitySmartIrRegisterBinding>inflateInternal(inflater, R.layout.activity_smart_ir_register, null, false, component);
  }

  @Deprecated
  public static ActivitySmartIrRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_smart_ir_register.
    return (ActivitySmartIrRegisterBinding)bind(component, view, R.layout.activity_smart_ir_register);
  }
}
