/*
 * Gives typed access to the seven views of the recycler_account_info_item layout: a select button,
 * two images, three text views and the LinearLayout root. Callers get an instance through inflate,
 * which builds a fresh view tree, or through bind, which wraps one already built; each overload
 * reaches the data binding runtime with R.layout.recycler_account_info_item so it can return the
 * matching concrete subclass. The fields are final and set once in the constructor, so they stay
 * valid for the life of the binding.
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
import com.landario.iphomeiot.R;

public abstract class RecyclerAccountInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnSelect;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Root of the item layout; the other six views are found inside its tree.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final CmxTextView tvModel;

  @NonNull
  public final CmxTextView tvName;

  @NonNull
  public final CmxTextView tvWaiting;

  /**
   * Views must come in exactly this order, which the subclass matches when it unpacks its bindings
   * array.
   */
  protected RecyclerAccountInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnSelect, AppCompatImageView ivBadge,
      AppCompatImageView ivIcon, LinearLayout llItem, CmxTextView tvModel, CmxTextView tvName,
      CmxTextView tvWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.ivBadge = ivBadge;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvWaiting = tvWaiting;
  }

  @NonNull
  public static RecyclerAccountInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerAccountInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAccountInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; false leaves the parent to add it, with root
    // used only for layout params.
    return ViewDataBinding.<RecyclerAccountInfoItemBinding>inflateInternal(inflater, R.layout.recycler_account_info_item, root, attachToRoot, component);
  }

  @Deprecated
  public static RecyclerAccountInfoItemBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // view must be the root of recycler_account_info_item, because the layout id sent along
    // decides which subclass is built for the cast.
    return (RecyclerAccountInfoItemBinding)bind(component, view, R.layout.recycler_account_info_item);
  }

  @NonNull
  public static RecyclerAccountInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAccountInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form: the returned root has no parent until the caller adds it.
    return ViewDataBinding.<RecyclerAccountInfoItemBinding>inflateInternal(inflater, R.layout.recycler_account_info_item, null, false, component);
  }
}
