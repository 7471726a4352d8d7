/*
 * Declares the references of the air conditioner card layout, two of which are bindings of
 * included layouts rather than views. It also provides static entry points that inflate or bind
 * the card_control_aircon resource. The short overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call inflateInternal or bind. The
 * constructor only stores what a subclass hands it after that subclass has mapped the layout's
 * views.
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

/**
 * Binding for the card_control_aircon layout.
 */
public abstract class CardControlAirconBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * This is the child binding of an included layout, not a view; the included layout's views are
   * fields of that binding.
   */
  @NonNull
  public final CardControlButtonNextBinding includeButtonNext;

  @NonNull
  public final CardControlFavoriteBinding includeFavorite;

  /**
   * Four LinearLayout containers follow, with four CmxTextView fields after them, named for fan
   * speed, mode, run mode and temperature.
   */
  @NonNull
  public final LinearLayout llFanSpeed;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llRunMode;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final CmxTextView tvFanSpeed;

  @NonNull
  public final CmxTextView tvMode;

  @NonNull
  public final CmxTextView tvRunMode;

  @NonNull
  public final CmxTextView tvTemperature;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass its mapped views in
   * exactly this order.
   */
  protected CardControlAirconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardControlButtonNextBinding includeButtonNext,
      CardControlFavoriteBinding includeFavorite, LinearLayout llFanSpeed, LinearLayout llMode,
      LinearLayout llRunMode, LinearLayout llTemperature, CmxTextView tvFanSpeed, CmxTextView tvMode,
      CmxTextView tvRunMode, CmxTextView tvTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.includeButtonNext = includeButtonNext;
    this.includeFavorite = includeFavorite;
    this.llFanSpeed = llFanSpeed;
    this.llMode = llMode;
    this.llRunMode = llRunMode;
    this.llTemperature = llTemperature;
    this.tvFanSpeed = tvFanSpeed;
    this.tvMode = tvMode;
    this.tvRunMode = tvRunMode;
    this.tvTemperature = tvTemperature;
  }

  @NonNull
  public static CardControlAirconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlAirconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardControlAirconBinding bind(@NonNull View view) {
    // Binds a view already inflated from card_control_aircon, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardControlAirconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, and attachToRoot decides whether the
    // result is added to root.
    return ViewDataBinding.<CardControlAirconBinding>inflateInternal(inflater, R.layout.card_control_aircon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardControlAirconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardControlAirconBinding>inflateInternal(inflater, R.layout.card_control_aircon, null, false, component);
  }

  @Deprecated
  public static CardControlAirconBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, and the layout id names the layout the
    // view is expected to come from.
    return (CardControlAirconBinding)bind(component, view, R.layout.card_control_aircon);
  }
}
