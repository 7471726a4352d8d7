/*
 * Typed access to the views of the cmx_toolbar_add_scene layout: a Toolbar, a CmxTextView title,
 * an image button and an image view. Each static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.cmx_toolbar_add_scene, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the field values through the protected constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class CmxToolbarAddSceneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnTitleEdit;

  @NonNull
  public final AppCompatImageView ivEditDone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CmxTextView tvTitle;

  /**
   * Arguments run alphabetically by field name, not in layout order; the subclass passes slots 3,
   * 4, 1, 2 to match.
   */
  protected CmxToolbarAddSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnTitleEdit, AppCompatImageView ivEditDone, Toolbar toolbar,
      CmxTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTitleEdit = btnTitleEdit;
    this.ivEditDone = ivEditDone;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view tree that already exists; the inflate overloads create a new one.
   */
  public static CmxToolbarAddSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmxToolbarAddSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmxToolbarAddSceneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CmxToolbarAddSceneBinding)bind(bindingComponent, view, R.layout.cmx_toolbar_add_scene);
  }

  @Deprecated
  @NonNull
  public static CmxToolbarAddSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated tree to root, and the root of the inflated layout is
    // still what the binding refers to.
    return (CmxToolbarAddSceneBinding)inflateInternal(inflater, R.layout.cmx_toolbar_add_scene, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CmxToolbarAddSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmxToolbarAddSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the toolbar layout detached, for the caller to
    // place.
    return (CmxToolbarAddSceneBinding)inflateInternal(inflater, R.layout.cmx_toolbar_add_scene, null, false, bindingComponent);
  }
}
