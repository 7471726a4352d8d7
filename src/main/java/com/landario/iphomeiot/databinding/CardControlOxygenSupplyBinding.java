/*
 * Declares the typed view holder for the oxygen-supply card: the card container, the nested
 * favorite and power bindings, an O2 row layout and two text views, all held as public final
 * fields assigned once in the protected constructor. Instances come from the static bind and
 * inflate methods. The variants without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the component-taking variants. Those ask the Data Binding library to bind or inflate
 * R.layout.card_control_oxygen_supply and cast the result to this type.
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

public abstract class CardControlOxygenSupplyBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CardControlFavoriteBinding includeFavorite;

  @NonNull
  public final CardControlPowerBinding includePower;

  @NonNull
  public final LinearLayout llO2;

  @NonNull
  public final CmxTextView tvO2;

  @NonNull
  public final CmxTextView tvValue;

  /**
   * Parameter order here is card, favorite, power, llO2, tvO2, tvValue; a subclass must pass views
   * in this order whatever slots it found them in.
   */
  protected CardControlOxygenSupplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, CardControlFavoriteBinding includeFavorite,
      CardControlPowerBinding includePower, LinearLayout llO2, CmxTextView tvO2,
      CmxTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.includeFavorite = includeFavorite;
    this.includePower = includePower;
    this.llO2 = llO2;
    this.tvO2 = tvO2;
    this.tvValue = tvValue;
  }

  public static CardControlOxygenSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlOxygenSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardControlOxygenSupplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding tied to a view inflated from the oxygen-supply layout; the cast relies
    // on that fixed layout id.
    return (CardControlOxygenSupplyBinding) bind(component, view, R.layout.card_control_oxygen_supply);
  }

  @Deprecated
  @NonNull
  public static CardControlOxygenSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, otherwise root only supplies
    // layout params.
    return (CardControlOxygenSupplyBinding) inflateInternal(inflater, R.layout.card_control_oxygen_supply, root, attachToRoot, component);
  }

  @NonNull
  public static CardControlOxygenSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardControlOxygenSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return (CardControlOxygenSupplyBinding) inflateInternal(inflater, R.layout.card_control_oxygen_supply, null, false, component);
  }
}
