/*
 * Gives typed access to the card_control_smart_plug layout: its card, the included favorite and
 * power bindings, and one text view. The static overloads that take no component fill in
 * DataBindingUtil's default component and forward to the longer forms. Those pass this layout's id
 * to the ViewDataBinding base and cast the returned binding to this type. A concrete subclass
 * passes the references in through the protected constructor.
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

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class CardControlSmartPlugBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  /**
   * Nested binding objects for the favorite layout and, below, the power layout; their own views
   * are reached through them.
   */
  @NonNull
  public final CardControlFavoriteBinding includeFavorite;

  @NonNull
  public final CardControlPowerBinding includePower;

  @NonNull
  public final CmxTextView tvValue;

  /**
   * _localFieldCount is passed to the base unchanged and sizes its table of observed fields.
   */
  protected CardControlSmartPlugBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, CardControlFavoriteBinding includeFavorite,
      CardControlPowerBinding includePower, CmxTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.includeFavorite = includeFavorite;
    this.includePower = includePower;
    this.tvValue = tvValue;
  }

  public static CardControlSmartPlugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlSmartPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardControlSmartPlugBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by this layout id, so the cast holds only for a view from
    // card_control_smart_plug.
    return (CardControlSmartPlugBinding)bind(component, view, R.layout.card_control_smart_plug);
  }

  @Deprecated
  @NonNull
  public static CardControlSmartPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the inflated tree stays
    // unattached.
    return (CardControlSmartPlugBinding)inflateInternal(inflater, R.layout.card_control_smart_plug, root, attachToRoot, component);
  }

  @NonNull
  public static CardControlSmartPlugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardControlSmartPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters and is returned
    // detached.
    return (CardControlSmartPlugBinding)inflateInternal(inflater, R.layout.card_control_smart_plug, null, false, component);
  }
}
