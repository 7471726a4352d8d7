/*
 * Declares typed fields for the views of the fragment_smart_ir_register_end layout, plus static
 * methods that inflate that layout or attach to an existing view of it. The protected constructor
 * sets the fields once from views a subclass has already mapped. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, and those do the
 * work in the base class using this layout's resource id.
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

public abstract class FragmentSmartIrRegisterEndBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnEnd;

  /**
   * Holds the included toolbar's binding, not a View; the toolbar's views are reached through it.
   */
  @NonNull
  public final CmxToolbarNoBgBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final CmxTextView tvDesp1;

  @NonNull
  public final CmxTextView tvDesp2;

  @NonNull
  public final CmxTextView tvDesp3;

  @NonNull
  public final CmxTextView tvDesp4;

  /**
   * The local field count goes to the base class, which uses it to size its list of observed
   * fields.
   */
  protected FragmentSmartIrRegisterEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnEnd, CmxToolbarNoBgBinding includeToolbar,
      AppCompatImageView ivImage, CmxTextView tvDesp1, CmxTextView tvDesp2, CmxTextView tvDesp3,
      CmxTextView tvDesp4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnd = btnEnd;
    this.includeToolbar = includeToolbar;
    this.ivImage = ivImage;
    this.tvDesp1 = tvDesp1;
    this.tvDesp2 = tvDesp2;
    this.tvDesp3 = tvDesp3;
    this.tvDesp4 = tvDesp4;
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSmartIrRegisterEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmartIrRegisterEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmartIrRegisterEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartIrRegisterEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (FragmentSmartIrRegisterEndBinding)bind(component, view, R.layout.fragment_smart_ir_register_end);
  }

  @Deprecated
  @NonNull
  public static FragmentSmartIrRegisterEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return (FragmentSmartIrRegisterEndBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_ir_register_end, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSmartIrRegisterEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true it also becomes the parent of the
    // inflated view.
    return (FragmentSmartIrRegisterEndBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_ir_register_end, root, attachToRoot, component);
  }
}
