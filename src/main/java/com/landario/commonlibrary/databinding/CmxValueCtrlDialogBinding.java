/*
 * Exposes twelve views of the cmx_value_ctrl_dialog layout as typed final fields. They are four
 * CmxButtons (cancel, minus, OK, plus), three plain Views, two RelativeLayouts and three
 * CmxTextViews. The inflate overloads build a new tree from that layout, and bind wraps a tree
 * that already exists. Each returns a concrete subclass that fills every field through the
 * protected constructor. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.landario.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.commonlibrary.R;
import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;

public abstract class CmxValueCtrlDialogBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnCancel;

  @NonNull
  public final CmxButton btnMinus;

  @NonNull
  public final CmxButton btnOk;

  @NonNull
  public final CmxButton btnPlus;

  /**
   * line1, line2 and lineValue are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineValue;

  /**
   * rlContent and rlMain share the RelativeLayout type, so the compiler cannot catch a swap
   * between them in the constructor.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CmxTextView tvTitle;

  @NonNull
  public final CmxTextView tvValue;

  @NonNull
  public final CmxTextView tvValueDesp;

  /**
   * Only subclasses call this. The twelve views must follow the parameter order exactly, because
   * each is stored into the field in the same position. Swapping two arguments of the same type,
   * such as btnMinus and btnPlus or tvValue and tvValueDesp, would compile and silently bind the
   * wrong view.
   */
  protected CmxValueCtrlDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnCancel, CmxButton btnMinus, CmxButton btnOk, CmxButton btnPlus, View line1,
      View line2, View lineValue, RelativeLayout rlContent, RelativeLayout rlMain,
      CmxTextView tvTitle, CmxTextView tvValue, CmxTextView tvValueDesp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnMinus = btnMinus;
    this.btnOk = btnOk;
    this.btnPlus = btnPlus;
    this.line1 = line1;
    this.line2 = line2;
    this.lineValue = lineValue;
    this.rlContent = rlContent;
    this.rlMain = rlMain;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvValueDesp = tvValueDesp;
  }

  @NonNull
  public static CmxValueCtrlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmxValueCtrlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root must be placed into a
    // window or container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmxValueCtrlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil. With a non-null root and
    // attachToRoot true, the new tree is added to root before the binding is returned.
    return ViewDataBinding.<CmxValueCtrlDialogBinding>inflateInternal(inflater, R.layout.cmx_value_ctrl_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CmxValueCtrlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmxValueCtrlDialogBinding>inflateInternal(inflater, R.layout.cmx_value_ctrl_dialog, null, false, component);
  }

  /**
   * The view should be the root of a cmx_value_ctrl_dialog tree. The two-argument form casts the
   * result to this type on that assumption.
   */
  public static CmxValueCtrlDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmxValueCtrlDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmxValueCtrlDialogBinding)bind(component, view, R.layout.cmx_value_ctrl_dialog);
  }
}
