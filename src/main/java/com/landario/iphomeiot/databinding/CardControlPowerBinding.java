/*
 * Declares the typed view holder for the power toggle layout, whose single public field is the
 * checkbox, set once by the protected constructor. Static bind and inflate methods produce
 * instances; those without a component pass DataBindingUtil.getDefaultComponent() on. The
 * component-taking versions call the Data Binding library with R.layout.card_control_power and
 * cast the result to this type.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public abstract class CardControlPowerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkPower;

  /**
   * Only one view is passed, so a subclass must supply the checkbox already found in the inflated
   * layout.
   */
  protected CardControlPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPower = checkPower;
  }

  public static CardControlPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardControlPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardControlPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for views inflated from the power layout, since that layout id decides what the
    // library returns and the cast expects this type.
    return (CardControlPowerBinding) bind(component, view, R.layout.card_control_power);
  }

  @Deprecated
  @NonNull
  public static CardControlPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the checkbox layout is added to root or root only lends layout
    // params.
    return (CardControlPowerBinding) inflateInternal(inflater, R.layout.card_control_power, root, attachToRoot, component);
  }

  @NonNull
  public static CardControlPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardControlPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller places the returned root itself.
    return (CardControlPowerBinding) inflateInternal(inflater, R.layout.card_control_power, null, false, component);
  }
}
