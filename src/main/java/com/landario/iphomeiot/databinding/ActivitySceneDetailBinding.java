/*
 * Declares the typed view holder for the scene detail layout, exposing an app bar, a coordinator
 * content area, a right-button toolbar binding, a tab layout and a view pager as final public
 * fields. The toolbar binding is public, so callers reach toolbar views through it directly.
 * Static inflate overloads build the layout from R.layout.activity_scene_detail, and bind
 * overloads wrap a view already inflated from it. Overloads without a component forward with
 * DataBindingUtil's default component, and the component-taking ones are marked deprecated. The
 * concrete subclass decides which mapped slot fills each field.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.viewpager.CmxViewPager;
import com.landario.iphomeiot.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySceneDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout alContent;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CmxToolbarRightButtonBinding includeToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CmxViewPager viewPager;

  protected ActivitySceneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout alContent, CoordinatorLayout clContent,
      CmxToolbarRightButtonBinding includeToolbar, TabLayout tabLayout, CmxViewPager viewPager) {
    // _localFieldCount passes through unchanged and sizes the base class's observable field slots
    // for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.alContent = alContent;
    this.clContent = clContent;
    this.includeToolbar = includeToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySceneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the layout's top view detached, without
    // container layout params.
    return ViewDataBinding.<ActivitySceneDetailBinding>inflateInternal(inflater, R.layout.activity_scene_detail, null, false, component);
  }

  @NonNull
  public static ActivitySceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the top view, and attachToRoot decides whether that view is
    // also added to root.
    return ViewDataBinding.<ActivitySceneDetailBinding>inflateInternal(inflater, R.layout.activity_scene_detail, root, attachToRoot, component);
  }

  public static ActivitySceneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySceneDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the scene detail layout.
    return (ActivitySceneDetailBinding)bind(component, view, R.layout.activity_scene_detail);
  }
}
