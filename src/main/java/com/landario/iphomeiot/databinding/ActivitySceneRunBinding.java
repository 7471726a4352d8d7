/*
 * Binds the activity_scene_run layout to an object whose three public fields hold its icon image
 * and its name and detail text views. Callers get an instance by inflating the layout with an
 * inflate overload or by wrapping an already inflated view with bind. The short overloads pass the
 * default binding component to the longer ones, which pass the layout id to the data binding base
 * class and cast what it returns. The fields are assigned once in the constructor and stay fixed.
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

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class ActivitySceneRunBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CmxTextView tvDetail;

  @NonNull
  public final CmxTextView tvName;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the scene-run
   * subclass passes 0.
   */
  protected ActivitySceneRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, CmxTextView tvDetail, CmxTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  /**
   * The view must come from activity_scene_run, because the layout id is what the base class uses
   * to match the view to this binding type.
   */
  public static ActivitySceneRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySceneRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySceneRunBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySceneRunBinding)bind(component, view, R.layout.activity_scene_run);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySceneRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySceneRunBinding)inflateInternal(inflater, R.layout.activity_scene_run, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the root's layout parameters are not resolved
   * against a container, and the caller attaches the returned root view itself.
   */
  @NonNull
  public static ActivitySceneRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySceneRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySceneRunBinding)inflateInternal(inflater, R.layout.activity_scene_run, null, false, component);
  }
}
