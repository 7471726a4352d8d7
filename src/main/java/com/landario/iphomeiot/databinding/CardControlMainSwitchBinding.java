/*
 * Declares the typed view holder for the main-switch card, exposing the card container, its text
 * view and the nested favorite and power bindings as public final fields that are set once in the
 * protected constructor. Callers get an instance through the static bind or inflate methods.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those hand R.layout.card_control_main_switch to the Data Binding
 * library and cast the returned ViewDataBinding to this type.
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

public abstract class CardControlMainSwitchBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CardControlFavoriteBinding includeFavorite;

  @NonNull
  public final CardControlPowerBinding includePower;

  @NonNull
  public final CmxTextView tvText;

  /**
   * The local field count goes unchanged to ViewDataBinding; a subclass must pass how many
   * observed fields its onFieldChange handles, and all four views must already be resolved.
   */
  protected CardControlMainSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CardControlFavoriteBinding includeFavorite,
      CardControlPowerBinding includePower, CmxTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.includeFavorite = includeFavorite;
    this.includePower = includePower;
    this.tvText = tvText;
  }

  public static CardControlMainSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlMainSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardControlMainSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from the main-switch layout; the cast
    // holds only because the layout id is fixed to this card.
    return (CardControlMainSwitchBinding) bind(component, view, R.layout.card_control_main_switch);
  }

  @Deprecated
  @NonNull
  public static CardControlMainSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardControlMainSwitchBinding) inflateInternal(inflater, R.layout.card_control_main_switch, root, attachToRoot, component);
  }

  @NonNull
  public static CardControlMainSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardControlMainSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // container and the caller must attach it.
    return (CardControlMainSwitchBinding) inflateInternal(inflater, R.layout.card_control_main_switch, null, false, component);
  }
}
