/*
 * Keeps a typed reference to the etPw edit text of activity_lock_timeout and supplies the static
 * ways to obtain it: inflating the layout fresh or wrapping a view already built from it. The
 * non-deprecated factories add DataBindingUtil's default binding component and delegate to
 * deprecated overloads, which hand R.layout.activity_lock_timeout to the base class.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

/**
 * Views of the activity_lock_timeout layout that carry an id. Each field is set once in the
 * constructor.
 */
public abstract class ActivityLockTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPw;

  protected ActivityLockTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPw) {
    // _localFieldCount sizes the base class's set of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPw = etPw;
  }

  @NonNull
  public static ActivityLockTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // parameters and the view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLockTimeoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_lock_timeout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockTimeoutBinding>inflateInternal(inflater, R.layout.activity_lock_timeout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLockTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLockTimeoutBinding>inflateInternal(inflater, R.layout.activity_lock_timeout, null, false, component);
  }

  @Deprecated
  public static ActivityLockTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.activity_lock_timeout and casts it to this type.
    return (ActivityLockTimeoutBinding)bind(component, view, R.layout.activity_lock_timeout);
  }
}
