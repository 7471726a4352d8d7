/*
 * Exposes the one-pass screen's bottom navigation view and frame layout, and static entry points
 * that inflate activity_one_pass or wrap a view already inflated from it. The short overloads
 * supply DataBindingUtil's default component and delegate to the deprecated component-taking
 * overloads, which pass the layout id to ViewDataBinding. The subclass constructor assigns both
 * final view fields.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.landario.iphomeiot.R;

/**
 * Views of the activity_one_pass layout that carry an id. Each field is set once in the
 * constructor.
 */
public abstract class ActivityOnePassBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnv;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * _localFieldCount is the number of observed fields for the parent to track; the subclass passes
   * zero.
   */
  protected ActivityOnePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bnv,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnv = bnv;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityOnePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnePassBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnePassBinding>inflateInternal(inflater, R.layout.activity_one_pass, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and carries no container layout params.
    return ViewDataBinding.<ActivityOnePassBinding>inflateInternal(inflater, R.layout.activity_one_pass, null, false, component);
  }

  @Deprecated
  public static ActivityOnePassBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast to this type, so the view must come from activity_one_pass.
    return (ActivityOnePassBinding)bind(component, view, R.layout.activity_one_pass);
  }
}
