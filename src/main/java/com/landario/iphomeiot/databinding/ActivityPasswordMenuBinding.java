/*
 * Exposes the activity_password_menu layout as three bindings of included layouts: a toolbar, a
 * switch preference row and a text preference row, with no plain views of its own. The static
 * inflate and bind overloads all go through ViewDataBinding, which builds the subclass and passes
 * the three child bindings to the protected constructor to store. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads,
 * which are the ones that name the layout id.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public abstract class ActivityPasswordMenuBinding extends ViewDataBinding {
  /**
   * All three fields are bindings of included layouts, not views; each row's views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final PreferenceSwitchLine2Binding includeSwitchLine2;

  @NonNull
  public final PreferenceTextLine1Binding includeTextLine1;

  @NonNull
  public final CmxToolbarNoBgBinding includeToolbar;

  /**
   * ActivityPasswordMenuBindingImpl passes a _localFieldCount of 3, one observable slot for each
   * included binding.
   */
  protected ActivityPasswordMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreferenceSwitchLine2Binding includeSwitchLine2, PreferenceTextLine1Binding includeTextLine1,
      CmxToolbarNoBgBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSwitchLine2 = includeSwitchLine2;
    this.includeTextLine1 = includeTextLine1;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static ActivityPasswordMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller has
    // to place it.
    return (ActivityPasswordMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_menu, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPasswordMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root as part of
    // inflation.
    return (ActivityPasswordMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_menu, root, attachToRoot, bindingComponent);
  }

  public static ActivityPasswordMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordMenuBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from activity_password_menu.
    return (ActivityPasswordMenuBinding)bind(bindingComponent, view, R.layout.activity_password_menu);
  }
}
