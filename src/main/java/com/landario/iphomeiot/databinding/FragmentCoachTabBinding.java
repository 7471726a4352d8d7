/*
 * Declares the fragment_coach_tab binding with two members: an included toolbar exposed as its own
 * CmxToolbarBinding, and a CmxRecyclerView. Static factories bind an existing view or inflate the
 * layout through the ViewDataBinding helpers, using the default component unless one is given, and
 * cast the result to this type.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

public abstract class FragmentCoachTabBinding extends ViewDataBinding {
  /**
   * A nested binding object for the included layout, not a View.
   */
  @NonNull
  public final CmxToolbarBinding includeToolbar;

  @NonNull
  public final CmxRecyclerView recyclerDevice;

  /**
   * _localFieldCount lets the subclass reserve a slot for watching the toolbar binding.
   */
  protected FragmentCoachTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxToolbarBinding includeToolbar, CmxRecyclerView recyclerDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerDevice = recyclerDevice;
  }

  /**
   * Shorthand that uses DataBindingUtil's default component.
   */
  public static FragmentCoachTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoachTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing fragment_coach_tab view, including its nested toolbar.
   */
  @Deprecated
  public static FragmentCoachTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoachTabBinding)bind(component, view, R.layout.fragment_coach_tab);
  }

  @Deprecated
  @NonNull
  public static FragmentCoachTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCoachTabBinding)inflateInternal(inflater, R.layout.fragment_coach_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a detached tree, with no parent and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static FragmentCoachTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCoachTabBinding)inflateInternal(inflater, R.layout.fragment_coach_tab, null, false, component);
  }
}
