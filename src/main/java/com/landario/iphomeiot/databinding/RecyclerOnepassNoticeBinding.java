/*
 * Declares the holder for the one-pass notice row: four view references fixed at construction, and
 * static factories that either inflate recycler_onepass_notice or wrap an already inflated view.
 * Each convenience overload fills in DataBindingUtil's default component and forwards to the
 * overload that calls into ViewDataBinding. Every path therefore ends in inflateInternal or bind
 * with that one layout id.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class RecyclerOnepassNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final RelativeLayout llTextLine2;

  @NonNull
  public final CmxTextView tvBottom;

  @NonNull
  public final CmxTextView tvTop;

  /**
   * Subclasses pass in the views they have already looked up. The fields are final, so the views
   * cannot be swapped after construction.
   */
  protected RecyclerOnepassNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDot, RelativeLayout llTextLine2, CmxTextView tvBottom,
      CmxTextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDot = ivDot;
    this.llTextLine2 = llTextLine2;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @NonNull
  public static RecyclerOnepassNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which the deprecated overload then passes on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOnepassNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the row comes back detached, without layout params from a
    // parent.
    return ViewDataBinding.<RecyclerOnepassNoticeBinding>inflateInternal(inflater, R.layout.recycler_onepass_notice, null, false, component);
  }

  @NonNull
  public static RecyclerOnepassNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOnepassNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent is used only to resolve the row's
    // layout params, as LayoutInflater does.
    return ViewDataBinding.<RecyclerOnepassNoticeBinding>inflateInternal(inflater, R.layout.recycler_onepass_notice, root, attachToRoot, component);
  }

  public static RecyclerOnepassNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerOnepassNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type; the view is expected to come from
    // recycler_onepass_notice.
    return (RecyclerOnepassNoticeBinding)bind(component, view, R.layout.recycler_onepass_notice);
  }
}
