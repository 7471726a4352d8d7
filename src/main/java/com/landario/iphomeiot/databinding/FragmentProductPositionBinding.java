/*
 * Offers typed access to the list and the cancel and done buttons of the fragment_product_position
 * layout. It is created either by inflating that layout or by binding an existing view, and every
 * route passes R.layout.fragment_product_position to ViewDataBinding, which returns the concrete
 * subclass that fills the fields. Component-free overloads use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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
import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

public abstract class FragmentProductPositionBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnCancel;

  @NonNull
  public final CmxButton btnDone;

  @NonNull
  public final CmxRecyclerView recyclerView;

  /**
   * The two buttons share the CmxButton type, so their order here must match what subclasses pass
   * or cancel and done would trade places.
   */
  protected FragmentProductPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnCancel, CmxButton btnDone, CmxRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentProductPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attachment, so no container influences the layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductPositionBinding>inflateInternal(inflater, R.layout.fragment_product_position, null, false, component);
  }

  @NonNull
  public static FragmentProductPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The given container shapes layout params; attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductPositionBinding>inflateInternal(inflater, R.layout.fragment_product_position, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view; the cast below expects one inflated from fragment_product_position.
   */
  public static FragmentProductPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductPositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductPositionBinding)bind(component, view, R.layout.fragment_product_position);
  }
}
