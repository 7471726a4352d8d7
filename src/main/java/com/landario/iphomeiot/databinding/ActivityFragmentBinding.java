/*
 * Keeps a typed reference to the fragmentMain FrameLayout of activity_fragment and supplies the
 * static ways to obtain it: inflating the layout fresh or wrapping a view built from it. Each
 * non-deprecated factory adds the default binding component and delegates to a deprecated overload
 * that names R.layout.activity_fragment.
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
 * Views of the activity_fragment layout that carry an id. Each field is set once in the
 * constructor.
 */
public abstract class ActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentMain;

  protected ActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentMain) {
    // ActivityFragmentBindingImpl passes 0 as _localFieldCount, since this layout observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMain = fragmentMain;
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters on the top view are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_fragment instead of inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentBinding>inflateInternal(inflater, R.layout.activity_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentBinding>inflateInternal(inflater, R.layout.activity_fragment, null, false, component);
  }

  @Deprecated
  public static ActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.activity_fragment and casts it to this type.
    return (ActivityFragmentBinding)bind(component, view, R.layout.activity_fragment);
  }
}
