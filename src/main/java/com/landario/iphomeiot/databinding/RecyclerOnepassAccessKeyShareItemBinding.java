/*
 * Holds typed references to the six views of recycler_onepass_access_key_share_item: a row layout,
 * a round icon, an image, two text views and a delete button. Instances come from the static
 * factories, which inflate the layout or bind an existing view. Overloads without a component
 * supply DataBindingUtil's default one and delegate to the component overloads, which pass this
 * layout's id to ViewDataBinding and cast the returned binding.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.widget.CmxRoundIcon;
import com.landario.iphomeiot.R;

public abstract class RecyclerOnepassAccessKeyShareItemBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnDelete;

  @NonNull
  public final CmxRoundIcon flIcon;

  @NonNull
  public final AppCompatImageView ivMaster;

  /**
   * The implementing class fills this with the root view of the layout, so it is the whole row
   * rather than a nested container.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final CmxTextView tvDate;

  @NonNull
  public final CmxTextView tvName;

  /**
   * Parameters follow field declaration order, and a subclass maps each found view to its slot
   * here; tvDate and tvName share a type, so swapping them would still compile.
   */
  protected RecyclerOnepassAccessKeyShareItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnDelete, CmxRoundIcon flIcon, AppCompatImageView ivMaster,
      LinearLayout llItem, CmxTextView tvDate, CmxTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.flIcon = flIcon;
    this.ivMaster = ivMaster;
    this.llItem = llItem;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  public static RecyclerOnepassAccessKeyShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerOnepassAccessKeyShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerOnepassAccessKeyShareItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerOnepassAccessKeyShareItemBinding)bind(component, view, R.layout.recycler_onepass_access_key_share_item);
  }

  @Deprecated
  @NonNull
  public static RecyclerOnepassAccessKeyShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerOnepassAccessKeyShareItemBinding)inflateInternal(inflater, R.layout.recycler_onepass_access_key_share_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerOnepassAccessKeyShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOnepassAccessKeyShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached and LayoutInflater drops any layout
    // parameters on its root element.
    return (RecyclerOnepassAccessKeyShareItemBinding)inflateInternal(inflater, R.layout.recycler_onepass_access_key_share_item, null, false, component);
  }
}
