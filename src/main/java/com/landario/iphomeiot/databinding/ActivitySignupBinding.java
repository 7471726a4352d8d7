/*
 * Declares the binding for the activity_signup layout and exposes its FrameLayout flSignUp, with
 * bind and inflate factories that map an existing view or inflate a new one.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSignUp;

  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSignUp) {
    // The FrameLayout is supplied by the concrete subclass after it has mapped the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.flSignUp = flSignUp;
  }

  public static ActivitySignupBinding bind(@NonNull View v) {
    // The one-argument forms use the default component held by DataBindingUtil, while the
    // deprecated forms take it explicitly.
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View v, @Nullable Object component) {
    // The cast holds only when v is the root of activity_signup, since the binding class is chosen
    // from that layout id.
    return (ActivitySignupBinding)bind(component, v, R.layout.activity_signup);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return (ActivitySignupBinding)inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is not attached to anything.
    return (ActivitySignupBinding)inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }
}
