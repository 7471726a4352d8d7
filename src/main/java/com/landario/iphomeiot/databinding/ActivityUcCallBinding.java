/*
 * Declares the view references of the call screen layout and the static ways to get a binding for
 * it. The inflate overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which inflate the activity_uc_call resource
 * through inflateInternal. bind does the same for a view that already exists. The protected
 * constructor only stores each view it is given and leaves slot mapping to the subclass that calls
 * it.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

import io.dorvotec.api.view.ConnectView;

/**
 * Binding for the activity_uc_call layout.
 */
public abstract class ActivityUcCallBinding extends ViewDataBinding {
  /**
   * Each field is final and is set once in the constructor from the view that the subclass found
   * in its slot array.
   */
  @NonNull
  public final CmxButton btnConnect;

  @NonNull
  public final CmxButton btnDisconnect;

  @NonNull
  public final CmxButton btnOpen;

  @NonNull
  public final CmxButton btnOpen1;

  @NonNull
  public final CmxButton btnOpen2;

  @NonNull
  public final FrameLayout flCallConnect;

  @NonNull
  public final FrameLayout flCallIncoming;

  @NonNull
  public final FrameLayout flCallInit;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivCircleLarge;

  @NonNull
  public final AppCompatImageView ivCircleMid;

  @NonNull
  public final AppCompatImageView ivCircleSmall;

  /**
   * surfaceFull is a ConnectView from io.dorvotec rather than a standard Android view.
   */
  @NonNull
  public final ConnectView surfaceFull;

  @NonNull
  public final CmxTextView tvCall;

  @NonNull
  public final CmxTextView tvCaller;

  @NonNull
  public final CmxTextView tvScale;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, so the subclass must
   * pass its slot entries in exactly this order; _localFieldCount tells the parent how many
   * observed fields to track.
   */
  protected ActivityUcCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnConnect, CmxButton btnDisconnect, CmxButton btnOpen, CmxButton btnOpen1,
      CmxButton btnOpen2, FrameLayout flCallConnect, FrameLayout flCallIncoming,
      FrameLayout flCallInit, AppCompatImageView ivCall, AppCompatImageView ivCircleLarge,
      AppCompatImageView ivCircleMid, AppCompatImageView ivCircleSmall, ConnectView surfaceFull,
      CmxTextView tvCall, CmxTextView tvCaller, CmxTextView tvScale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnDisconnect = btnDisconnect;
    this.btnOpen = btnOpen;
    this.btnOpen1 = btnOpen1;
    this.btnOpen2 = btnOpen2;
    this.flCallConnect = flCallConnect;
    this.flCallIncoming = flCallIncoming;
    this.flCallInit = flCallInit;
    this.ivCall = ivCall;
    this.ivCircleLarge = ivCircleLarge;
    this.ivCircleMid = ivCircleMid;
    this.ivCircleSmall = ivCircleSmall;
    this.surfaceFull = surfaceFull;
    this.tvCall = tvCall;
    this.tvCaller = tvCaller;
    this.tvScale = tvScale;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null, and then
   * nothing is attached.
   */
  @NonNull
  public static ActivityUcCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUcCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_uc_call, using the default component.
   */
  public static ActivityUcCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUcCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here; component may be null.
    return ViewDataBinding.<ActivityUcCallBinding>inflateInternal(inflater, R.layout.activity_uc_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUcCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUcCallBinding>inflateInternal(inflater, R.layout.activity_uc_call, null, false, component);
  }

  @Deprecated
  public static ActivityUcCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, and the layout id names the layout the
    // view is expected to come from.
    return (ActivityUcCallBinding)bind(component, view, R.layout.activity_uc_call);
  }
}
