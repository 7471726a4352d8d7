/*
 * Holds typed references to the views of the activity_coach layout: a nested toolbar binding, a
 * LinearLayout and a CmxViewPager. It also provides the static ways to obtain them. The overloads
 * without a component supply DataBindingUtil's default component to the deprecated overloads.
 * Those pass R.layout.activity_coach to ViewDataBinding.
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

public abstract class ActivityCoachBinding extends ViewDataBinding {
  /**
   * The binding of the included no-background toolbar layout, not a View itself.
   */
  @NonNull
  public final CmxToolbarNoBgBinding includeToolbar;

  @NonNull
  public final LinearLayout llPagerDot;

  @NonNull
  public final CmxViewPager viewPager;

  /**
   * Called by the implementing subclass with views that are already found and cast; it only stores
   * them.
   */
  protected ActivityCoachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxToolbarNoBgBinding includeToolbar, LinearLayout llPagerDot, CmxViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.llPagerDot = llPagerDot;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form using the default component. When attachToRoot is true, the
    // new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing hierarchy that was inflated from activity_coach.
   */
  public static ActivityCoachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoachBinding>inflateInternal(inflater, R.layout.activity_coach, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root stays detached.
    return ViewDataBinding.<ActivityCoachBinding>inflateInternal(inflater, R.layout.activity_coach, null, false, component);
  }

  @Deprecated
  public static ActivityCoachBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoachBinding)bind(component, view, R.layout.activity_coach);
  }
}
