package com.landario.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.commonlibrary.R;
import com.landario.custom.appcompat.widget.CmxTextView;

/**
 * Base type exposing the views of R.layout.cmx_dialog_icon: the title, the icon grid and the
 * included button bar.
 */
public abstract class CmxDialogIconBinding extends ViewDataBinding {
  @NonNull
  public final CmxDialogButtonBinding llButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CmxTextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 1.
   */
  protected CmxDialogIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxDialogButtonBinding llButton, RecyclerView recyclerView, CmxTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llButton = llButton;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CmxDialogIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmxDialogIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmxDialogIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds only because the layout id is cmx_dialog_icon.
    return ViewDataBinding.<CmxDialogIconBinding>inflateInternal(inflater, R.layout.cmx_dialog_icon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CmxDialogIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmxDialogIconBinding>inflateInternal(inflater, R.layout.cmx_dialog_icon, null, false, component);
  }

  /**
   * The view must be the root of cmx_dialog_icon for the cast to hold.
   */
  public static CmxDialogIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmxDialogIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmxDialogIconBinding)bind(component, view, R.layout.cmx_dialog_icon);
  }
}
