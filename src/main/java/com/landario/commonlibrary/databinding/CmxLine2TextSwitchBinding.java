/*
 * Exposes the views of the cmx_line2_text_switch layout as typed final fields: a RelativeLayout
 * holding a top and a bottom CmxTextView and a Switch. The inflate overloads create a fresh tree
 * from that layout, and bind attaches to a tree that already exists. Each returns a concrete
 * subclass that passes the views into the protected constructor. The overloads that take no
 * component fall back to DataBindingUtil's default component.
 */
package com.landario.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.commonlibrary.R;
import com.landario.custom.appcompat.widget.CmxTextView;

public abstract class CmxLine2TextSwitchBinding extends ViewDataBinding {
  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CmxTextView tvBottom;

  @NonNull
  public final CmxTextView tvTop;

  /**
   * Only subclasses call this. The arguments are taken in the order btnSwitch, rlMain, tvBottom,
   * tvTop, and each is stored into the field in the same position.
   */
  protected CmxLine2TextSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch btnSwitch, RelativeLayout rlMain, CmxTextView tvBottom, CmxTextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.rlMain = rlMain;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @NonNull
  public static CmxLine2TextSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmxLine2TextSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmxLine2TextSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil. With a non-null root and
    // attachToRoot true, the tree is added to root before the binding is returned.
    return ViewDataBinding.<CmxLine2TextSwitchBinding>inflateInternal(inflater, R.layout.cmx_line2_text_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CmxLine2TextSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmxLine2TextSwitchBinding>inflateInternal(inflater, R.layout.cmx_line2_text_switch, null, false, component);
  }

  /**
   * The view should be the root of a cmx_line2_text_switch tree, since the cast in the
   * two-argument form assumes that layout.
   */
  public static CmxLine2TextSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmxLine2TextSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmxLine2TextSwitchBinding)bind(component, view, R.layout.cmx_line2_text_switch);
  }
}
