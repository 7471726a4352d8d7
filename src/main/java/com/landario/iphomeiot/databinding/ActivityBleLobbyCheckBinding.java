/*
 * Exposes the views of activity_ble_lobby_check that carry an id, plus the included toolbar
 * binding. Among these views are three edit fields, two help icons, two bubble layouts and an OK
 * button. Static factories inflate that layout or bind a view already inflated from it. The
 * overloads without a component supply DataBindingUtil's default component and call the deprecated
 * variants, which give R.layout.activity_ble_lobby_check to ViewDataBinding.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daasuu.bl.BubbleLayout;
import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.iphomeiot.R;

/**
 * Views of the activity_ble_lobby_check layout that carry an id, with included layouts as their
 * bindings. Each field is set once in the constructor.
 */
public abstract class ActivityBleLobbyCheckBinding extends ViewDataBinding {
  @NonNull
  public final BubbleLayout blDong;

  @NonNull
  public final BubbleLayout blPw;

  @NonNull
  public final CmxButton btnOk;

  @NonNull
  public final AppCompatEditText etDong;

  @NonNull
  public final AppCompatEditText etHo;

  @NonNull
  public final AppCompatEditText etPw;

  /**
   * Unlike the other fields, this is a binding object rather than a view; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final CmxToolbarNoBgBackButtonBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivDongHelp;

  @NonNull
  public final AppCompatImageView ivPwHelp;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The parameter order here is the order in which the subclass passes its mapped views.
   * Reordering these parameters means changing that call to match.
   */
  protected ActivityBleLobbyCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleLayout blDong,
      BubbleLayout blPw,
      CmxButton btnOk,
      AppCompatEditText etDong,
      AppCompatEditText etHo,
      AppCompatEditText etPw,
      CmxToolbarNoBgBackButtonBinding includeToolbar,
      AppCompatImageView ivDongHelp,
      AppCompatImageView ivPwHelp,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blDong = blDong;
    this.blPw = blPw;
    this.btnOk = btnOk;
    this.etDong = etDong;
    this.etHo = etHo;
    this.etPw = etPw;
    this.includeToolbar = includeToolbar;
    this.ivDongHelp = ivDongHelp;
    this.ivPwHelp = ivPwHelp;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityBleLobbyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout params and the root stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBleLobbyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBleLobbyCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBleLobbyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBleLobbyCheckBinding>inflateInternal(inflater, R.layout.activity_ble_lobby_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBleLobbyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached.
    return ViewDataBinding.<ActivityBleLobbyCheckBinding>inflateInternal(inflater, R.layout.activity_ble_lobby_check, null, false, component);
  }

  @Deprecated
  public static ActivityBleLobbyCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (ActivityBleLobbyCheckBinding)bind(component, view, R.layout.activity_ble_lobby_check);
  }
}
