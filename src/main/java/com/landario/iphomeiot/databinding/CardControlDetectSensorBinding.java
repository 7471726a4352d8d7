/*
 * Declares the detect-sensor card binding: public final references to its card, the included
 * favorite binding, three icons, two row layouts and six text views for motion, temperature and
 * humidity. A subclass such as CardControlDetectSensorBindingImpl supplies the views through the
 * protected constructor. Every static inflate and bind overload resolves to the
 * card_control_detect_sensor layout, and the ones without a component argument use the default
 * component from DataBindingUtil.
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

public abstract class CardControlDetectSensorBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CardControlFavoriteBinding includeFavorite;

  @NonNull
  public final AppCompatImageView ivHumidity;

  @NonNull
  public final AppCompatImageView ivMotion;

  @NonNull
  public final AppCompatImageView ivTemp;

  @NonNull
  public final RelativeLayout rlMotion;

  @NonNull
  public final RelativeLayout rlTemp;

  @NonNull
  public final CmxTextView tvHumidity;

  @NonNull
  public final CmxTextView tvHumidityTitle;

  @NonNull
  public final CmxTextView tvMotion;

  @NonNull
  public final CmxTextView tvMotionTitle;

  @NonNull
  public final CmxTextView tvTemp;

  @NonNull
  public final CmxTextView tvTempTitle;

  /**
   * Only stores views that were already looked up. _localFieldCount is passed to ViewDataBinding
   * to size the observed fields; the Impl passes 1, for the included favorite binding.
   */
  protected CardControlDetectSensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, CardControlFavoriteBinding includeFavorite,
      AppCompatImageView ivHumidity, AppCompatImageView ivMotion, AppCompatImageView ivTemp,
      RelativeLayout rlMotion, RelativeLayout rlTemp, CmxTextView tvHumidity,
      CmxTextView tvHumidityTitle, CmxTextView tvMotion, CmxTextView tvMotionTitle,
      CmxTextView tvTemp, CmxTextView tvTempTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.includeFavorite = includeFavorite;
    this.ivHumidity = ivHumidity;
    this.ivMotion = ivMotion;
    this.ivTemp = ivTemp;
    this.rlMotion = rlMotion;
    this.rlTemp = rlTemp;
    this.tvHumidity = tvHumidity;
    this.tvHumidityTitle = tvHumidityTitle;
    this.tvMotion = tvMotion;
    this.tvMotionTitle = tvMotionTitle;
    this.tvTemp = tvTemp;
    this.tvTempTitle = tvTempTitle;
  }

  @NonNull
  public static CardControlDetectSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attaching, through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlDetectSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardControlDetectSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardControlDetectSensorBinding>inflateInternal(inflater, R.layout.card_control_detect_sensor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardControlDetectSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view itself.
    return ViewDataBinding.<CardControlDetectSensorBinding>inflateInternal(inflater, R.layout.card_control_detect_sensor, null, false, component);
  }

  public static CardControlDetectSensorBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardControlDetectSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this type here.
    return (CardControlDetectSensorBinding)bind(component, view, R.layout.card_control_detect_sensor);
  }
}
