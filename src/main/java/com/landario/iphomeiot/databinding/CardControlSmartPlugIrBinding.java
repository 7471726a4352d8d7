/*
 * Declares the view fields and static factory methods for the smart plug IR control card, whose
 * layout holds a CardView, two included sub-card bindings and a value text view. Callers get an
 * instance through inflate or bind. Each overload without a component fills in the default data
 * binding component and delegates to the deprecated overload that takes one.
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

public abstract class CardControlSmartPlugIrBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CardControlFavoriteBinding includeFavorite;

  @NonNull
  public final CardControlPowerBinding includePower;

  @NonNull
  public final CmxTextView tvValue;

  /**
   * Subclasses must pass the views in exactly this order. The card, the two includes and the text
   * view all differ in type, so a misplaced argument fails to compile rather than binding the
   * wrong view.
   */
  protected CardControlSmartPlugIrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CardControlFavoriteBinding includeFavorite, CardControlPowerBinding includePower,
      CmxTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.includeFavorite = includeFavorite;
    this.includePower = includePower;
    this.tvValue = tvValue;
  }

  public static CardControlSmartPlugIrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlSmartPlugIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardControlSmartPlugIrBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from card_control_smart_plug_ir; a view from another
    // layout would yield a different binding type.
    return (CardControlSmartPlugIrBinding)bind(component, view, R.layout.card_control_smart_plug_ir);
  }

  @Deprecated
  @NonNull
  public static CardControlSmartPlugIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardControlSmartPlugIrBinding)inflateInternal(inflater, R.layout.card_control_smart_plug_ir, root, attachToRoot, component);
  }

  @NonNull
  public static CardControlSmartPlugIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardControlSmartPlugIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is neither added to a parent
    // nor given layout parameters from one, so the caller must attach it later.
    return (CardControlSmartPlugIrBinding)inflateInternal(inflater, R.layout.card_control_smart_plug_ir, null, false, component);
  }
}
