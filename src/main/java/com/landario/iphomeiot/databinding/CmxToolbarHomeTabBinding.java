/*
 * Exposes the six views of cmx_toolbar_home_tab as final public fields: a Toolbar, two CmxTextView
 * titles, two AppCompatImageView images and a CmxRoundIcon. Static inflate creates the view tree
 * and bind wraps an existing one. The short overloads default the component through
 * DataBindingUtil and delegate to the deprecated overloads. Those pass
 * R.layout.cmx_toolbar_home_tab to ViewDataBinding's inflateInternal or bind. The protected
 * constructor is how a concrete subclass fills the six fields.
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
import com.landario.custom.widget.CmxRoundIcon;
import com.landario.iphomeiot.R;

public abstract class CmxToolbarHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final CmxRoundIcon flIcon;

  @NonNull
  public final AppCompatImageView ivMainSetting;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CmxTextView tvTitle;

  @NonNull
  public final CmxTextView tvTitleSub;

  /**
   * The six view parameters are in field-name order (badge, flIcon, ivMainSetting, toolbar,
   * tvTitle, tvTitleSub). Two parameters share the AppCompatImageView type and two share
   * CmxTextView, so swapping same-typed arguments compiles silently.
   */
  protected CmxToolbarHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView badge, CmxRoundIcon flIcon, AppCompatImageView ivMainSetting,
      Toolbar toolbar, CmxTextView tvTitle, CmxTextView tvTitleSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.flIcon = flIcon;
    this.ivMainSetting = ivMainSetting;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @NonNull
  public static CmxToolbarHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmxToolbarHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. The fields then refer to views inside the supplied tree rather
   * than to newly inflated ones.
   */
  public static CmxToolbarHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmxToolbarHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmxToolbarHomeTabBinding>inflateInternal(inflater, R.layout.cmx_toolbar_home_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CmxToolbarHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a container before it is
    // shown.
    return ViewDataBinding.<CmxToolbarHomeTabBinding>inflateInternal(inflater, R.layout.cmx_toolbar_home_tab, null, false, component);
  }

  @Deprecated
  public static CmxToolbarHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmxToolbarHomeTabBinding)bind(component, view, R.layout.cmx_toolbar_home_tab);
  }
}
