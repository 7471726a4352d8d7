/*
 * Abstract binding for the boiler card layout, holding final references to two card views, four
 * included sub-layout bindings, two label rows with their text views, and two value text views.
 * Instances come from inflate, which inflates R.layout.card_control_boiler, or from bind, which
 * attaches to a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly. The
 * protected constructor sets every field exactly once; CardControlBoilerBindingImpl supplies the
 * views it located.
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

public abstract class CardControlBoilerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMainDs485;

  @NonNull
  public final CardView cardMainZigbee;

  @NonNull
  public final CardControlButtonNextBinding includeButtonNext;

  /**
   * The two favorite fields are separate instances of the same CardControlFavoriteBinding type,
   * one for each card view.
   */
  @NonNull
  public final CardControlFavoriteBinding includeFavoriteDs485;

  @NonNull
  public final CardControlFavoriteBinding includeFavoriteZigbee;

  @NonNull
  public final CardControlPowerBinding includePower;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final CmxTextView tvMode;

  @NonNull
  public final CmxTextView tvTemp;

  @NonNull
  public final CmxTextView tvValueDs485;

  @NonNull
  public final CmxTextView tvValueZigbee;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; CardControlBoilerBindingImpl passes
   * 4, one for each included binding it observes.
   */
  protected CardControlBoilerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMainDs485, CardView cardMainZigbee, CardControlButtonNextBinding includeButtonNext,
      CardControlFavoriteBinding includeFavoriteDs485,
      CardControlFavoriteBinding includeFavoriteZigbee, CardControlPowerBinding includePower,
      LinearLayout llMode, LinearLayout llTemp, CmxTextView tvMode, CmxTextView tvTemp,
      CmxTextView tvValueDs485, CmxTextView tvValueZigbee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMainDs485 = cardMainDs485;
    this.cardMainZigbee = cardMainZigbee;
    this.includeButtonNext = includeButtonNext;
    this.includeFavoriteDs485 = includeFavoriteDs485;
    this.includeFavoriteZigbee = includeFavoriteZigbee;
    this.includePower = includePower;
    this.llMode = llMode;
    this.llTemp = llTemp;
    this.tvMode = tvMode;
    this.tvTemp = tvTemp;
    this.tvValueDs485 = tvValueDs485;
    this.tvValueZigbee = tvValueZigbee;
  }

  @NonNull
  public static CardControlBoilerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths inflate the same layout and differ
    // only in which component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlBoilerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardControlBoilerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardControlBoilerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.card_control_boiler into the given parent, attaches it
    // only when attachToRoot is true, and returns the binding created for that layout id.
    return ViewDataBinding.<CardControlBoilerBinding>inflateInternal(inflater, R.layout.card_control_boiler, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardControlBoilerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the view is inflated without layout
    // parameters from any parent.
    return ViewDataBinding.<CardControlBoilerBinding>inflateInternal(inflater, R.layout.card_control_boiler, null, false, component);
  }

  @Deprecated
  public static CardControlBoilerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind resolves a ViewDataBinding from the layout id rather than
    // this subtype.
    return (CardControlBoilerBinding)bind(component, view, R.layout.card_control_boiler);
  }
}
