/*
 * Gives typed access to the card_control_smart_metering layout: its card, its included favorite
 * binding and its list view. The static bind and inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to the longer forms. Those forms pass this
 * layout's id to the ViewDataBinding base and cast the returned binding to this type. The
 * protected constructor receives the view references from the concrete subclass.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

public abstract class CardControlSmartMeteringBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  /**
   * A nested binding object rather than a view; the favorite layout's own views are reached
   * through it.
   */
  @NonNull
  public final CardControlFavoriteBinding includeFavorite;

  @NonNull
  public final CmxRecyclerView recyclerView;

  /**
   * _localFieldCount sizes the base's observed-field table; the Impl passes 1 for its single
   * include.
   */
  protected CardControlSmartMeteringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, CardControlFavoriteBinding includeFavorite,
      CmxRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.includeFavorite = includeFavorite;
    this.recyclerView = recyclerView;
  }

  public static CardControlSmartMeteringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlSmartMeteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardControlSmartMeteringBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding by this layout id, so the view must come from
    // card_control_smart_metering for the cast to succeed.
    return (CardControlSmartMeteringBinding)bind(component, view, R.layout.card_control_smart_metering);
  }

  @Deprecated
  @NonNull
  public static CardControlSmartMeteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new tree is not
    // added to it.
    return (CardControlSmartMeteringBinding)inflateInternal(inflater, R.layout.card_control_smart_metering, root, attachToRoot, component);
  }

  @NonNull
  public static CardControlSmartMeteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardControlSmartMeteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // parameters.
    return (CardControlSmartMeteringBinding)inflateInternal(inflater, R.layout.card_control_smart_metering, null, false, component);
  }
}
