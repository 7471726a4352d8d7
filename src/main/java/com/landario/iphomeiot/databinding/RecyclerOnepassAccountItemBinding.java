/*
 * Binds the five views of recycler_onepass_account_item, a row layout with a round icon, two text
 * views and a button, to typed fields. The static factories either inflate the layout or wrap an
 * already inflated view. Each overload lacking a component supplies DataBindingUtil's default one
 * and delegates, and the component overloads pass this layout's id to ViewDataBinding and cast the
 * result to this class.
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

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.widget.CmxRoundIcon;
import com.landario.iphomeiot.R;

public abstract class RecyclerOnepassAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnMaster;

  @NonNull
  public final CmxRoundIcon flIcon;

  /**
   * The implementing class fills this with the layout's root view.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final CmxTextView tvDate;

  @NonNull
  public final CmxTextView tvName;

  /**
   * The argument order is btnMaster, flIcon, llItem, tvDate, tvName, as the subclass supplies
   * them; the two text views share a type, so the compiler does not catch a mix-up between them.
   */
  protected RecyclerOnepassAccountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnMaster, CmxRoundIcon flIcon, LinearLayout llItem,
      CmxTextView tvDate, CmxTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMaster = btnMaster;
    this.flIcon = flIcon;
    this.llItem = llItem;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  public static RecyclerOnepassAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerOnepassAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeping attachToRoot false lets a list adapter add the row itself, while root still provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerOnepassAccountItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerOnepassAccountItemBinding)bind(component, view, R.layout.recycler_onepass_account_item);
  }

  @Deprecated
  @NonNull
  public static RecyclerOnepassAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerOnepassAccountItemBinding)inflateInternal(inflater, R.layout.recycler_onepass_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerOnepassAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOnepassAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerOnepassAccountItemBinding)inflateInternal(inflater, R.layout.recycler_onepass_account_item, null, false, component);
  }
}
