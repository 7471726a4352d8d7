/*
 * Declares the typed view holder for the sensor card, exposing the card container, the nested
 * favorite binding and a value text view as public final fields set once in the protected
 * constructor. Instances come from the static bind and inflate methods. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on. The component-taking overloads ask the
 * Data Binding library for R.layout.card_control_sensor and cast to this type.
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

public abstract class CardControlSensorBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CardControlFavoriteBinding includeFavorite;

  @NonNull
  public final CmxTextView tvValue;

  /**
   * The sensor card carries no power binding, so only the card, the favorite binding and the value
   * view are passed, in that order.
   */
  protected CardControlSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CardControlFavoriteBinding includeFavorite, CmxTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.includeFavorite = includeFavorite;
    this.tvValue = tvValue;
  }

  public static CardControlSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardControlSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from the sensor layout, since that layout id decides the
    // binding the library returns.
    return (CardControlSensorBinding) bind(component, view, R.layout.card_control_sensor);
  }

  @Deprecated
  @NonNull
  public static CardControlSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card root joins root; otherwise root only supplies layout params.
    return (CardControlSensorBinding) inflateInternal(inflater, R.layout.card_control_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static CardControlSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardControlSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves placing the root to the caller.
    return (CardControlSensorBinding) inflateInternal(inflater, R.layout.card_control_sensor, null, false, component);
  }
}
