/*
 * Gives typed access to the two image views and the FrameLayout root of the recycler_icon_content
 * layout. The static inflate overloads route to ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads route to ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil's default one. The concrete subclass locates the views and passes them to the
 * constructor, which fixes the fields for the life of the binding.
 */
package com.landario.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.commonlibrary.R;

public abstract class RecyclerIconContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final FrameLayout rlMain;

  /**
   * _localFieldCount goes to ViewDataBinding. The three views are stored in parameter order,
   * background image first, then icon, then root.
   */
  protected RecyclerIconContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, AppCompatImageView ivIcon, FrameLayout rlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.rlMain = rlMain;
  }

  @NonNull
  public static RecyclerIconContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerIconContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerIconContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller attaches the
    // view, as list adapters usually do.
    return ViewDataBinding.<RecyclerIconContentBinding>inflateInternal(inflater, R.layout.recycler_icon_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerIconContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root receives no container layout parameters.
    return ViewDataBinding.<RecyclerIconContentBinding>inflateInternal(inflater, R.layout.recycler_icon_content, null, false, component);
  }

  public static RecyclerIconContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerIconContentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a recycler_icon_content hierarchy for the cast to succeed.
    return (RecyclerIconContentBinding)bind(component, view, R.layout.recycler_icon_content);
  }
}
