/*
 * Declares the typed view fields of the emergency screen, an icon, three text views and an OK
 * button, along with static factories for its layout. The overloads without a component use
 * DataBindingUtil's default component and delegate to the component overloads, which call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_emergency. The layout has no
 * includes, so each field is a plain view that the concrete binding supplies through the protected
 * constructor.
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

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

/**
 * Views of the activity_emergency layout that carry an id. Each field is set once in the
 * constructor.
 */
public abstract class ActivityEmergencyBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnOk;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CmxTextView tvMessage;

  @NonNull
  public final CmxTextView tvTime;

  @NonNull
  public final CmxTextView tvTitle;

  protected ActivityEmergencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnOk,
      AppCompatImageView ivIcon,
      CmxTextView tvMessage,
      CmxTextView tvTime,
      CmxTextView tvTitle) {
    // _localFieldCount is 0 when built by ActivityEmergencyBindingImpl, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null, and attachToRoot decides whether the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEmergencyBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_emergency and returns the binding typed by the generic
    // argument.
    return ViewDataBinding.<ActivityEmergencyBinding>inflateInternal(inflater, R.layout.activity_emergency, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the root view without parent layout params.
    return ViewDataBinding.<ActivityEmergencyBinding>inflateInternal(inflater, R.layout.activity_emergency, null, false, component);
  }

  @Deprecated
  public static ActivityEmergencyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_emergency layout for this cast to hold.
    return (ActivityEmergencyBinding)bind(component, view, R.layout.activity_emergency);
  }
}
