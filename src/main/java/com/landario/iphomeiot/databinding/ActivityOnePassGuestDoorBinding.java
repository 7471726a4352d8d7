/*
 * Exposes the guest door screen's two included layouts, a toolbar and a recycler list, as their
 * own bindings. It also provides static entry points that inflate activity_one_pass_guest_door or
 * wrap a view already inflated from it. The short overloads supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

/**
 * Views of the activity_one_pass_guest_door layout that carry an id, with included layouts as
 * their bindings. Each field is set once in the constructor.
 */
public abstract class ActivityOnePassGuestDoorBinding extends ViewDataBinding {
  /**
   * Child binding for the recycler include; its views and variables are reached through this
   * object.
   */
  @NonNull
  public final RecyclerViewWithEmptyBinding includeRecycler;

  /**
   * Child binding for the toolbar include.
   */
  @NonNull
  public final CmxToolbarNoBgBackButtonBinding includeToolbar;

  /**
   * The subclass passes 2 as _localFieldCount, one observed field per include.
   */
  protected ActivityOnePassGuestDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewWithEmptyBinding includeRecycler,
      CmxToolbarNoBgBackButtonBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecycler = includeRecycler;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static ActivityOnePassGuestDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnePassGuestDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnePassGuestDoorBinding bind(@NonNull View view) {
    // Wraps an existing view tree, including its two includes, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnePassGuestDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnePassGuestDoorBinding>inflateInternal(inflater, R.layout.activity_one_pass_guest_door, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnePassGuestDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no container layout params.
    return ViewDataBinding.<ActivityOnePassGuestDoorBinding>inflateInternal(inflater, R.layout.activity_one_pass_guest_door, null, false, component);
  }

  @Deprecated
  public static ActivityOnePassGuestDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast to this type, so the view must come from
    // activity_one_pass_guest_door.
    return (ActivityOnePassGuestDoorBinding)bind(component, view, R.layout.activity_one_pass_guest_door);
  }
}
