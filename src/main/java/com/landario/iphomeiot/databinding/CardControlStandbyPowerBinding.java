/*
 * Holds the views and factory methods for the standby power control card: a CardView, included
 * favorite and next-button sub-cards, a run-mode label, a value text view with its unit, and a
 * separator view. The inflate and bind overloads without a component fill in the default data
 * binding component. They forward to the deprecated overloads, which inflate or bind against
 * card_control_standby_power and cast the result.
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

public abstract class CardControlStandbyPowerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardControlButtonNextBinding includeButtonNext;

  @NonNull
  public final CardControlFavoriteBinding includeFavorite;

  @NonNull
  public final CmxTextView tvRunMode;

  @NonNull
  public final CmxTextView tvValue;

  @NonNull
  public final CmxTextView tvValueUnit;

  @NonNull
  public final View viewSeparate1;

  /**
   * Parameters come in a fixed order that a subclass must follow. tvRunMode, tvValue and
   * tvValueUnit share one type, so swapping two of them would still compile and bind each field to
   * the wrong view.
   */
  protected CardControlStandbyPowerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, CardControlButtonNextBinding includeButtonNext,
      CardControlFavoriteBinding includeFavorite, CmxTextView tvRunMode, CmxTextView tvValue,
      CmxTextView tvValueUnit, View viewSeparate1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.includeButtonNext = includeButtonNext;
    this.includeFavorite = includeFavorite;
    this.tvRunMode = tvRunMode;
    this.tvValue = tvValue;
    this.tvValueUnit = tvValueUnit;
    this.viewSeparate1 = viewSeparate1;
  }

  public static CardControlStandbyPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlStandbyPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardControlStandbyPowerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from card_control_standby_power.
    return (CardControlStandbyPowerBinding)bind(component, view, R.layout.card_control_standby_power);
  }

  @Deprecated
  @NonNull
  public static CardControlStandbyPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardControlStandbyPowerBinding)inflateInternal(inflater, R.layout.card_control_standby_power, root, attachToRoot, component);
  }

  @NonNull
  public static CardControlStandbyPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardControlStandbyPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent and must be added to a container by the caller.
    return (CardControlStandbyPowerBinding)inflateInternal(inflater, R.layout.card_control_standby_power, null, false, component);
  }
}
