/*
 * Holds the two views of the recycler_text layout and provides the static entry points that
 * produce this binding. The inflate variants create R.layout.recycler_text through
 * ViewDataBinding.inflateInternal. The bind variants attach to a root that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, so every path ends in one of those two calls.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

/**
 * Binding for the recycler_text layout: llMain, tvText.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CmxTextView tvText;

  protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, CmxTextView tvText) {
    // _localFieldCount is how many observables the concrete binding watches;
    // RecyclerTextBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvText = tvText;
  }

  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root at once; when false, root only
    // supplies layout parameters.
    return (RecyclerTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_text, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container
    // and the caller must add the view itself.
    return (RecyclerTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_text, null, false, component);
  }

  public static RecyclerTextBinding bind(@NonNull View view) {
    // Use this for a view that was inflated without data binding, for example by a plain
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_text layout.
    return (RecyclerTextBinding)bind(component, view, R.layout.recycler_text);
  }
}
