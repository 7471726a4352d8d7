/*
 * Exposes the cmx_toolbar_control_tab layout's Toolbar, CmxTextView title and two
 * AppCompatImageView icons, ivAddDevice and ivEdit, as final public fields. Static inflate creates
 * a new view tree and bind wraps one that already exists. The short overloads supply
 * DataBindingUtil's default component and fall through to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.cmx_toolbar_control_tab. A concrete
 * subclass supplies the four views through the protected constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class CmxToolbarControlTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAddDevice;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CmxTextView tvTitle;

  /**
   * Parameters follow the field order, not the array-slot order the subclass uses. A caller must
   * therefore pass each view by position and type: both image views first, then the toolbar, then
   * the title.
   */
  protected CmxToolbarControlTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAddDevice, AppCompatImageView ivEdit, Toolbar toolbar,
      CmxTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddDevice = ivAddDevice;
    this.ivEdit = ivEdit;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CmxToolbarControlTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmxToolbarControlTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses the default component. The returned binding's fields point at views found inside the
   * given view tree rather than at new ones.
   */
  public static CmxToolbarControlTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmxToolbarControlTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmxToolbarControlTabBinding>inflateInternal(inflater, R.layout.cmx_toolbar_control_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CmxToolbarControlTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated root is detached, and the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<CmxToolbarControlTabBinding>inflateInternal(inflater, R.layout.cmx_toolbar_control_tab, null, false, component);
  }

  @Deprecated
  public static CmxToolbarControlTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmxToolbarControlTabBinding)bind(component, view, R.layout.cmx_toolbar_control_tab);
  }
}
