/*
 * Declares typed view handles for the find-password sign-up layout, along with static entry points
 * that inflate or bind it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_sign_up_find_pw. When no component is given, DataBindingUtil's default
 * component fills the gap. The concrete subclass hands the views to the constructor, which sets
 * each final field once.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxEditText;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class FragmentSignUpFindPwBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnCheckEmail;

  @NonNull
  public final CmxButton btnSendEmail;

  @NonNull
  public final CmxEditText etEmail;

  @NonNull
  public final LinearLayout llCheckEmail;

  @NonNull
  public final CmxTextView tvExpireTimeDesp;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The five views must
   * arrive in exactly this parameter order, since they share types and the compiler cannot catch a
   * swap.
   */
  protected FragmentSignUpFindPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnCheckEmail, CmxButton btnSendEmail, CmxEditText etEmail,
      LinearLayout llCheckEmail, CmxTextView tvExpireTimeDesp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckEmail = btnCheckEmail;
    this.btnSendEmail = btnSendEmail;
    this.etEmail = etEmail;
    this.llCheckEmail = llCheckEmail;
    this.tvExpireTimeDesp = tvExpireTimeDesp;
  }

  @NonNull
  public static FragmentSignUpFindPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root view gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpFindPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params. If attachToRoot is true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpFindPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpFindPwBinding>inflateInternal(inflater, R.layout.fragment_sign_up_find_pw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpFindPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSignUpFindPwBinding>inflateInternal(inflater, R.layout.fragment_sign_up_find_pw, null, false, component);
  }

  public static FragmentSignUpFindPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpFindPwBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for view, and the result is cast to this type.
    return (FragmentSignUpFindPwBinding)bind(component, view, R.layout.fragment_sign_up_find_pw);
  }
}
