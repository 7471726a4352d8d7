/*
 * Exposes the views of the cmx_line2_text layout as typed final fields: a LinearLayout holding a
 * top and a bottom CmxTextView. The static inflate methods build a new view tree from that layout,
 * and bind wraps a tree that already exists. Both return a concrete subclass, which fills the
 * fields through the protected constructor. The overloads that take no component pass
 * DataBindingUtil's default component, which may be null.
 */
package com.landario.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.commonlibrary.R;
import com.landario.custom.appcompat.widget.CmxTextView;

public abstract class CmxLine2TextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CmxTextView tvBottom;

  @NonNull
  public final CmxTextView tvTop;

  /**
   * Only subclasses call this. The views must arrive in the order llMain, tvBottom, tvTop, because
   * each argument goes straight into the field in the same position.
   */
  protected CmxLine2TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, CmxTextView tvBottom, CmxTextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @NonNull
  public static CmxLine2TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmxLine2TextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root view's layout_ attributes are then
    // not resolved against any parent until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmxLine2TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil. With a non-null root and
    // attachToRoot true, the new tree is also added to root before the binding returns.
    return ViewDataBinding.<CmxLine2TextBinding>inflateInternal(inflater, R.layout.cmx_line2_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CmxLine2TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmxLine2TextBinding>inflateInternal(inflater, R.layout.cmx_line2_text, null, false, component);
  }

  /**
   * The view is expected to be the root of a cmx_line2_text tree. The cast in the two-argument
   * form relies on the returned binding belonging to that layout.
   */
  public static CmxLine2TextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmxLine2TextBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmxLine2TextBinding)bind(component, view, R.layout.cmx_line2_text);
  }
}
