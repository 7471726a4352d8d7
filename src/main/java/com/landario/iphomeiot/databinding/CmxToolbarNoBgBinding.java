/*
 * Exposes three views of the cmx_toolbar_no_bg layout as final public fields: a Toolbar, a
 * CmxTextView title and a plain View named view. Static inflate builds a new tree and bind wraps
 * an existing one. The short overloads add DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.cmx_toolbar_no_bg. A concrete subclass supplies the three views through the protected
 * constructor.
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

public abstract class CmxToolbarNoBgBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CmxTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * The third view parameter is typed only as View, so any view type in the layout can fill it. It
   * is stored as given, after the base class has received the root.
   */
  protected CmxToolbarNoBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, CmxTextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static CmxToolbarNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmxToolbarNoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This static method's parameter view is unrelated to the instance field view. It only names the
   * tree that the returned binding is attached to.
   */
  public static CmxToolbarNoBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmxToolbarNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmxToolbarNoBgBinding>inflateInternal(inflater, R.layout.cmx_toolbar_no_bg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CmxToolbarNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is detached and must be added
    // to a container by the caller.
    return ViewDataBinding.<CmxToolbarNoBgBinding>inflateInternal(inflater, R.layout.cmx_toolbar_no_bg, null, false, component);
  }

  @Deprecated
  public static CmxToolbarNoBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmxToolbarNoBgBinding)bind(component, view, R.layout.cmx_toolbar_no_bg);
  }
}
