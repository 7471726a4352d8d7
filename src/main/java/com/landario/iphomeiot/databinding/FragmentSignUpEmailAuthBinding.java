/*
 * Declares typed view handles for the fragment_sign_up_email_auth layout: an email input, the
 * btnCheckEmail and btnSendEmail buttons, the llCheckEmail row and three expire-time texts. The
 * static inflate and bind methods end in ViewDataBinding calls with that layout id, and supply
 * DataBindingUtil.getDefaultComponent() when no component is given. The constructor only stores
 * the seven views it receives, so a subclass must locate and cast them first.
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

public abstract class FragmentSignUpEmailAuthBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnCheckEmail;

  @NonNull
  public final CmxButton btnSendEmail;

  @NonNull
  public final CmxEditText etEmail;

  @NonNull
  public final LinearLayout llCheckEmail;

  @NonNull
  public final CmxTextView tvExpireTime;

  @NonNull
  public final CmxTextView tvExpireTimeDesp;

  @NonNull
  public final CmxTextView tvExpireTimeTitle;

  /**
   * Parameters follow field order; the three CmxTextViews and the two CmxButtons are easy to swap
   * by mistake, because the compiler accepts any order among views of one type.
   */
  protected FragmentSignUpEmailAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnCheckEmail, CmxButton btnSendEmail,
      CmxEditText etEmail, LinearLayout llCheckEmail, CmxTextView tvExpireTime,
      CmxTextView tvExpireTimeDesp, CmxTextView tvExpireTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckEmail = btnCheckEmail;
    this.btnSendEmail = btnSendEmail;
    this.etEmail = etEmail;
    this.llCheckEmail = llCheckEmail;
    this.tvExpireTime = tvExpireTime;
    this.tvExpireTimeDesp = tvExpireTimeDesp;
    this.tvExpireTimeTitle = tvExpireTimeTitle;
  }

  @NonNull
  public static FragmentSignUpEmailAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpEmailAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back unattached.
    return ViewDataBinding.<FragmentSignUpEmailAuthBinding>inflateInternal(inflater, R.layout.fragment_sign_up_email_auth, null, false, component);
  }

  @NonNull
  public static FragmentSignUpEmailAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpEmailAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSignUpEmailAuthBinding>inflateInternal(inflater, R.layout.fragment_sign_up_email_auth, root, attachToRoot, component);
  }

  public static FragmentSignUpEmailAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpEmailAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_sign_up_email_auth layout.
    return (FragmentSignUpEmailAuthBinding)bind(component, view, R.layout.fragment_sign_up_email_auth);
  }
}
