/*
 * Holds typed view handles for the fragment_sign_up layout: four CmxEditText inputs, the
 * btnCheckNickName and btnSignUp buttons, two check boxes with their images and rows, the flHelp
 * bubble, warning and hint texts, and the scroll and layout containers around them. The static
 * inflate and bind methods end in ViewDataBinding calls with that layout id, and supply
 * DataBindingUtil.getDefaultComponent() when no component is given. The constructor copies its
 * thirty view arguments into final fields. After construction, callers read views from these
 * fields instead of looking them up by id.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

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

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnCheckNickName;

  @NonNull
  public final CmxButton btnSignUp;

  @NonNull
  public final AppCompatCheckBox cbLocation;

  @NonNull
  public final AppCompatCheckBox cbPrivacy;

  @NonNull
  public final CmxEditText etEmail;

  @NonNull
  public final CmxEditText etNickName;

  @NonNull
  public final CmxEditText etPw;

  @NonNull
  public final CmxEditText etPwConfirm;

  /**
   * flHelp is typed as BubbleLayout from the com.daasuu.bl package, so the view at this id must be
   * that class.
   */
  @NonNull
  public final BubbleLayout flHelp;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  @NonNull
  public final AppCompatImageView ivNickNameHelp;

  @NonNull
  public final AppCompatImageView ivPrivacy;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final LinearLayout llBtnLogin;

  @NonNull
  public final LinearLayout llLocationTerms;

  /**
   * llMain is the layout's root view itself, not a child; the subclass passes the root slot here.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMain1;

  @NonNull
  public final LinearLayout llPrivacyTerms;

  @NonNull
  public final LinearLayout llPwRequired;

  @NonNull
  public final RelativeLayout rlWarningContent;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final CmxTextView tvEmail;

  @NonNull
  public final CmxTextView tvEmailDone;

  @NonNull
  public final CmxTextView tvNickNameCheck;

  @NonNull
  public final CmxTextView tvNickNameDesp;

  @NonNull
  public final CmxTextView tvPwRequired;

  @NonNull
  public final CmxTextView tvPwRequiredPrefix;

  @NonNull
  public final CmxTextView tvRequiredDesp;

  /**
   * A Space draws nothing and only takes up room in its parent.
   */
  @NonNull
  public final Space vLoginEmptyTop;

  /**
   * Parameters follow field order, and a subclass must pass each view in its position; same-typed
   * neighbours, such as the four CmxEditText inputs or the seven CmxTextViews, would be swapped
   * without any error if misplaced.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnCheckNickName, CmxButton btnSignUp, AppCompatCheckBox cbLocation,
      AppCompatCheckBox cbPrivacy, CmxEditText etEmail, CmxEditText etNickName,
      CmxEditText etPw, CmxEditText etPwConfirm, BubbleLayout flHelp,
      AppCompatImageView ivLocation, AppCompatImageView ivLoginLogo,
      AppCompatImageView ivNickNameHelp, AppCompatImageView ivPrivacy,
      AppCompatImageView ivWarning, LinearLayout llBtnLogin, LinearLayout llLocationTerms,
      LinearLayout llMain, LinearLayout llMain1, LinearLayout llPrivacyTerms,
      LinearLayout llPwRequired, RelativeLayout rlWarningContent, ScrollView svMain,
      CmxTextView tvEmail, CmxTextView tvEmailDone, CmxTextView tvNickNameCheck,
      CmxTextView tvNickNameDesp, CmxTextView tvPwRequired, CmxTextView tvPwRequiredPrefix,
      CmxTextView tvRequiredDesp, Space vLoginEmptyTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckNickName = btnCheckNickName;
    this.btnSignUp = btnSignUp;
    this.cbLocation = cbLocation;
    this.cbPrivacy = cbPrivacy;
    this.etEmail = etEmail;
    this.etNickName = etNickName;
    this.etPw = etPw;
    this.etPwConfirm = etPwConfirm;
    this.flHelp = flHelp;
    this.ivLocation = ivLocation;
    this.ivLoginLogo = ivLoginLogo;
    this.ivNickNameHelp = ivNickNameHelp;
    this.ivPrivacy = ivPrivacy;
    this.ivWarning = ivWarning;
    this.llBtnLogin = llBtnLogin;
    this.llLocationTerms = llLocationTerms;
    this.llMain = llMain;
    this.llMain1 = llMain1;
    this.llPrivacyTerms = llPrivacyTerms;
    this.llPwRequired = llPwRequired;
    this.rlWarningContent = rlWarningContent;
    this.svMain = svMain;
    this.tvEmail = tvEmail;
    this.tvEmailDone = tvEmailDone;
    this.tvNickNameCheck = tvNickNameCheck;
    this.tvNickNameDesp = tvNickNameDesp;
    this.tvPwRequired = tvPwRequired;
    this.tvPwRequiredPrefix = tvPwRequiredPrefix;
    this.tvRequiredDesp = tvRequiredDesp;
    this.vLoginEmptyTop = vLoginEmptyTop;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root of fragment_sign_up comes back unattached.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component used here is whatever DataBindingUtil currently holds, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_sign_up layout.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
