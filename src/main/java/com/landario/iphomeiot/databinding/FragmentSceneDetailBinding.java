/*
 * Declares typed view handles for the fragment_scene_detail layout, plus the static methods that
 * produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and the forms without a component pass DataBindingUtil.getDefaultComponent().
 * bind instead wraps a view that is already inflated. The constructor only stores the views it
 * receives, so a subclass must locate and cast them first. Each field is final and set once.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

public abstract class FragmentSceneDetailBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnEdit;

  @NonNull
  public final CmxButton btnRun;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final CmxRecyclerView recyclerView;

  @NonNull
  public final CmxTextView tvSceneName;

  /**
   * Views arrive already resolved and are stored as given; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected FragmentSceneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnEdit, CmxButton btnRun, AppCompatImageView ivDelete,
      AppCompatImageView ivIcon, View line1, View line2, CmxRecyclerView recyclerView,
      CmxTextView tvSceneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnRun = btnRun;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.tvSceneName = tvSceneName;
  }

  @NonNull
  public static FragmentSceneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached for the
    // caller to place.
    return ViewDataBinding.<FragmentSceneDetailBinding>inflateInternal(inflater, R.layout.fragment_scene_detail, null, false, component);
  }

  @NonNull
  public static FragmentSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSceneDetailBinding>inflateInternal(inflater, R.layout.fragment_scene_detail, root, attachToRoot, component);
  }

  public static FragmentSceneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSceneDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_scene_detail layout.
    return (FragmentSceneDetailBinding)bind(component, view, R.layout.fragment_scene_detail);
  }
}
