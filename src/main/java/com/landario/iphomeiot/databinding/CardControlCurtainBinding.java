/*
 * Abstract binding for the curtain card layout, holding two card views, each with its own favorite
 * binding, next-button binding and value text view, distinguished by the Ds485 and Zigbee
 * suffixes. The protected constructor sets every final field once from views supplied by a
 * subclass. inflate creates the view from R.layout.card_control_curtain, and bind wraps an
 * existing view. The overloads without a component use DataBindingUtil's default component.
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

public abstract class CardControlCurtainBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMainDs485;

  @NonNull
  public final CardView cardMainZigbee;

  /**
   * The two next-button fields are separate instances of CardControlButtonNextBinding, one for
   * each card view.
   */
  @NonNull
  public final CardControlButtonNextBinding includeButtonNextDs485;

  @NonNull
  public final CardControlButtonNextBinding includeButtonNextZigbee;

  @NonNull
  public final CardControlFavoriteBinding includeFavoriteDs485;

  @NonNull
  public final CardControlFavoriteBinding includeFavoriteZigbee;

  @NonNull
  public final CmxTextView tvValueDs485;

  @NonNull
  public final CmxTextView tvValueZigbee;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the view arguments are stored in the
   * matching fields in order.
   */
  protected CardControlCurtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMainDs485, CardView cardMainZigbee,
      CardControlButtonNextBinding includeButtonNextDs485,
      CardControlButtonNextBinding includeButtonNextZigbee,
      CardControlFavoriteBinding includeFavoriteDs485,
      CardControlFavoriteBinding includeFavoriteZigbee, CmxTextView tvValueDs485,
      CmxTextView tvValueZigbee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMainDs485 = cardMainDs485;
    this.cardMainZigbee = cardMainZigbee;
    this.includeButtonNextDs485 = includeButtonNextDs485;
    this.includeButtonNextZigbee = includeButtonNextZigbee;
    this.includeFavoriteDs485 = includeFavoriteDs485;
    this.includeFavoriteZigbee = includeFavoriteZigbee;
    this.tvValueDs485 = tvValueDs485;
    this.tvValueZigbee = tvValueZigbee;
  }

  @NonNull
  public static CardControlCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the deprecated one inflate the same curtain
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardControlCurtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardControlCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.card_control_curtain into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<CardControlCurtainBinding>inflateInternal(inflater, R.layout.card_control_curtain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardControlCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CardControlCurtainBinding>inflateInternal(inflater, R.layout.card_control_curtain, null, false, component);
  }

  @Deprecated
  public static CardControlCurtainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding resolved for the curtain layout id to this type.
    return (CardControlCurtainBinding)bind(component, view, R.layout.card_control_curtain);
  }
}
