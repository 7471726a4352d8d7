/*
 * Gives typed access to the views of the activity_ble_register_normal layout: a CmxButton, an
 * AppCompatEditText, the included toolbar's own binding and two CmxTextViews. An instance comes
 * from inflating the layout or from attaching to a view that already holds it. The plain overloads
 * fill in the data binding default component before delegating to the deprecated ones, which pass
 * the layout id to the library. The constructor keeps only the views it receives.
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

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class ActivityBleRegisterNormalBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnSend;

  @NonNull
  public final AppCompatEditText etMsg;

  /**
   * Kept as a binding rather than a view, so the toolbar's views are reached through its own
   * fields.
   */
  @NonNull
  public final CmxToolbarNoBgBackButtonBinding includeToolbar;

  @NonNull
  public final CmxTextView tvContent;

  @NonNull
  public final CmxTextView tvDesp;

  /**
   * The parameters must stay in the order in which the subclass that finds these views passes
   * them.
   */
  protected ActivityBleRegisterNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnSend, AppCompatEditText etMsg,
      CmxToolbarNoBgBackButtonBinding includeToolbar, CmxTextView tvContent, CmxTextView tvDesp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etMsg = etMsg;
    this.includeToolbar = includeToolbar;
    this.tvContent = tvContent;
    this.tvDesp = tvDesp;
  }

  @NonNull
  public static ActivityBleRegisterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBleRegisterNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBleRegisterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<ActivityBleRegisterNormalBinding>inflateInternal(inflater, R.layout.activity_ble_register_normal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBleRegisterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the tree is inflated detached and the caller adds the root view.
    return ViewDataBinding.<ActivityBleRegisterNormalBinding>inflateInternal(inflater, R.layout.activity_ble_register_normal, null, false, component);
  }

  public static ActivityBleRegisterNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBleRegisterNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library creates the binding from the layout id, and the result is cast to this type.
    return (ActivityBleRegisterNormalBinding)bind(component, view, R.layout.activity_ble_register_normal);
  }
}
