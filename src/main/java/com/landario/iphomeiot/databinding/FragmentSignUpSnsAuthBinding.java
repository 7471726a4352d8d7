/*
 * Declares typed view handles for the SNS sign-up authentication layout, along with static entry
 * points that inflate or bind it. Each inflate overload resolves to inflateInternal with
 * R.layout.fragment_sign_up_sns_auth. When no component is given, DataBindingUtil's default
 * component is used. The subclass builds the binding from a mapped view array and passes the
 * seventeen views to the constructor. Each view is stored once in a public final field.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxEditText;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;
import com.daasuu.bl.BubbleLayout;

public abstract class FragmentSignUpSnsAuthBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnCheckNickName;

  @NonNull
  public final CmxButton btnSignUp;

  @NonNull
  public final AppCompatCheckBox cbLocation;

  @NonNull
  public final AppCompatCheckBox cbPrivacy;

  @NonNull
  public final CmxEditText etNickName;

  /**
   * Typed as BubbleLayout, so callers get that class's API without a cast.
   */
  @NonNull
  public final BubbleLayout flHelp;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivNickNameHelp;

  @NonNull
  public final AppCompatImageView ivPrivacy;

  @NonNull
  public final LinearLayout llBtnLogin;

  @NonNull
  public final LinearLayout llLocationTerms;

  @NonNull
  public final LinearLayout llPrivacyTerms;

  /**
   * The layout's ScrollView, held so callers can scroll it directly.
   */
  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final CmxTextView tvAuthTitle;

  @NonNull
  public final CmxTextView tvNickNameCheck;

  @NonNull
  public final CmxTextView tvNickNameHeader;

  @NonNull
  public final CmxTextView tvRequiredDesp;

  /**
   * Seventeen views must arrive in exactly this order. Several neighbours share a type, such as
   * cbLocation and cbPrivacy, the three AppCompatImageView handles, the three LinearLayout handles
   * and the four CmxTextView handles. A swap among them compiles and quietly binds the wrong
   * widget.
   */
  protected FragmentSignUpSnsAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnCheckNickName, CmxButton btnSignUp,
      AppCompatCheckBox cbLocation, AppCompatCheckBox cbPrivacy, CmxEditText etNickName,
      BubbleLayout flHelp, AppCompatImageView ivLocation, AppCompatImageView ivNickNameHelp,
      AppCompatImageView ivPrivacy, LinearLayout llBtnLogin, LinearLayout llLocationTerms,
      LinearLayout llPrivacyTerms, ScrollView svMain, CmxTextView tvAuthTitle,
      CmxTextView tvNickNameCheck, CmxTextView tvNickNameHeader, CmxTextView tvRequiredDesp) {
    // _localFieldCount sizes the base class's table of watched observables before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckNickName = btnCheckNickName;
    this.btnSignUp = btnSignUp;
    this.cbLocation = cbLocation;
    this.cbPrivacy = cbPrivacy;
    this.etNickName = etNickName;
    this.flHelp = flHelp;
    this.ivLocation = ivLocation;
    this.ivNickNameHelp = ivNickNameHelp;
    this.ivPrivacy = ivPrivacy;
    this.llBtnLogin = llBtnLogin;
    this.llLocationTerms = llLocationTerms;
    this.llPrivacyTerms = llPrivacyTerms;
    this.svMain = svMain;
    this.tvAuthTitle = tvAuthTitle;
    this.tvNickNameCheck = tvNickNameCheck;
    this.tvNickNameHeader = tvNickNameHeader;
    this.tvRequiredDesp = tvRequiredDesp;
  }

  @NonNull
  public static FragmentSignUpSnsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root receives no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpSnsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpSnsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate forms reach the same call. They differ only in whether a parent and
    // an attach choice are passed.
    return ViewDataBinding.<FragmentSignUpSnsAuthBinding>inflateInternal(inflater, R.layout.fragment_sign_up_sns_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpSnsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentSignUpSnsAuthBinding>inflateInternal(inflater, R.layout.fragment_sign_up_sns_auth, null, false, component);
  }

  public static FragmentSignUpSnsAuthBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads fill in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpSnsAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view, and the result is cast to this type.
    return (FragmentSignUpSnsAuthBinding)bind(component, view, R.layout.fragment_sign_up_sns_auth);
  }
}
