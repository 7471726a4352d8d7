/*
 * Declares the typed view holder for the list screen layout, exposing an included back-button
 * toolbar binding, an empty-state container and the list view as final public fields. Unlike the
 * QR and reporter holders, this one makes the toolbar binding public, so callers reach toolbar
 * views through it directly. Static inflate overloads build the layout from
 * R.layout.activity_recycler_view, and bind overloads wrap a view already inflated from it.
 * Overloads without a component forward with DataBindingUtil's default component, and the
 * component-taking ones are marked deprecated.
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

import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

public abstract class ActivityRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final CmxToolbarNoBgBackButtonBinding includeToolbar;

  @NonNull
  public final LinearLayoutCompat recyclerEmpty;

  @NonNull
  public final CmxRecyclerView recyclerView;

  protected ActivityRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxToolbarNoBgBackButtonBinding includeToolbar, LinearLayoutCompat recyclerEmpty,
      CmxRecyclerView recyclerView) {
    // Fields are assigned from the arguments in declaration order; the concrete subclass picks
    // which mapped slot feeds each one.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerEmpty = recyclerEmpty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back the layout's top view detached, without
    // layout params from any container.
    return ViewDataBinding.<ActivityRecyclerViewBinding>inflateInternal(inflater, R.layout.activity_recycler_view, null, false, component);
  }

  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the layout's top view, and attachToRoot decides whether that
    // view is also added to root.
    return ViewDataBinding.<ActivityRecyclerViewBinding>inflateInternal(inflater, R.layout.activity_recycler_view, root, attachToRoot, component);
  }

  public static ActivityRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the list screen layout.
    return (ActivityRecyclerViewBinding)bind(component, view, R.layout.activity_recycler_view);
  }
}
