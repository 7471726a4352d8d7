/*
 * Declares typed handles to the login screen's views plus the login variable, and static entry
 * points that inflate activity_login or wrap a view already inflated from it. The short inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated component-taking
 * overloads, which hand the layout id to ViewDataBinding. The concrete subclass supplies the views
 * to the constructor and implements setLogin.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.login.LoginActivity;

/**
 * Views of the activity_login layout that carry an id. Each field is set once in the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbIdRemember;

  @NonNull
  public final AppCompatEditText etId;

  @NonNull
  public final AppCompatEditText etPw;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  @NonNull
  public final CmxTextView tvFindPw;

  @NonNull
  public final CmxTextView tvSignUp;

  @NonNull
  public final View vLoginEmptyTop;

  /**
   * Object whose methods the click listeners call. getLogin returns whatever setLogin last stored,
   * and null before the first call.
   */
  @Bindable
  protected LoginActivity mLogin;

  /**
   * The subclass passes the views it found in the inflated tree; _localFieldCount is the number of
   * observed fields, and the subclass passes zero.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnLogin,
      AppCompatCheckBox cbIdRemember,
      AppCompatEditText etId,
      AppCompatEditText etPw,
      AppCompatImageView ivLoginLogo,
      CmxTextView tvFindPw,
      CmxTextView tvSignUp,
      View vLoginEmptyTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbIdRemember = cbIdRemember;
    this.etId = etId;
    this.etPw = etPw;
    this.ivLoginLogo = ivLoginLogo;
    this.tvFindPw = tvFindPw;
    this.tvSignUp = tvSignUp;
    this.vLoginEmptyTop = vLoginEmptyTop;
  }

  /**
   * The implementation stores the object, marks it dirty and schedules a rebind, so the click
   * listeners follow the latest value.
   */
  public abstract void setLogin(@Nullable LoginActivity login);

  @Nullable
  public LoginActivity getLogin() {
    return mLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree; with attachToRoot true the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from activity_login instead of inflating a new tree.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root carries no container layout
    // params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so it only fits views inflated from
    // activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
