/*
 * Holds typed references to the activity_image_transfer_help layout, namely a scan button and the
 * nested toolbar binding. Every static inflate and bind overload ends in the base class's
 * inflateInternal or bind with R.layout.activity_image_transfer_help, and falls back to
 * DataBindingUtil's default component when none is passed. A subclass finds the views and passes
 * them through the protected constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.iphomeiot.R;

public abstract class ActivityImageTransferHelpBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnQrScan;

  /**
   * The toolbar is held as a binding, so calls meant for the whole screen can be forwarded to it.
   */
  @NonNull
  public final CmxToolbarBinding includeToolbar;

  protected ActivityImageTransferHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnQrScan, CmxToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQrScan = btnQrScan;
    this.includeToolbar = includeToolbar;
    // Registers the toolbar as a nested binding once the field holds it.
    setContainedBinding(this.includeToolbar);
  }

  /**
   * The view passed in must come from activity_image_transfer_help, because the result is cast to
   * this type.
   */
  public static ActivityImageTransferHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageTransferHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageTransferHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_image_transfer_help.
    return (ActivityImageTransferHelpBinding)bind(component, view, R.layout.activity_image_transfer_help);
  }

  @Deprecated
  @NonNull
  public static ActivityImageTransferHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityImageTransferHelpBinding)inflateInternal(inflater, R.layout.activity_image_transfer_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageTransferHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageTransferHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the root to a
    // hierarchy.
    return (ActivityImageTransferHelpBinding)inflateInternal(inflater, R.layout.activity_image_transfer_help, null, false, component);
  }
}
