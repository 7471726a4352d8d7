/*
 * Gives typed access to the add scene layout: a name input and its TextInputLayout, three image
 * views, a FrameLayout and an included toolbar binding. Every inflate or bind overload passes
 * R.layout.activity_add_scene to the ViewDataBinding base. When the caller omits a component, the
 * overload supplies DataBindingUtil's default. ActivityAddSceneBindingImpl fills the fields
 * through the protected constructor.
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

import com.landario.iphomeiot.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityAddSceneBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final FrameLayout flButton;

  /**
   * This is the binding of the included right-button toolbar layout, not a View, and its views are
   * reached through it.
   */
  @NonNull
  public final CmxToolbarNoBgRightButtonBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * This is a second, separate background image view with its own id, distinct from ivBg.
   */
  @NonNull
  public final AppCompatImageView ivBg1;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextInputLayout tilName;

  /**
   * The local field count lets the base class track the included toolbar binding as an observed
   * field.
   */
  protected ActivityAddSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etName, FrameLayout flButton, CmxToolbarNoBgRightButtonBinding includeToolbar,
      AppCompatImageView ivBg, AppCompatImageView ivBg1, AppCompatImageView ivIcon,
      TextInputLayout tilName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.flButton = flButton;
    this.includeToolbar = includeToolbar;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivIcon = ivIcon;
    this.tilName = tilName;
  }

  @NonNull
  public static ActivityAddSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters. attachToRoot decides whether the new view is added to root
    // right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null and attach is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the view receives parent layout parameters only once the caller attaches it.
    return inflateInternal(inflater, R.layout.activity_add_scene, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_add_scene, root, attachToRoot, component);
  }

  public static ActivityAddSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from activity_add_scene, since that layout id is passed
    // along with it.
    return (ActivityAddSceneBinding)bind(component, view, R.layout.activity_add_scene);
  }
}
