/*
 * Typed access to one row of the card_scene_line layout: a checkbox, the RelativeLayout root named
 * main, and two CmxTextViews for a sub-device name and a value. The bind and inflate overloads end
 * in ViewDataBinding's bind or inflateInternal with R.layout.card_scene_line, the shorter ones
 * using DataBindingUtil.getDefaultComponent(). CardSceneBinding holds six instances, one per row.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class CardSceneLineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * main is the row's root view itself, not a child; the concrete subclass takes it from slot 0.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CmxTextView tvSubDevice;

  @NonNull
  public final CmxTextView tvSubValue;

  /**
   * The concrete subclass passes 0 local fields, since a row observes nothing.
   */
  protected CardSceneLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, RelativeLayout main, CmxTextView tvSubDevice,
      CmxTextView tvSubValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.main = main;
    this.tvSubDevice = tvSubDevice;
    this.tvSubValue = tvSubValue;
  }

  public static CardSceneLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardSceneLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSceneLineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view tree that already exists instead of inflating a new one.
    return (CardSceneLineBinding)bind(bindingComponent, view, R.layout.card_scene_line);
  }

  @Deprecated
  @NonNull
  public static CardSceneLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CardSceneLineBinding)inflateInternal(inflater, R.layout.card_scene_line, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CardSceneLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSceneLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means no parent layout params are applied and the row
    // comes back detached.
    return (CardSceneLineBinding)inflateInternal(inflater, R.layout.card_scene_line, null, false, bindingComponent);
  }
}
