/*
 * Gives typed access to the views of the fragment_one_pass_open_mode_desp layout: an OK button,
 * the toolbar as a nested binding, six tvOpenModeDesp texts, and texts for a set location and a
 * current location. The static factories fix that layout id and cast the data-binding library's
 * result. Those without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class FragmentOnePassOpenModeDespBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnOk;

  /**
   * Holds the toolbar's binding, not its view; the toolbar's views are reached through its fields.
   */
  @NonNull
  public final CmxToolbarNoBgBackButtonBinding includeToolbar;

  @NonNull
  public final CmxTextView tvCurrentLocation;

  @NonNull
  public final CmxTextView tvOpenModeDesp;

  @NonNull
  public final CmxTextView tvOpenModeDesp1;

  @NonNull
  public final CmxTextView tvOpenModeDesp3;

  @NonNull
  public final CmxTextView tvOpenModeDesp4;

  @NonNull
  public final CmxTextView tvOpenModeDesp5;

  @NonNull
  public final CmxTextView tvOpenModeDesp6;

  @NonNull
  public final CmxTextView tvSetLocation;

  /**
   * Keeps the view references a subclass extracted; _localFieldCount goes to the base class as the
   * number of observed fields, which is 1 for the toolbar in the implementation below.
   */
  protected FragmentOnePassOpenModeDespBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnOk,
      CmxToolbarNoBgBackButtonBinding includeToolbar, CmxTextView tvCurrentLocation,
      CmxTextView tvOpenModeDesp, CmxTextView tvOpenModeDesp1, CmxTextView tvOpenModeDesp3,
      CmxTextView tvOpenModeDesp4, CmxTextView tvOpenModeDesp5, CmxTextView tvOpenModeDesp6,
      CmxTextView tvSetLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.includeToolbar = includeToolbar;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvOpenModeDesp = tvOpenModeDesp;
    this.tvOpenModeDesp1 = tvOpenModeDesp1;
    this.tvOpenModeDesp3 = tvOpenModeDesp3;
    this.tvOpenModeDesp4 = tvOpenModeDesp4;
    this.tvOpenModeDesp5 = tvOpenModeDesp5;
    this.tvOpenModeDesp6 = tvOpenModeDesp6;
    this.tvSetLocation = tvSetLocation;
  }

  /**
   * The binding is resolved by layout id, so pass the root of a tree inflated from this layout.
   */
  public static FragmentOnePassOpenModeDespBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root, when present, is used only
   * for layout parameters.
   */
  @NonNull
  public static FragmentOnePassOpenModeDespBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnePassOpenModeDespBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the fixed layout id.
    return (FragmentOnePassOpenModeDespBinding)bind(component, view, R.layout.fragment_one_pass_open_mode_desp);
  }

  @Deprecated
  @NonNull
  public static FragmentOnePassOpenModeDespBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOnePassOpenModeDespBinding)inflateInternal(inflater, R.layout.fragment_one_pass_open_mode_desp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnePassOpenModeDespBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed: the returned root is detached and carries no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnePassOpenModeDespBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOnePassOpenModeDespBinding)inflateInternal(inflater, R.layout.fragment_one_pass_open_mode_desp, null, false, component);
  }
}
