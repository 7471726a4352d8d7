/*
 * Declares the three references of the air sensor card layout, one of them the binding of its
 * included favorite layout, and the static entry points that inflate or bind that layout. The
 * short inflate and bind overloads add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass the card_control_air_sensor resource to
 * inflateInternal or bind.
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

/**
 * Binding for the card_control_air_sensor layout.
 */
public abstract class CardControlAirSensorBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  /**
   * This is a child binding, not a view, and the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final CardControlFavoriteBinding includeFavorite;

  @NonNull
  public final CmxRecyclerView recyclerView;

  /**
   * Stores the references in the order the subclass passes them: the card, then the favorite
   * binding, then the recycler view.
   */
  protected CardControlAirSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CardControlFavoriteBinding includeFavorite, CmxRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.includeFavorite = includeFavorite;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CardControlAirSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false the layout is inflated but not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlAirSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardControlAirSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardControlAirSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardControlAirSensorBinding>inflateInternal(inflater, R.layout.card_control_air_sensor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardControlAirSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach flag, so no parent layout params are applied to the inflated
    // root.
    return ViewDataBinding.<CardControlAirSensorBinding>inflateInternal(inflater, R.layout.card_control_air_sensor, null, false, component);
  }

  @Deprecated
  public static CardControlAirSensorBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardControlAirSensorBinding)bind(component, view, R.layout.card_control_air_sensor);
  }
}
