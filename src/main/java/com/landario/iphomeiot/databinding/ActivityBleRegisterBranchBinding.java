/*
 * Gives typed access to the views of the activity_ble_register_branch layout: two CmxButtons, the
 * included toolbar's own binding, a LinearLayout named recyclerEmpty and a CmxRecyclerView. An
 * instance comes from inflating the layout or from attaching to a view that already holds it. The
 * plain overloads fill in the data binding default component before calling the deprecated ones,
 * which pass the layout id to the library. The constructor only keeps the views it is given;
 * ActivityBleRegisterBranchBindingImpl locates them in the inflated tree.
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

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

public abstract class ActivityBleRegisterBranchBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnRegisterNew;

  @NonNull
  public final CmxButton btnRegisterNormal;

  /**
   * Held as a binding, not a view, so the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final CmxToolbarNoBgBackButtonBinding includeToolbar;

  @NonNull
  public final LinearLayout recyclerEmpty;

  @NonNull
  public final CmxRecyclerView recyclerView;

  /**
   * The view parameters come in the order the subclass passes its array slots, so a change to one
   * side must be matched on the other.
   */
  protected ActivityBleRegisterBranchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnRegisterNew, CmxButton btnRegisterNormal,
      CmxToolbarNoBgBackButtonBinding includeToolbar, LinearLayout recyclerEmpty,
      CmxRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterNew = btnRegisterNew;
    this.btnRegisterNormal = btnRegisterNormal;
    this.includeToolbar = includeToolbar;
    this.recyclerEmpty = recyclerEmpty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBleRegisterBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBleRegisterBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBleRegisterBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding built for the new tree.
    return ViewDataBinding.<ActivityBleRegisterBranchBinding>inflateInternal(inflater, R.layout.activity_ble_register_branch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBleRegisterBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the tree is inflated detached and the caller adds the root view itself.
    return ViewDataBinding.<ActivityBleRegisterBranchBinding>inflateInternal(inflater, R.layout.activity_ble_register_branch, null, false, component);
  }

  public static ActivityBleRegisterBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBleRegisterBranchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding from the layout id, and the result is cast to this type.
    return (ActivityBleRegisterBranchBinding)bind(component, view, R.layout.activity_ble_register_branch);
  }
}
