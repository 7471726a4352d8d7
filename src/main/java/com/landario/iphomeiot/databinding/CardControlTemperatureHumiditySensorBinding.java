/*
 * Declares the views and factory methods for the temperature and humidity sensor card. The card is
 * a CardView with an included favorite sub-card and, for each reading, a RelativeLayout row with
 * an icon and a title, value and unit text view. The inflate and bind overloads without a
 * component supply the default data binding component. They forward to deprecated overloads that
 * inflate or bind card_control_temperature_humidity_sensor and cast the result.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class CardControlTemperatureHumiditySensorBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CardControlFavoriteBinding includeFavorite;

  @NonNull
  public final AppCompatImageView ivHumidity;

  @NonNull
  public final AppCompatImageView ivTemp;

  @NonNull
  public final RelativeLayout rlHumidity;

  @NonNull
  public final RelativeLayout rlTemp;

  @NonNull
  public final CmxTextView tvHumidity;

  @NonNull
  public final CmxTextView tvHumidityTitle;

  @NonNull
  public final CmxTextView tvHumidityUnit;

  @NonNull
  public final CmxTextView tvTemp;

  @NonNull
  public final CmxTextView tvTempTitle;

  @NonNull
  public final CmxTextView tvTempUnit;

  /**
   * A subclass must pass the views in exactly this order. Six parameters share the CmxTextView
   * type, and the image views and RelativeLayouts come in same-typed pairs. A swapped argument
   * therefore compiles silently and could, for example, show humidity in the temperature field.
   */
  protected CardControlTemperatureHumiditySensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, CardControlFavoriteBinding includeFavorite,
      AppCompatImageView ivHumidity, AppCompatImageView ivTemp, RelativeLayout rlHumidity,
      RelativeLayout rlTemp, CmxTextView tvHumidity, CmxTextView tvHumidityTitle,
      CmxTextView tvHumidityUnit, CmxTextView tvTemp, CmxTextView tvTempTitle,
      CmxTextView tvTempUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.includeFavorite = includeFavorite;
    this.ivHumidity = ivHumidity;
    this.ivTemp = ivTemp;
    this.rlHumidity = rlHumidity;
    this.rlTemp = rlTemp;
    this.tvHumidity = tvHumidity;
    this.tvHumidityTitle = tvHumidityTitle;
    this.tvHumidityUnit = tvHumidityUnit;
    this.tvTemp = tvTemp;
    this.tvTempTitle = tvTempTitle;
    this.tvTempUnit = tvTempUnit;
  }

  public static CardControlTemperatureHumiditySensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlTemperatureHumiditySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardControlTemperatureHumiditySensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the temperature and humidity layout.
    return (CardControlTemperatureHumiditySensorBinding)bind(component, view, R.layout.card_control_temperature_humidity_sensor);
  }

  @Deprecated
  @NonNull
  public static CardControlTemperatureHumiditySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflation: with a parent and true the view is added
    // to it, while with false the parent only supplies layout parameters.
    return (CardControlTemperatureHumiditySensorBinding)inflateInternal(inflater, R.layout.card_control_temperature_humidity_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static CardControlTemperatureHumiditySensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardControlTemperatureHumiditySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from one and is not
    // attached anywhere.
    return (CardControlTemperatureHumiditySensorBinding)inflateInternal(inflater, R.layout.card_control_temperature_humidity_sensor, null, false, component);
  }
}
