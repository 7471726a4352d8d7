/*
 * Declares the typed view fields of the edit-space screen, an image crop view, camera icon, name
 * field, included toolbar and list, along with static factories for its layout. The overloads
 * without a component use DataBindingUtil's default component and delegate to the component
 * overloads, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_edit_space. The concrete binding for that layout fills the fields once through
 * the protected constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Views of the activity_edit_space layout that carry an id, with included layouts as their
 * bindings. Each field is set once in the constructor.
 */
public abstract class ActivityEditSpaceBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final AppCompatEditText etSpaceName;

  /**
   * Binding of the included cmx_toolbar_no_bg_right_button, not a View; reach its views through
   * it.
   */
  @NonNull
  public final CmxToolbarNoBgRightButtonBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final CmxRecyclerView recyclerEditSpace;

  protected ActivityEditSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropView,
      AppCompatEditText etSpaceName,
      CmxToolbarNoBgRightButtonBinding includeToolbar,
      AppCompatImageView ivCamera,
      CmxRecyclerView recyclerEditSpace) {
    // _localFieldCount is 1 when built by ActivityEditSpaceBindingImpl, which observes this
    // included toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.etSpaceName = etSpaceName;
    this.includeToolbar = includeToolbar;
    this.ivCamera = ivCamera;
    this.recyclerEditSpace = recyclerEditSpace;
  }

  @NonNull
  public static ActivityEditSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditSpaceBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_edit_space and returns the binding typed by the generic
    // argument.
    return ViewDataBinding.<ActivityEditSpaceBinding>inflateInternal(inflater, R.layout.activity_edit_space, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ActivityEditSpaceBinding>inflateInternal(inflater, R.layout.activity_edit_space, null, false, component);
  }

  @Deprecated
  public static ActivityEditSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_edit_space layout.
    return (ActivityEditSpaceBinding)bind(component, view, R.layout.activity_edit_space);
  }
}
