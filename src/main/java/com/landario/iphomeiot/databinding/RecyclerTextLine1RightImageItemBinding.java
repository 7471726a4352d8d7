/*
 * Holds the RelativeLayout root and the text view of the recycler_text_line1_right_image_item
 * layout, and provides the static entry points that produce this binding. The inflate variants
 * create that layout through ViewDataBinding.inflateInternal. The bind variants attach to a root
 * that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every path ends in one of
 * those two calls and returns the concrete binding cast to this type.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

/**
 * Binding for the recycler_text_line1_right_image_item layout: llTextLine1, tvText.
 */
public abstract class RecyclerTextLine1RightImageItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llTextLine1;

  @NonNull
  public final CmxTextView tvText;

  protected RecyclerTextLine1RightImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llTextLine1, CmxTextView tvText) {
    // _localFieldCount is how many observables the concrete class watches;
    // RecyclerTextLine1RightImageItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTextLine1 = llTextLine1;
    this.tvText = tvText;
  }

  @NonNull
  public static RecyclerTextLine1RightImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTextLine1RightImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root at once; when false, root only
    // supplies layout parameters.
    return (RecyclerTextLine1RightImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_text_line1_right_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerTextLine1RightImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTextLine1RightImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // the caller adds the view itself.
    return (RecyclerTextLine1RightImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_text_line1_right_image_item, null, false, component);
  }

  public static RecyclerTextLine1RightImageItemBinding bind(@NonNull View view) {
    // Use this for a view inflated without data binding; the default component is passed along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTextLine1RightImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_text_line1_right_image_item layout.
    return (RecyclerTextLine1RightImageItemBinding)bind(component, view, R.layout.recycler_text_line1_right_image_item);
  }
}
