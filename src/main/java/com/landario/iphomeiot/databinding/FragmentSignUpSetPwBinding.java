/*
 * Declares typed view handles for the password-setting sign-up layout, along with static entry
 * points that create or attach to it. The inflate overloads differ only in parent handling and
 * component. Each resolves to inflateInternal with R.layout.fragment_sign_up_set_pw, and a missing
 * component is replaced by DataBindingUtil's default. The nine views are handed in once through
 * the constructor and held in final fields for the binding's lifetime.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxEditText;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class FragmentSignUpSetPwBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnReset;

  @NonNull
  public final CmxEditText etPw;

  @NonNull
  public final CmxEditText etPwConfirm;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final LinearLayout llPwRequired;

  @NonNull
  public final RelativeLayout rlWarningContent;

  @NonNull
  public final CmxTextView tvPwHeader;

  @NonNull
  public final CmxTextView tvPwRequired;

  @NonNull
  public final CmxTextView tvPwRequiredPrefix;

  /**
   * The nine views must arrive in this exact order. etPw and etPwConfirm share a type, as do the
   * three text views, so a swap would compile and silently bind the wrong widget.
   */
  protected FragmentSignUpSetPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnReset, CmxEditText etPw, CmxEditText etPwConfirm, AppCompatImageView ivWarning,
      LinearLayout llPwRequired, RelativeLayout rlWarningContent, CmxTextView tvPwHeader,
      CmxTextView tvPwRequired, CmxTextView tvPwRequiredPrefix) {
    // _localFieldCount sizes the base class's table of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.etPw = etPw;
    this.etPwConfirm = etPwConfirm;
    this.ivWarning = ivWarning;
    this.llPwRequired = llPwRequired;
    this.rlWarningContent = rlWarningContent;
    this.tvPwHeader = tvPwHeader;
    this.tvPwRequired = tvPwRequired;
    this.tvPwRequiredPrefix = tvPwRequiredPrefix;
  }

  @NonNull
  public static FragmentSignUpSetPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so any layout params come from the caller later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpSetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, its layout params are applied. When attachToRoot is also true, the view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpSetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpSetPwBinding>inflateInternal(inflater, R.layout.fragment_sign_up_set_pw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpSetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentSignUpSetPwBinding>inflateInternal(inflater, R.layout.fragment_sign_up_set_pw, null, false, component);
  }

  public static FragmentSignUpSetPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpSetPwBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts it to this type.
    return (FragmentSignUpSetPwBinding)bind(component, view, R.layout.fragment_sign_up_set_pw);
  }
}
