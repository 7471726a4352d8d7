/*
 * Exposes typed references to the four views of the recycler_scene_list_item layout, together with
 * the entry points that create this binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id. Each bind overload ends in
 * ViewDataBinding.bind on a view that already holds the layout. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). A subclass fills the final fields once through the
 * protected constructor, so callers read them directly after inflation.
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

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

/**
 * Binding for the recycler_scene_list_item layout: flMain, ivIcon, ivIconBg, tvName.
 */
public abstract class RecyclerSceneListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconBg;

  @NonNull
  public final CmxTextView tvName;

  /**
   * Stores each view after the ViewDataBinding constructor has taken the component, root and
   * observable-field count. Parameters follow the alphabetical order of the field names, so a
   * subclass must pass its views in that order. The fields are final and never change afterwards.
   */
  protected RecyclerSceneListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, AppCompatImageView ivIcon, AppCompatImageView ivIconBg,
      CmxTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.ivIcon = ivIcon;
    this.ivIconBg = ivIconBg;
    this.tvName = tvName;
  }

  /**
   * With a non-null parent, the inflater takes the new root's layout params from it, and
   * attachToRoot decides whether the item is also added to that parent.
   */
  @NonNull
  public static RecyclerSceneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSceneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerSceneListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_scene_list_item, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root comes back detached and without layout params from
   * any parent.
   */
  @NonNull
  public static RecyclerSceneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSceneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerSceneListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_scene_list_item, null, false, component);
  }

  /**
   * Returns the binding for a view that already holds this layout, using the default component.
   */
  public static RecyclerSceneListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerSceneListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_scene_list_item layout.
    return (RecyclerSceneListItemBinding)bind(component, view, R.layout.recycler_scene_list_item);
  }
}
