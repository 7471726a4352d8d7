/*
 * Declares typed fields for the views of the fragment_smart_ir_register_set layout, plus static
 * methods that inflate that layout or attach to an existing view of it. A subclass maps the views
 * and passes them to the protected constructor, which stores each one once. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which call the base class with this layout's resource id and cast the result.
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

public abstract class FragmentSmartIrRegisterSetBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnStart;

  /**
   * Holds the included toolbar's binding, not a View; the toolbar's views are reached through it.
   */
  @NonNull
  public final CmxToolbarNoBgBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivDesp1;

  @NonNull
  public final AppCompatImageView ivDesp2;

  @NonNull
  public final CmxTextView tvDesp1;

  @NonNull
  public final CmxTextView tvDesp2;

  @NonNull
  public final CmxTextView tvDesp3;

  @NonNull
  public final CmxTextView tvDesp4;

  /**
   * Views must be passed in exactly this order; the four text views share a type, so swapping two
   * compiles but connects the wrong view.
   */
  protected FragmentSmartIrRegisterSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnStart, CmxToolbarNoBgBinding includeToolbar,
      AppCompatImageView ivDesp1, AppCompatImageView ivDesp2, CmxTextView tvDesp1,
      CmxTextView tvDesp2, CmxTextView tvDesp3, CmxTextView tvDesp4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.includeToolbar = includeToolbar;
    this.ivDesp1 = ivDesp1;
    this.ivDesp2 = ivDesp2;
    this.tvDesp1 = tvDesp1;
    this.tvDesp2 = tvDesp2;
    this.tvDesp3 = tvDesp3;
    this.tvDesp4 = tvDesp4;
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSmartIrRegisterSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmartIrRegisterSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmartIrRegisterSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartIrRegisterSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentSmartIrRegisterSetBinding)bind(component, view, R.layout.fragment_smart_ir_register_set);
  }

  @Deprecated
  @NonNull
  public static FragmentSmartIrRegisterSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return (FragmentSmartIrRegisterSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_ir_register_set, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSmartIrRegisterSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true it also becomes the parent of the
    // inflated view.
    return (FragmentSmartIrRegisterSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_ir_register_set, root, attachToRoot, component);
  }
}
