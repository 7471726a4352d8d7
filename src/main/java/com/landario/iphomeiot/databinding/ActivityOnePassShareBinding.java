/*
 * Holds typed references to the activity_one_pass_share layout's id-bearing views: a view pager, a
 * LinearLayout, and the included toolbar, which is held as its own binding rather than as a view.
 * The static inflate and bind factories supply the default binding component when none is given.
 * They then call ViewDataBinding.inflateInternal or bind with R.layout.activity_one_pass_share.
 * The protected constructor is how the concrete binding fills the fields.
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

import com.landario.custom.viewpager.CmxViewPager;
import com.landario.iphomeiot.R;

/**
 * Views of the activity_one_pass_share layout that carry an id, with included layouts as their
 * bindings. Each field is set once in the constructor.
 */
public abstract class ActivityOnePassShareBinding extends ViewDataBinding {
  /**
   * The toolbar is a nested binding, so its views are reached through it, for example
   * includeToolbar.getRoot().
   */
  @NonNull
  public final CmxToolbarNoBgBackButtonBinding includeToolbar;

  @NonNull
  public final LinearLayout llPagerDot;

  @NonNull
  public final CmxViewPager viewPager;

  /**
   * _localFieldCount is passed on to ViewDataBinding. The subclass shown passes 1, the slot it
   * uses to watch the toolbar binding.
   */
  protected ActivityOnePassShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxToolbarNoBgBackButtonBinding includeToolbar,
      LinearLayout llPagerDot,
      CmxViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.llPagerDot = llPagerDot;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityOnePassShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityOnePassShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ActivityOnePassShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnePassShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnePassShareBinding>inflateInternal(inflater, R.layout.activity_one_pass_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnePassShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnePassShareBinding>inflateInternal(inflater, R.layout.activity_one_pass_share, null, false, component);
  }

  @Deprecated
  public static ActivityOnePassShareBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast is needed because ViewDataBinding.bind returns the base type.
    return (ActivityOnePassShareBinding)bind(component, view, R.layout.activity_one_pass_share);
  }
}
