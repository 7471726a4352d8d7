/*
 * Gives typed access to the activity_add_scene_list layout: a recycler list and the binding of its
 * included toolbar. inflate creates the tree from that layout, and bind attaches to a tree already
 * inflated; each returns the concrete subclass through ViewDataBinding. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms,
 * which do the work.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

public abstract class ActivityAddSceneListBinding extends ViewDataBinding {
  /**
   * This is a binding object for the included toolbar layout, whose views are reached through it
   * rather than from this class.
   */
  @NonNull
  public final CmxToolbarNoBgRightButtonBinding includeToolbar;

  @NonNull
  public final CmxRecyclerView recyclerView;

  protected ActivityAddSceneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxToolbarNoBgRightButtonBinding includeToolbar, CmxRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityAddSceneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without layout params
    // from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_scene_list, null, false, component);
  }

  @NonNull
  public static ActivityAddSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_scene_list, root, attachToRoot, component);
  }

  public static ActivityAddSceneListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSceneListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id to this type.
    return (ActivityAddSceneListBinding)bind(component, view, R.layout.activity_add_scene_list);
  }
}
