/*
 * Abstract binding for the next-button layout, which exposes one image view, btnNext. The
 * air-conditioner, boiler and curtain card bindings use this type for their included next button.
 * inflate creates the view from R.layout.card_control_button_next, and bind wraps a view that
 * already exists. The short overloads supply DataBindingUtil's default component.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public abstract class CardControlButtonNextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnNext;

  /**
   * _localFieldCount goes straight to ViewDataBinding; CardControlButtonNextBindingImpl passes 0.
   */
  protected CardControlButtonNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  @NonNull
  public static CardControlButtonNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlButtonNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardControlButtonNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardControlButtonNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding for that layout id.
    return ViewDataBinding.<CardControlButtonNextBinding>inflateInternal(inflater, R.layout.card_control_button_next, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardControlButtonNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment.
    return ViewDataBinding.<CardControlButtonNextBinding>inflateInternal(inflater, R.layout.card_control_button_next, null, false, component);
  }

  @Deprecated
  public static CardControlButtonNextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding resolved for the next-button layout id to this type.
    return (CardControlButtonNextBinding)bind(component, view, R.layout.card_control_button_next);
  }
}
