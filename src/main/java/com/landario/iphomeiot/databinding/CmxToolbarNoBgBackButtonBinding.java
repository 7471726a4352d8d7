/*
 * Exposes the Toolbar and CmxTextView title of the cmx_toolbar_no_bg_back_button layout as final
 * public fields. Static inflate creates a new tree and bind wraps an existing one. Each short
 * overload fills in DataBindingUtil's default component and delegates to a deprecated overload.
 * The deprecated inflate overloads call ViewDataBinding's inflateInternal, and the deprecated bind
 * overload calls its bind, each with R.layout.cmx_toolbar_no_bg_back_button. The protected
 * constructor receives the two views from a concrete subclass.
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

public abstract class CmxToolbarNoBgBackButtonBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CmxTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The toolbar and
   * title are stored exactly as passed.
   */
  protected CmxToolbarNoBgBackButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, CmxTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CmxToolbarNoBgBackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmxToolbarNoBgBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on the default component. The returned fields reference views already inside the given
   * tree.
   */
  public static CmxToolbarNoBgBackButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmxToolbarNoBgBackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmxToolbarNoBgBackButtonBinding>inflateInternal(inflater, R.layout.cmx_toolbar_no_bg_back_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CmxToolbarNoBgBackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, so attaching it is the
    // caller's job.
    return ViewDataBinding.<CmxToolbarNoBgBackButtonBinding>inflateInternal(inflater, R.layout.cmx_toolbar_no_bg_back_button, null, false, component);
  }

  @Deprecated
  public static CmxToolbarNoBgBackButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmxToolbarNoBgBackButtonBinding)bind(component, view, R.layout.cmx_toolbar_no_bg_back_button);
  }
}
