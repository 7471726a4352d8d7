/*
 * Declares typed, non-null handles for every identified view of fragment_one_pass_home, including
 * the binding of its included guest layout. It also gives static inflate and bind entry points for
 * that layout. The protected constructor only stores the objects its subclass found in the view
 * tree, in the order of its parameters. Inflate overloads without a component use
 * DataBindingUtil's default component and reach ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads reach the base bind with the same id and cast the result.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.widget.CmxAccountToolbar;
import com.landario.iphomeiot.R;
import com.daasuu.bl.BubbleLayout;

public abstract class FragmentOnePassHomeBinding extends ViewDataBinding {
  @NonNull
  public final BubbleLayout blDesp;

  @NonNull
  public final CmxAccountToolbar cmxAccountToolbar;

  @NonNull
  public final FrameLayout flProgressOpen;

  /**
   * This is a child binding, not a view. The guest layout's own views are reached through it, and
   * its pending work is run by the subclass.
   */
  @NonNull
  public final FragmentOnePassHomeGuestBinding includeLlGuestMain;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAutoOpen;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final LinearLayout llAutoOpen;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDummy2;

  @NonNull
  public final LinearLayout llDummy3;

  @NonNull
  public final LinearLayout llDummy4;

  /**
   * llKeyMain is a LinearLayoutCompat, unlike the other ll fields, which are plain LinearLayout;
   * the subclass cast must match.
   */
  @NonNull
  public final LinearLayoutCompat llKeyMain;

  @NonNull
  public final LinearLayout llOneTimePw;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareMember;

  @NonNull
  public final ContentLoadingProgressBar progressOpen;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final CmxTextView tvAccountDoneDesp;

  @NonNull
  public final CmxTextView tvAutoOpen;

  @NonNull
  public final CmxTextView tvAutoOpenMode;

  @NonNull
  public final CmxTextView tvCreateKeyDesp;

  @NonNull
  public final CmxTextView tvCreateOpenKey;

  @NonNull
  public final CmxTextView tvDate;

  @NonNull
  public final CmxTextView tvKeepAway;

  @NonNull
  public final CmxTextView tvKey;

  @NonNull
  public final CmxTextView tvMasterName;

  @NonNull
  public final CmxTextView tvOpen;

  /**
   * Each parameter is assigned to the field of the same name. The fields are final, so they stay
   * fixed for the life of the binding. _localFieldCount is forwarded to the base class as the
   * number of observed fields.
   */
  protected FragmentOnePassHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleLayout blDesp, CmxAccountToolbar cmxAccountToolbar, FrameLayout flProgressOpen,
      FragmentOnePassHomeGuestBinding includeLlGuestMain, AppCompatImageView ivAdd,
      AppCompatImageView ivAutoOpen, AppCompatImageView ivOpen, LinearLayout llAutoOpen,
      LinearLayout llDelete, LinearLayout llDummy2, LinearLayout llDummy3, LinearLayout llDummy4,
      LinearLayoutCompat llKeyMain, LinearLayout llOneTimePw, LinearLayout llShare,
      LinearLayout llShareMember, ContentLoadingProgressBar progressOpen, RelativeLayout rlEmpty,
      RelativeLayout rlOpen, CmxTextView tvAccountDoneDesp, CmxTextView tvAutoOpen,
      CmxTextView tvAutoOpenMode, CmxTextView tvCreateKeyDesp, CmxTextView tvCreateOpenKey,
      CmxTextView tvDate, CmxTextView tvKeepAway, CmxTextView tvKey, CmxTextView tvMasterName,
      CmxTextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blDesp = blDesp;
    this.cmxAccountToolbar = cmxAccountToolbar;
    this.flProgressOpen = flProgressOpen;
    this.includeLlGuestMain = includeLlGuestMain;
    this.ivAdd = ivAdd;
    this.ivAutoOpen = ivAutoOpen;
    this.ivOpen = ivOpen;
    this.llAutoOpen = llAutoOpen;
    this.llDelete = llDelete;
    this.llDummy2 = llDummy2;
    this.llDummy3 = llDummy3;
    this.llDummy4 = llDummy4;
    this.llKeyMain = llKeyMain;
    this.llOneTimePw = llOneTimePw;
    this.llShare = llShare;
    this.llShareMember = llShareMember;
    this.progressOpen = progressOpen;
    this.rlEmpty = rlEmpty;
    this.rlOpen = rlOpen;
    this.tvAccountDoneDesp = tvAccountDoneDesp;
    this.tvAutoOpen = tvAutoOpen;
    this.tvAutoOpenMode = tvAutoOpenMode;
    this.tvCreateKeyDesp = tvCreateKeyDesp;
    this.tvCreateOpenKey = tvCreateOpenKey;
    this.tvDate = tvDate;
    this.tvKeepAway = tvKeepAway;
    this.tvKey = tvKey;
    this.tvMasterName = tvMasterName;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static FragmentOnePassHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. attachToRoot decides whether the inflated root is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnePassHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container and must be
    // attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnePassHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding registered for
    // R.layout.fragment_one_pass_home.
    return (FragmentOnePassHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnePassHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOnePassHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_home, null, false, component);
  }

  public static FragmentOnePassHomeBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_one_pass_home; the default component is
    // supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnePassHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null; it is passed on unchanged to the base bind.
    return (FragmentOnePassHomeBinding)bind(component, view, R.layout.fragment_one_pass_home);
  }
}
