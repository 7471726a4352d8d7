/*
 * Keeps a typed reference to the tvAppVersion text view of activity_intro and supplies static
 * factories that inflate the layout or wrap a view already built from it. The non-deprecated
 * factories supply the default binding component and forward to deprecated overloads that name
 * R.layout.activity_intro.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

/**
 * Views of the activity_intro layout that carry an id. Each field is set once in the constructor.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final CmxTextView tvAppVersion;

  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxTextView tvAppVersion) {
    // ActivityIntroBindingImpl passes 0, as nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppVersion = tvAppVersion;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; with false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_intro.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.activity_intro and casts it to this type.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
