/*
 * Holds the six views of recycler_call_log_item, namely a checkbox, a bottom-line FrameLayout, a
 * type icon and three text views, in final fields, with static inflate and bind calls as the way
 * to get them. The three-argument inflate, the one-argument inflate and the one-argument bind add
 * the default component and defer to overloads that hand R.layout.recycler_call_log_item to the
 * data binding runtime, which constructs the concrete subclass and fills the fields through the
 * protected constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class RecyclerCallLogItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final FrameLayout flBottomLine;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final CmxTextView tvContent;

  @NonNull
  public final CmxTextView tvSubTitle;

  @NonNull
  public final CmxTextView tvTitle;

  /**
   * Fields are assigned in parameter order, so a subclass must pass each view in the matching
   * position; two arguments of the same type swapped would still compile.
   */
  protected RecyclerCallLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbCheck, FrameLayout flBottomLine, AppCompatImageView ivType,
      CmxTextView tvContent, CmxTextView tvSubTitle, CmxTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.flBottomLine = flBottomLine;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RecyclerCallLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerCallLogItemBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerCallLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once; false only uses root for layout
    // params.
    return ViewDataBinding.<RecyclerCallLogItemBinding>inflateInternal(inflater, R.layout.recycler_call_log_item, root, attachToRoot, component);
  }

  @Deprecated
  public static RecyclerCallLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of recycler_call_log_item, since the layout id passed here is what the
    // runtime uses to pick the subclass the cast expects.
    return (RecyclerCallLogItemBinding)bind(component, view, R.layout.recycler_call_log_item);
  }

  @NonNull
  public static RecyclerCallLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerCallLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<RecyclerCallLogItemBinding>inflateInternal(inflater, R.layout.recycler_call_log_item, null, false, component);
  }
}
