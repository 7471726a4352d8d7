/*
 * Exposes a time container and a bottom text view from the fragment_product_prevent_open_time
 * layout and creates the binding by inflating that layout or by binding an existing view. Every
 * route passes R.layout.fragment_product_prevent_open_time to ViewDataBinding, which supplies the
 * concrete subclass that fills the two fields. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class FragmentProductPreventOpenTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final CmxTextView tvBottom;

  /**
   * llTime is a plain LinearLayout, so views can be added to it in code; both fields are assigned
   * once here and never change.
   */
  protected FragmentProductPreventOpenTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTime, CmxTextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTime = llTime;
    this.tvBottom = tvBottom;
  }

  @NonNull
  public static FragmentProductPreventOpenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductPreventOpenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductPreventOpenTimeBinding>inflateInternal(inflater, R.layout.fragment_product_prevent_open_time, null, false, component);
  }

  @NonNull
  public static FragmentProductPreventOpenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the view is added to it
    // right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductPreventOpenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductPreventOpenTimeBinding>inflateInternal(inflater, R.layout.fragment_product_prevent_open_time, root, attachToRoot, component);
  }

  /**
   * Use this when the hierarchy already exists instead of inflating a new one.
   */
  public static FragmentProductPreventOpenTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductPreventOpenTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_product_prevent_open_time.
    return (FragmentProductPreventOpenTimeBinding)bind(component, view, R.layout.fragment_product_prevent_open_time);
  }
}
