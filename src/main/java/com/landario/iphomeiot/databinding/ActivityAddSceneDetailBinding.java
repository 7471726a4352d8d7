/*
 * Gives typed access to the views of the activity_add_scene_detail layout: a button frame, three
 * images, an add row, a recycler list and the binding of the included toolbar. The static inflate
 * methods create the view tree from that layout, and bind attaches to a tree already inflated.
 * Both go through ViewDataBinding, which builds the concrete subclass and passes the located views
 * into the protected constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts, which do
 * the actual work.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

public abstract class ActivityAddSceneDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flButton;

  /**
   * This is a binding object for the included toolbar layout, not a View, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final CmxToolbarAddSceneBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBg1;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final CmxRecyclerView recyclerView;

  /**
   * The concrete subclass calls this with views it has already located. The count argument is the
   * number of local fields ViewDataBinding watches for changes, and each view reference is stored
   * once and never reassigned.
   */
  protected ActivityAddSceneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flButton, CmxToolbarAddSceneBinding includeToolbar, AppCompatImageView ivBg,
      AppCompatImageView ivBg1, AppCompatImageView ivIcon, LinearLayout llAdd,
      CmxRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flButton = flButton;
    this.includeToolbar = includeToolbar;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivIcon = ivIcon;
    this.llAdd = llAdd;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityAddSceneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root stays detached and gets no layout params from a parent until the
    // caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_scene_detail, null, false, component);
  }

  @NonNull
  public static ActivityAddSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_scene_detail, root, attachToRoot, component);
  }

  public static ActivityAddSceneDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSceneDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddSceneDetailBinding)bind(component, view, R.layout.activity_add_scene_detail);
  }
}
