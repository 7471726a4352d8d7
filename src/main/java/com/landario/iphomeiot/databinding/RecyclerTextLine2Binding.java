/*
 * Holds the LinearLayoutCompat root and the top and bottom text views of the recycler_text_line2
 * layout, and provides the static entry points that produce this binding. The inflate variants
 * create R.layout.recycler_text_line2 through ViewDataBinding.inflateInternal. The bind variants
 * attach to a root that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every path ends in one of
 * those two calls.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

/**
 * Binding for the recycler_text_line2 layout: llMain, tvBottom, tvTop.
 */
public abstract class RecyclerTextLine2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final CmxTextView tvBottom;

  @NonNull
  public final CmxTextView tvTop;

  protected RecyclerTextLine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llMain, CmxTextView tvBottom, CmxTextView tvTop) {
    // _localFieldCount is how many observables the concrete binding watches; the view arguments
    // follow, with tvBottom before tvTop.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    // The constructor order puts tvBottom before tvTop, so a caller that swaps the two arguments
    // would swap the two lines on screen.
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @NonNull
  public static RecyclerTextLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTextLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root at once; when false, root only
    // supplies layout parameters.
    return (RecyclerTextLine2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_text_line2, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerTextLine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTextLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // the caller must add the view.
    return (RecyclerTextLine2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_text_line2, null, false, component);
  }

  public static RecyclerTextLine2Binding bind(@NonNull View view) {
    // Use this for a view inflated without data binding; the default component is passed along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTextLine2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_text_line2 layout.
    return (RecyclerTextLine2Binding)bind(component, view, R.layout.recycler_text_line2);
  }
}
