/*
 * Holds typed references to the views of the activity_image_transfer layout and provides static
 * factories that inflate or bind that layout. Every inflate and bind overload ends in the base
 * class's inflateInternal or bind with R.layout.activity_image_transfer, and uses
 * DataBindingUtil's default component when none is passed. A subclass looks up the views and hands
 * them to the protected constructor, which stores them in public final fields. The included
 * toolbar is kept as its own nested binding rather than as a plain view.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class ActivityImageTransferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnQrRetry;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * The included toolbar is a binding, not a view, so the constructor registers it as contained,
   * and lifecycle and rebind work can then reach it through this binding.
   */
  @NonNull
  public final CmxToolbarBinding includeToolbar;

  @NonNull
  public final CropImageView ivAreaSelect;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llSelectLayout;

  @NonNull
  public final LinearLayout llTop;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks. Subclasses
   * pass the views they have already found in the layout, in this parameter order.
   */
  protected ActivityImageTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnQrRetry, Button btnSend, FrameLayout flBottom,
      CmxToolbarBinding includeToolbar, CropImageView ivAreaSelect, AppCompatImageView ivCamera,
      AppCompatImageView ivImage, LinearLayout llSelectLayout, LinearLayout llTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnQrRetry = btnQrRetry;
    this.btnSend = btnSend;
    this.flBottom = flBottom;
    this.includeToolbar = includeToolbar;
    // The toolbar is registered as a nested binding only after the field is assigned, because the
    // call receives that same reference.
    setContainedBinding(this.includeToolbar);
    this.ivAreaSelect = ivAreaSelect;
    this.ivCamera = ivCamera;
    this.ivImage = ivImage;
    this.llSelectLayout = llSelectLayout;
    this.llTop = llTop;
  }

  /**
   * Binds a view that is already inflated, using the default component. The result is cast to this
   * type, so the view must come from activity_image_transfer.
   */
  public static ActivityImageTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_image_transfer.
    return (ActivityImageTransferBinding)bind(component, view, R.layout.activity_image_transfer);
  }

  @Deprecated
  @NonNull
  public static ActivityImageTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityImageTransferBinding)inflateInternal(inflater, R.layout.activity_image_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is inflated without parent layout
    // params, and the caller must add it to a hierarchy.
    return (ActivityImageTransferBinding)inflateInternal(inflater, R.layout.activity_image_transfer, null, false, component);
  }
}
