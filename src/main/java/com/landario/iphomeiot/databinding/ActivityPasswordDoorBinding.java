/*
 * Exposes the views of the activity_password_door layout as typed fields: four AppCompatEditText
 * boxes, two CmxTextView labels and the binding of an included toolbar layout. Callers get an
 * instance through the static inflate or bind methods, and each of these ends in ViewDataBinding,
 * which builds the concrete subclass and hands it the views; the protected constructor only stores
 * them. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which are the only ones that name the layout id.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class ActivityPasswordDoorBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so the same view objects serve the whole
   * life of the binding.
   */
  @NonNull
  public final AppCompatEditText etPass1;

  @NonNull
  public final AppCompatEditText etPass2;

  @NonNull
  public final AppCompatEditText etPass3;

  @NonNull
  public final AppCompatEditText etPass4;

  /**
   * This is the binding object of the included toolbar layout, not a view; the toolbar's own views
   * are reached through its fields.
   */
  @NonNull
  public final CmxToolbarNoBgBinding includeToolbar;

  @NonNull
  public final CmxTextView tvLockDesp;

  @NonNull
  public final CmxTextView tvPwIncorrect;

  /**
   * _localFieldCount is the number of observable slots passed on to ViewDataBinding for change
   * tracking; ActivityPasswordDoorBindingImpl passes 1, which it uses for the toolbar.
   */
  protected ActivityPasswordDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPass1, AppCompatEditText etPass2, AppCompatEditText etPass3,
      AppCompatEditText etPass4, CmxToolbarNoBgBinding includeToolbar, CmxTextView tvLockDesp,
      CmxTextView tvPwIncorrect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPass1 = etPass1;
    this.etPass2 = etPass2;
    this.etPass3 = etPass3;
    this.etPass4 = etPass4;
    this.includeToolbar = includeToolbar;
    this.tvLockDesp = tvLockDesp;
    this.tvPwIncorrect = tvPwIncorrect;
  }

  @NonNull
  public static ActivityPasswordDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the root detached, so no parent layout params
    // apply and the caller must add the returned root view itself.
    return (ActivityPasswordDoorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_door, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPasswordDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the
    // inflated view is not added to it.
    return (ActivityPasswordDoorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_door, root, attachToRoot, bindingComponent);
  }

  public static ActivityPasswordDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordDoorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from activity_password_door, instead of inflating a
    // new one.
    return (ActivityPasswordDoorBinding)bind(bindingComponent, view, R.layout.activity_password_door);
  }
}
