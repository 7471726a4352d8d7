/*
 * Gives typed access to the four views of the preference_switch_line2 layout: a Switch, the root
 * RelativeLayout and two text views. It also provides the entry points that create the binding.
 * The inflate overloads build a new tree from the layout resource and the bind overloads wrap an
 * existing root. Both routes go through ViewDataBinding and are cast to this type. Each overload
 * without a component forwards DataBindingUtil.getDefaultComponent() to the matching overload.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

/**
 * Binding for the preference_switch_line2 layout: btnSwitch, rlSwitchMain, tvSwitchMain,
 * tvSwitchSub.
 */
public abstract class PreferenceSwitchLine2Binding extends ViewDataBinding {
  /**
   * Filled from the subclass's slot 3, the view with ID btn_switch.
   */
  @NonNull
  public final Switch btnSwitch;

  /**
   * The layout root, filled from slot 0.
   */
  @NonNull
  public final RelativeLayout rlSwitchMain;

  /**
   * Filled from slot 1 (tv_switch_main). tvSwitchSub below comes from slot 2 (tv_switch_sub).
   */
  @NonNull
  public final CmxTextView tvSwitchMain;

  @NonNull
  public final CmxTextView tvSwitchSub;

  /**
   * The parameters come in field order, not slot order. For example, btnSwitch is first here but
   * comes from slot 3, so a subclass must match arguments to this signature rather than to the
   * slot numbers.
   */
  protected PreferenceSwitchLine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch btnSwitch, RelativeLayout rlSwitchMain, CmxTextView tvSwitchMain,
      CmxTextView tvSwitchSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.rlSwitchMain = rlSwitchMain;
    this.tvSwitchMain = tvSwitchMain;
    this.tvSwitchSub = tvSwitchSub;
  }

  @NonNull
  public static PreferenceSwitchLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceSwitchLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding tied to this layout resource.
    return (PreferenceSwitchLine2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.preference_switch_line2, root, attachToRoot, component);
  }

  @NonNull
  public static PreferenceSwitchLine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceSwitchLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached tree with no parent layout parameters.
    return (PreferenceSwitchLine2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.preference_switch_line2, null, false, component);
  }

  public static PreferenceSwitchLine2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferenceSwitchLine2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated preference_switch_line2 layout.
    return (PreferenceSwitchLine2Binding)bind(component, view, R.layout.preference_switch_line2);
  }
}
