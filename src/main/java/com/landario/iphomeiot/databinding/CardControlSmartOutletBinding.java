/*
 * Gives typed access to the card_control_smart_outlet layout: its card, the included favorite and
 * power bindings, and two text views. Static bind and inflate overloads without a component supply
 * DataBindingUtil's default component and forward to the longer forms. Those pass this layout's id
 * to the ViewDataBinding base and cast the result to this type. The concrete subclass provides the
 * references through the protected constructor.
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

public abstract class CardControlSmartOutletBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  /**
   * Binding objects for the included favorite layout and, below, the power layout; their inner
   * views are reached through them.
   */
  @NonNull
  public final CardControlFavoriteBinding includeFavorite;

  @NonNull
  public final CardControlPowerBinding includePower;

  @NonNull
  public final CmxTextView tvPowerAlways;

  @NonNull
  public final CmxTextView tvPowerCutoff;

  /**
   * _localFieldCount sizes the base's observed-field table; the Impl passes 2, one for each
   * include.
   */
  protected CardControlSmartOutletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, CardControlFavoriteBinding includeFavorite,
      CardControlPowerBinding includePower, CmxTextView tvPowerAlways, CmxTextView tvPowerCutoff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.includeFavorite = includeFavorite;
    this.includePower = includePower;
    this.tvPowerAlways = tvPowerAlways;
    this.tvPowerCutoff = tvPowerCutoff;
  }

  public static CardControlSmartOutletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlSmartOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardControlSmartOutletBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by this layout id, so the cast holds only for a view inflated from
    // card_control_smart_outlet.
    return (CardControlSmartOutletBinding)bind(component, view, R.layout.card_control_smart_outlet);
  }

  @Deprecated
  @NonNull
  public static CardControlSmartOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the inflated tree is
    // returned unattached.
    return (CardControlSmartOutletBinding)inflateInternal(inflater, R.layout.card_control_smart_outlet, root, attachToRoot, component);
  }

  @NonNull
  public static CardControlSmartOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardControlSmartOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root has no container layout parameters and is detached.
    return (CardControlSmartOutletBinding)inflateInternal(inflater, R.layout.card_control_smart_outlet, null, false, component);
  }
}
