/*
 * Declares the fragment_control_favorite_tab binding, which holds a CoordinatorLayout, a
 * LinearLayout and a CmxRecyclerView as non-null public fields. Static factories either bind an
 * existing view or inflate the layout. Each ends in a ViewDataBinding helper that is given the
 * layout id and casts the result to this type, and the overloads without a component argument use
 * DataBindingUtil's default one.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

public abstract class FragmentControlFavoriteTabBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout baseLayout;

  @NonNull
  public final LinearLayout recyclerEmpty;

  @NonNull
  public final CmxRecyclerView recyclerView;

  /**
   * Stores the three views in the order given, so a subclass must pass them as baseLayout,
   * recyclerEmpty, recyclerView.
   */
  protected FragmentControlFavoriteTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout baseLayout, LinearLayout recyclerEmpty,
      CmxRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.recyclerEmpty = recyclerEmpty;
    this.recyclerView = recyclerView;
  }

  public static FragmentControlFavoriteTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentControlFavoriteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout with an explicit component.
   */
  @Deprecated
  public static FragmentControlFavoriteTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentControlFavoriteTabBinding)bind(component, view, R.layout.fragment_control_favorite_tab);
  }

  /**
   * root and attachToRoot go to the inflater; when attachToRoot is true and root is non-null, the
   * tree is added under root.
   */
  @Deprecated
  @NonNull
  public static FragmentControlFavoriteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentControlFavoriteTabBinding)inflateInternal(inflater, R.layout.fragment_control_favorite_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlFavoriteTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so it returns a detached tree.
   */
  @Deprecated
  @NonNull
  public static FragmentControlFavoriteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentControlFavoriteTabBinding)inflateInternal(inflater, R.layout.fragment_control_favorite_tab, null, false, component);
  }
}
