/*
 * Declares typed fields for the views of the fragment_smart_ir_register_mapping layout, plus
 * static methods that inflate that layout or attach to an existing view of it. The protected
 * constructor stores each view once, and the fields never change afterwards. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which call the base class with this layout's resource id and cast the result to this
 * type.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class FragmentSmartIrRegisterMappingBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnRegister;

  /**
   * Holds the binding of the included toolbar layout, not a View; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final CmxToolbarNoBgBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivBubble;

  @NonNull
  public final AppCompatImageView ivDesp1;

  @NonNull
  public final AppCompatImageView ivDesp2;

  @NonNull
  public final AppCompatImageView ivDesp3;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final CmxTextView tvBubbple;

  @NonNull
  public final CmxTextView tvDesp1;

  @NonNull
  public final CmxTextView tvDesp2;

  @NonNull
  public final CmxTextView tvDesp3;

  @NonNull
  public final CmxTextView tvWaitTime;

  @NonNull
  public final CmxTextView tvWaitTimeDesp;

  /**
   * Subclasses must pass views in exactly this parameter order; many of them share a type, so
   * swapping two compiles but connects the wrong view to the field.
   */
  protected FragmentSmartIrRegisterMappingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnRegister, CmxToolbarNoBgBinding includeToolbar,
      AppCompatImageView ivBubble, AppCompatImageView ivDesp1, AppCompatImageView ivDesp2,
      AppCompatImageView ivDesp3, AppCompatImageView ivImage, CmxTextView tvBubbple,
      CmxTextView tvDesp1, CmxTextView tvDesp2, CmxTextView tvDesp3, CmxTextView tvWaitTime,
      CmxTextView tvWaitTimeDesp) {
    // The local field count tells the base class how many observed fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.includeToolbar = includeToolbar;
    this.ivBubble = ivBubble;
    this.ivDesp1 = ivDesp1;
    this.ivDesp2 = ivDesp2;
    this.ivDesp3 = ivDesp3;
    this.ivImage = ivImage;
    this.tvBubbple = tvBubbple;
    this.tvDesp1 = tvDesp1;
    this.tvDesp2 = tvDesp2;
    this.tvDesp3 = tvDesp3;
    this.tvWaitTime = tvWaitTime;
    this.tvWaitTimeDesp = tvWaitTimeDesp;
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating it again.
   */
  public static FragmentSmartIrRegisterMappingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmartIrRegisterMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmartIrRegisterMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartIrRegisterMappingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentSmartIrRegisterMappingBinding)bind(component, view, R.layout.fragment_smart_ir_register_mapping);
  }

  @Deprecated
  @NonNull
  public static FragmentSmartIrRegisterMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return (FragmentSmartIrRegisterMappingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_ir_register_mapping, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSmartIrRegisterMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true it also becomes the parent.
    return (FragmentSmartIrRegisterMappingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_ir_register_mapping, root, attachToRoot, component);
  }
}
