/*
 * Gives typed access to the views of the card_control_smart_ir layout and static ways to get an
 * instance, either by inflating that layout or by binding a view that was already inflated from
 * it. Each short overload fills in DataBindingUtil's default component and forwards to a longer
 * overload. The longer overload passes the layout id to the ViewDataBinding base and casts the
 * result to this type. A concrete subclass supplies the view references through the protected
 * constructor.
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

public abstract class CardControlSmartIrBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Binding object for the included favorite layout rather than a plain view, so its inner views
   * are reached through this field.
   */
  @NonNull
  public final CardControlButtonNextBinding includeButtonNext;

  @NonNull
  public final CardControlFavoriteBinding includeFavorite;

  @NonNull
  public final CmxTextView tvValue;

  @NonNull
  public final CmxTextView tvValueUnit;

  /**
   * _localFieldCount goes to the base unchanged and sizes its table of observed fields; the Impl
   * subclass passes 2, one per included binding.
   */
  protected CardControlSmartIrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardControlButtonNextBinding includeButtonNext,
      CardControlFavoriteBinding includeFavorite, CmxTextView tvValue, CmxTextView tvValueUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.includeButtonNext = includeButtonNext;
    this.includeFavorite = includeFavorite;
    this.tvValue = tvValue;
    this.tvValueUnit = tvValueUnit;
  }

  public static CardControlSmartIrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlSmartIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardControlSmartIrBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the cast holds only for a view inflated from
    // card_control_smart_ir.
    return (CardControlSmartIrBinding)bind(component, view, R.layout.card_control_smart_ir);
  }

  @Deprecated
  @NonNull
  public static CardControlSmartIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree comes back
    // unattached.
    return (CardControlSmartIrBinding)inflateInternal(inflater, R.layout.card_control_smart_ir, root, attachToRoot, component);
  }

  @NonNull
  public static CardControlSmartIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardControlSmartIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no container layout parameters and is
    // returned detached.
    return (CardControlSmartIrBinding)inflateInternal(inflater, R.layout.card_control_smart_ir, null, false, component);
  }
}
