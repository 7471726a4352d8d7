/*
 * Holds the reporter list row's six views: a check box, the root linear layout, the relative
 * layout rlSub, and main, sub-top and sub-bottom text views, all fixed in the constructor. Static
 * factories inflate recycler_reporter_list_item or attach this type to an existing view. The short
 * overloads supply DataBindingUtil's default component and forward, so every path ends in
 * inflateInternal or the base bind with that layout id.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class RecyclerReporterListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkReporter;

  @NonNull
  public final LinearLayout llReporterItem;

  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final CmxTextView tvMain;

  @NonNull
  public final CmxTextView tvSubBottom;

  @NonNull
  public final CmxTextView tvSubTop;

  /**
   * Views must be passed in this parameter order. Several share a type, so a swapped argument
   * would still compile but assign the wrong view.
   */
  protected RecyclerReporterListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkReporter, LinearLayout llReporterItem,
      RelativeLayout rlSub, CmxTextView tvMain, CmxTextView tvSubBottom, CmxTextView tvSubTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkReporter = checkReporter;
    this.llReporterItem = llReporterItem;
    this.rlSub = rlSub;
    this.tvMain = tvMain;
    this.tvSubBottom = tvSubBottom;
    this.tvSubTop = tvSubTop;
  }

  @NonNull
  public static RecyclerReporterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which the deprecated overload then passes on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerReporterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflation with no parent.
    return ViewDataBinding.<RecyclerReporterListItemBinding>inflateInternal(inflater, R.layout.recycler_reporter_list_item, null, false, component);
  }

  @NonNull
  public static RecyclerReporterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerReporterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the row is also added
    // to it.
    return ViewDataBinding.<RecyclerReporterListItemBinding>inflateInternal(inflater, R.layout.recycler_reporter_list_item, root, attachToRoot, component);
  }

  public static RecyclerReporterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerReporterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from recycler_reporter_list_item.
    return (RecyclerReporterListItemBinding)bind(component, view, R.layout.recycler_reporter_list_item);
  }
}
