/*
 * Exposes the views of the activity_blind layout as final fields, and offers static factories that
 * either inflate that layout or wrap a view tree that is already inflated. Each factory ends in a
 * ViewDataBinding call keyed by R.layout.activity_blind, and that call decides which concrete
 * subclass is built. The subclass then passes every view through the protected constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

/**
 * Views of the activity_blind layout that carry an id. Each field is set once in the constructor.
 */
public abstract class ActivityBlindBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnAllClose;

  @NonNull
  public final AppCompatImageButton btnAllOpen;

  @NonNull
  public final AppCompatImageButton btnStop;

  @NonNull
  public final AppCompatImageView ivValue;

  @NonNull
  public final CmxTextView tvValue;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners. The views that follow are in field-name order, and a subclass must pass them in
   * that same order.
   */
  protected ActivityBlindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnAllClose,
      AppCompatImageButton btnAllOpen,
      AppCompatImageButton btnStop,
      AppCompatImageView ivValue,
      CmxTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllClose = btnAllClose;
    this.btnAllOpen = btnAllOpen;
    this.btnStop = btnStop;
    this.ivValue = ivValue;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ActivityBlindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil. That component is null unless
    // one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no parent layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_blind tree, because the lookup below is keyed by
   * that layout id.
   */
  public static ActivityBlindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is also added to root.
    return ViewDataBinding.<ActivityBlindBinding>inflateInternal(inflater, R.layout.activity_blind, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBlindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlindBinding>inflateInternal(inflater, R.layout.activity_blind, null, false, component);
  }

  @Deprecated
  public static ActivityBlindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for R.layout.activity_blind is of this type.
    return (ActivityBlindBinding)bind(component, view, R.layout.activity_blind);
  }
}
