/*
 * Provides final typed access to fourteen views of R.layout.fragment_account_pw. These are three
 * CmxEditText inputs with their CmxTextView headers, a CmxTextView link, two CmxButtons, a warning
 * image inside a RelativeLayout, and a LinearLayout holding two more CmxTextViews. Instances come
 * only from the static factories: the inflate overloads end in ViewDataBinding.inflateInternal,
 * and the bind overloads end in ViewDataBinding.bind, both with the fragment_account_pw layout id.
 * When no component is given, DataBindingUtil.getDefaultComponent() is used. Reading input text
 * and wiring the buttons happen outside this type, through the public fields.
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

public abstract class FragmentAccountPwBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnCancel;

  @NonNull
  public final CmxButton btnOk;

  @NonNull
  public final CmxEditText etCurrentPw;

  @NonNull
  public final CmxEditText etNewPw;

  @NonNull
  public final CmxEditText etNewPwCheck;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final LinearLayout llPwRequired;

  @NonNull
  public final RelativeLayout rlWarningContent;

  @NonNull
  public final CmxTextView tvCurrentPwHeader;

  @NonNull
  public final CmxTextView tvFindPw;

  @NonNull
  public final CmxTextView tvNewPwCheckHeader;

  @NonNull
  public final CmxTextView tvNewPwHeader;

  @NonNull
  public final CmxTextView tvPwRequired;

  @NonNull
  public final CmxTextView tvPwRequiredPrefix;

  /**
   * Every view arrives already found and cast by the concrete subclass, in alphabetical field
   * order. A subclass must match that order exactly, because the parameters share types; swapping
   * etNewPw and etNewPwCheck, for example, would compile but bind the wrong inputs.
   */
  protected FragmentAccountPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnCancel, CmxButton btnOk, CmxEditText etCurrentPw, CmxEditText etNewPw,
      CmxEditText etNewPwCheck, AppCompatImageView ivWarning, LinearLayout llPwRequired,
      RelativeLayout rlWarningContent, CmxTextView tvCurrentPwHeader, CmxTextView tvFindPw,
      CmxTextView tvNewPwCheckHeader, CmxTextView tvNewPwHeader, CmxTextView tvPwRequired,
      CmxTextView tvPwRequiredPrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etCurrentPw = etCurrentPw;
    this.etNewPw = etNewPw;
    this.etNewPwCheck = etNewPwCheck;
    this.ivWarning = ivWarning;
    this.llPwRequired = llPwRequired;
    this.rlWarningContent = rlWarningContent;
    this.tvCurrentPwHeader = tvCurrentPwHeader;
    this.tvFindPw = tvFindPw;
    this.tvNewPwCheckHeader = tvNewPwCheckHeader;
    this.tvNewPwHeader = tvNewPwHeader;
    this.tvPwRequired = tvPwRequired;
    this.tvPwRequiredPrefix = tvPwRequiredPrefix;
  }

  @NonNull
  public static FragmentAccountPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout params without attaching the view.
    // With attachToRoot true, the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call, which inflates fragment_account_pw and returns its
    // binding cast to this type.
    return ViewDataBinding.<FragmentAccountPwBinding>inflateInternal(inflater, R.layout.fragment_account_pw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached, so the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentAccountPwBinding>inflateInternal(inflater, R.layout.fragment_account_pw, null, false, component);
  }

  public static FragmentAccountPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountPwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from a fragment_account_pw tree, because the base bind
    // chooses the binding class by that layout id.
    return (FragmentAccountPwBinding)bind(component, view, R.layout.fragment_account_pw);
  }
}
