/*
 * Declares typed, non-null references to the eleven views of the fragment_ble_register_init
 * layout, plus static factories that produce a binding for it. The factories either bind an
 * existing view or inflate the layout, with or without a parent. They all route through the
 * ViewDataBinding helpers, using the default DataBindingComponent unless one is passed, and cast
 * the result to this type. A concrete subclass fills the fields through the protected constructor.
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

public abstract class FragmentBleRegisterInitBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnInit;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBubble1;

  @NonNull
  public final AppCompatImageView ivBubble2;

  @NonNull
  public final AppCompatImageView ivNumber;

  @NonNull
  public final CmxTextView tvBottomDesp1;

  @NonNull
  public final CmxTextView tvBottomDesp2;

  @NonNull
  public final CmxTextView tvBubble1;

  @NonNull
  public final CmxTextView tvBubble2;

  @NonNull
  public final CmxTextView tvNotice;

  /**
   * Stores the views in the order they are passed, so a caller must follow this parameter order
   * exactly.
   */
  protected FragmentBleRegisterInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnInit, FrameLayout flBg, AppCompatImageView ivBg, AppCompatImageView ivBubble1,
      AppCompatImageView ivBubble2, AppCompatImageView ivNumber, CmxTextView tvBottomDesp1,
      CmxTextView tvBottomDesp2, CmxTextView tvBubble1, CmxTextView tvBubble2, CmxTextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInit = btnInit;
    this.flBg = flBg;
    this.ivBg = ivBg;
    this.ivBubble1 = ivBubble1;
    this.ivBubble2 = ivBubble2;
    this.ivNumber = ivNumber;
    this.tvBottomDesp1 = tvBottomDesp1;
    this.tvBottomDesp2 = tvBottomDesp2;
    this.tvBubble1 = tvBubble1;
    this.tvBubble2 = tvBubble2;
    this.tvNotice = tvNotice;
  }

  /**
   * Supplies the default component from DataBindingUtil; the deprecated overload below does the
   * work.
   */
  public static FragmentBleRegisterInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBleRegisterInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the layout id lets the helper choose the binding class that
   * matches this layout.
   */
  @Deprecated
  public static FragmentBleRegisterInitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBleRegisterInitBinding)bind(component, view, R.layout.fragment_ble_register_init);
  }

  /**
   * root supplies layout params and, when attachToRoot is true and root is non-null, becomes the
   * parent of the inflated tree.
   */
  @Deprecated
  @NonNull
  public static FragmentBleRegisterInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBleRegisterInitBinding)inflateInternal(inflater, R.layout.fragment_ble_register_init, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentBleRegisterInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBleRegisterInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBleRegisterInitBinding)inflateInternal(inflater, R.layout.fragment_ble_register_init, null, false, component);
  }
}
