/*
 * Keeps a typed reference to the contentFrame FrameLayout of activity_hidden and provides the
 * static ways to get one, either by inflating the layout or by wrapping an existing view. The
 * non-deprecated factories add the default binding component and hand off to deprecated overloads,
 * which pass R.layout.activity_hidden to the base class.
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

/**
 * Views of the activity_hidden layout that carry an id. Each field is set once in the constructor.
 */
public abstract class ActivityHiddenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  protected ActivityHiddenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame) {
    // ActivityHiddenBindingImpl passes 0 here, as the layout has nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static ActivityHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the views join root; otherwise root lends only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the top view's layout parameters are left unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHiddenBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_hidden.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHiddenBinding>inflateInternal(inflater, R.layout.activity_hidden, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHiddenBinding>inflateInternal(inflater, R.layout.activity_hidden, null, false, component);
  }

  @Deprecated
  public static ActivityHiddenBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for R.layout.activity_hidden and casts it to this type.
    return (ActivityHiddenBinding)bind(component, view, R.layout.activity_hidden);
  }
}
