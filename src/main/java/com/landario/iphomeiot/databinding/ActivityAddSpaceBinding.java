/*
 * Gives typed access to three views of the activity_add_space layout: an image, the frame at the
 * layout root and a recycler list. The static inflate and bind methods create or attach the tree
 * through ViewDataBinding and return the concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which do the work.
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

import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

public abstract class ActivityAddSpaceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMain;

  /**
   * This is the layout's root view, a FrameLayout.
   */
  @NonNull
  public final FrameLayout llMain;

  @NonNull
  public final CmxRecyclerView recyclerSpace;

  /**
   * There is no toolbar parameter here, because the included toolbar stays private to the
   * subclass.
   */
  protected ActivityAddSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMain, FrameLayout llMain, CmxRecyclerView recyclerSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMain = ivMain;
    this.llMain = llMain;
    this.recyclerSpace = recyclerSpace;
  }

  @NonNull
  public static ActivityAddSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_space, null, false, component);
  }

  @NonNull
  public static ActivityAddSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_space, root, attachToRoot, component);
  }

  public static ActivityAddSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding found for this layout id to this type.
    return (ActivityAddSpaceBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_space);
  }
}
