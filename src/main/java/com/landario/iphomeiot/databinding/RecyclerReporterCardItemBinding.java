/*
 * Holds the reporter card row: its root linear layout and two text views, main and sub, set once
 * at construction. Static factories either inflate recycler_reporter_card_item or attach this type
 * to an existing view. Each short overload adds DataBindingUtil's default component and forwards,
 * so every route ends in inflateInternal or the base bind with that layout id.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class RecyclerReporterCardItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReporterItem;

  @NonNull
  public final CmxTextView tvMain;

  @NonNull
  public final CmxTextView tvSub;

  /**
   * Subclasses supply the views already cast. The fields are final and marked non-null, so callers
   * use them without further lookups.
   */
  protected RecyclerReporterCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llReporterItem, CmxTextView tvMain, CmxTextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReporterItem = llReporterItem;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @NonNull
  public static RecyclerReporterCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerReporterCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the row is returned standalone.
    return ViewDataBinding.<RecyclerReporterCardItemBinding>inflateInternal(inflater, R.layout.recycler_reporter_card_item, null, false, component);
  }

  @NonNull
  public static RecyclerReporterCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerReporterCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<RecyclerReporterCardItemBinding>inflateInternal(inflater, R.layout.recycler_reporter_card_item, root, attachToRoot, component);
  }

  public static RecyclerReporterCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerReporterCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result; this is valid only for a view from recycler_reporter_card_item.
    return (RecyclerReporterCardItemBinding)bind(component, view, R.layout.recycler_reporter_card_item);
  }
}
