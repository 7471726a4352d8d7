/*
 * Exposes the fragment_one_pass_notice layout as public final fields: a nested binding for an
 * included toolbar, a LinearLayoutCompat, a CmxRecyclerView and a SwipeRefreshLayout. Static
 * factories either inflate that layout or wrap a view that is already inflated. Inflate overloads
 * end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both keyed by
 * R.layout.fragment_one_pass_notice. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

public abstract class FragmentOnePassNoticeBinding extends ViewDataBinding {
  /**
   * Holds a binding for the included toolbar layout rather than a plain view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final CmxToolbarNoBgBackButtonBinding includeToolbar;

  @NonNull
  public final LinearLayoutCompat recyclerEmpty;

  @NonNull
  public final CmxRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Subclasses pass the count of observed local fields; the subclass counts the included toolbar
   * as one.
   */
  protected FragmentOnePassNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxToolbarNoBgBackButtonBinding includeToolbar, LinearLayoutCompat recyclerEmpty,
      CmxRecyclerView recyclerView, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerEmpty = recyclerEmpty;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentOnePassNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnePassNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view detached, and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentOnePassNoticeBinding>inflateInternal(inflater, R.layout.fragment_one_pass_notice, null, false, component);
  }

  @NonNull
  public static FragmentOnePassNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null and receives the inflated view at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnePassNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnePassNoticeBinding>inflateInternal(inflater, R.layout.fragment_one_pass_notice, root, attachToRoot, component);
  }

  public static FragmentOnePassNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnePassNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view's layout tag against R.layout.fragment_one_pass_notice,
    // and the cast relies on that check.
    return (FragmentOnePassNoticeBinding)bind(component, view, R.layout.fragment_one_pass_notice);
  }
}
