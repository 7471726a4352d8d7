/*
 * Exposes the Toolbar and CmxTextView title of the cmx_toolbar layout as final public fields, and
 * offers two ways to obtain them: inflate builds a new view tree and bind attaches to a view tree
 * that already exists. The short inflate and bind overloads supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass R.layout.cmx_toolbar to
 * ViewDataBinding's inflateInternal or bind. A concrete subclass fills the fields through the
 * protected constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class CmxToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CmxTextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields it must watch. The two views
   * are stored exactly as the subclass passes them, so their types must match the layout's views.
   */
  protected CmxToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, CmxTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CmxToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmxToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CmxToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmxToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmxToolbarBinding>inflateInternal(inflater, R.layout.cmx_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CmxToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not in any hierarchy, and
    // the caller must add getRoot() to a container itself.
    return ViewDataBinding.<CmxToolbarBinding>inflateInternal(inflater, R.layout.cmx_toolbar, null, false, component);
  }

  @Deprecated
  public static CmxToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmxToolbarBinding)bind(component, view, R.layout.cmx_toolbar);
  }
}
