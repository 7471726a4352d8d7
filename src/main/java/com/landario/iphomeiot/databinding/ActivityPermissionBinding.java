/*
 * Exposes the views of the activity_permission layout as typed fields: an accept CmxButton, five
 * ExpandPermissionView rows and a CmxRecyclerView. Callers get an instance only through the static
 * inflate and bind overloads, which reach ViewDataBinding; it builds the concrete subclass, which
 * passes the looked-up views to the protected constructor. The overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which name the layout id. The layout has no included bindings, so every field is a plain view.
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
import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.custom.widget.ExpandPermissionView;
import com.landario.iphomeiot.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnAccept;

  /**
   * There is one ExpandPermissionView per field (audio, camera, location, phone, sensor), each of
   * them a separate view in the layout.
   */
  @NonNull
  public final ExpandPermissionView permissionAudio;

  @NonNull
  public final ExpandPermissionView permissionCamera;

  @NonNull
  public final ExpandPermissionView permissionLocation;

  @NonNull
  public final ExpandPermissionView permissionPhone;

  @NonNull
  public final ExpandPermissionView permissionSensor;

  @NonNull
  public final CmxRecyclerView recyclerView;

  /**
   * ActivityPermissionBindingImpl passes a _localFieldCount of 0, because nothing here is observed
   * for changes.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnAccept, ExpandPermissionView permissionAudio,
      ExpandPermissionView permissionCamera, ExpandPermissionView permissionLocation,
      ExpandPermissionView permissionPhone, ExpandPermissionView permissionSensor,
      CmxRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.permissionAudio = permissionAudio;
    this.permissionCamera = permissionCamera;
    this.permissionLocation = permissionLocation;
    this.permissionPhone = permissionPhone;
    this.permissionSensor = permissionSensor;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root is returned detached, with no parent
    // layout params.
    return (ActivityPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot false only supplies layout params; the view is not added
    // to root.
    return (ActivityPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, bindingComponent);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from activity_permission instead of inflating a new
    // one.
    return (ActivityPermissionBinding)bind(bindingComponent, view, R.layout.activity_permission);
  }
}
