/*
 * Exposes the views of the cmx_round_icon layout as typed final fields: a FrameLayout root holding
 * an AppCompatImageView and a CmxTextView. The inflate overloads create a fresh tree from that
 * layout, and bind wraps a tree that already exists. Either way a concrete subclass is returned,
 * which hands the views to the protected constructor. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.landario.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.commonlibrary.R;
import com.landario.custom.appcompat.widget.CmxTextView;

public abstract class CmxRoundIconBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CmxTextView tvText;

  /**
   * Only subclasses call this. The views must come in the order flIcon, ivIcon, tvText, since each
   * goes straight into the matching field.
   */
  protected CmxRoundIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flIcon, AppCompatImageView ivIcon, CmxTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @NonNull
  public static CmxRoundIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmxRoundIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmxRoundIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil. With a non-null root and
    // attachToRoot true, the tree joins root before the binding is returned.
    return ViewDataBinding.<CmxRoundIconBinding>inflateInternal(inflater, R.layout.cmx_round_icon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CmxRoundIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmxRoundIconBinding>inflateInternal(inflater, R.layout.cmx_round_icon, null, false, component);
  }

  /**
   * The view should be the root of a cmx_round_icon tree, since the cast in the two-argument form
   * assumes that layout.
   */
  public static CmxRoundIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmxRoundIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmxRoundIconBinding)bind(component, view, R.layout.cmx_round_icon);
  }
}
