/*
 * Offers typed fields for three views of recycler_onepass_log: a RelativeLayout and top and bottom
 * text views. Creation goes through the static factories, which inflate that layout or bind a view
 * already inflated from it. The variants without a component use DataBindingUtil's default one and
 * forward to the component variants, which call ViewDataBinding with this layout's id and cast the
 * result to this type.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class RecyclerOnepassLogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llTextLine2;

  @NonNull
  public final CmxTextView tvBottom;

  @NonNull
  public final CmxTextView tvTop;

  /**
   * Stores the views in the order given; tvBottom and tvTop share a type, so a subclass that
   * passes them swapped still compiles.
   */
  protected RecyclerOnepassLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llTextLine2, CmxTextView tvBottom, CmxTextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTextLine2 = llTextLine2;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  public static RecyclerOnepassLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerOnepassLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerOnepassLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerOnepassLogBinding)bind(component, view, R.layout.recycler_onepass_log);
  }

  @Deprecated
  @NonNull
  public static RecyclerOnepassLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerOnepassLogBinding)inflateInternal(inflater, R.layout.recycler_onepass_log, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerOnepassLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOnepassLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a detached view, and
    // LayoutInflater does not apply the root element's layout parameters to it.
    return (RecyclerOnepassLogBinding)inflateInternal(inflater, R.layout.recycler_onepass_log, null, false, component);
  }
}
