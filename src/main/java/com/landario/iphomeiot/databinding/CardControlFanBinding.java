/*
 * Declares the fan card binding: public final references to a CardView, the included next-button
 * and favorite bindings, three LinearLayout rows for fan speed, mode and reservation, and four
 * text views. A subclass passes the views in through the protected constructor. All static inflate
 * and bind overloads resolve to the card_control_fan layout, and those with no component argument
 * use the default component from DataBindingUtil.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class CardControlFanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardControlButtonNextBinding includeButtonNext;

  @NonNull
  public final CardControlFavoriteBinding includeFavorite;

  @NonNull
  public final LinearLayout llFanSpeed;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llReservation;

  @NonNull
  public final CmxTextView tvMode;

  @NonNull
  public final CmxTextView tvPower;

  @NonNull
  public final CmxTextView tvReservation;

  @NonNull
  public final CmxTextView tvSpeed;

  /**
   * Only stores the views in the order given; _localFieldCount is passed to ViewDataBinding to
   * size its observed fields.
   */
  protected CardControlFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardControlButtonNextBinding includeButtonNext,
      CardControlFavoriteBinding includeFavorite, LinearLayout llFanSpeed, LinearLayout llMode,
      LinearLayout llReservation, CmxTextView tvMode, CmxTextView tvPower,
      CmxTextView tvReservation, CmxTextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.includeButtonNext = includeButtonNext;
    this.includeFavorite = includeFavorite;
    this.llFanSpeed = llFanSpeed;
    this.llMode = llMode;
    this.llReservation = llReservation;
    this.tvMode = tvMode;
    this.tvPower = tvPower;
    this.tvReservation = tvReservation;
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static CardControlFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; a null root leaves the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardControlFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component straight to the inflate helper; with attachToRoot true the view is
    // added to root.
    return ViewDataBinding.<CardControlFanBinding>inflateInternal(inflater, R.layout.card_control_fan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardControlFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the caller places the returned root view.
    return ViewDataBinding.<CardControlFanBinding>inflateInternal(inflater, R.layout.card_control_fan, null, false, component);
  }

  public static CardControlFanBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardControlFanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this binding type.
    return (CardControlFanBinding)bind(component, view, R.layout.card_control_fan);
  }
}
