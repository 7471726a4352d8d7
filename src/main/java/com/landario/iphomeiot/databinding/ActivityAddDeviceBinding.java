/*
 * Gives typed access to eight views of R.layout.activity_add_device: a title, subtitle and message
 * text, a round slider, a message container, two divider views and a cancel button. The static
 * overloads resolve the view hierarchy, either by inflating this layout id or by binding an
 * existing view, through the ViewDataBinding base. DataBindingUtil's default component is used
 * when none is passed. ActivityAddDeviceBindingImpl supplies the resolved views to the protected
 * constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.view.CmxRoundSlider;
import com.landario.iphomeiot.R;

public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnCancel;

  /**
   * This is typed as a plain View, because nothing beyond View behavior is needed for it in the
   * layout. line2 is typed the same way.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * This container is exposed along with the text views it is mapped beside, so callers can show
   * or hide it as a whole.
   */
  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final CmxRoundSlider slider;

  @NonNull
  public final CmxTextView tvMessage;

  @NonNull
  public final CmxTextView tvSubTitle;

  @NonNull
  public final CmxTextView tvTitle;

  /**
   * The views arrive in field order, not layout order. The Impl reorders them from its slot array.
   */
  protected ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnCancel, View line1, View line2, LinearLayout llMessage, CmxRoundSlider slider,
      CmxTextView tvMessage, CmxTextView tvSubTitle, CmxTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.line1 = line1;
    this.line2 = line2;
    this.llMessage = llMessage;
    this.slider = slider;
    this.tvMessage = tvMessage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters. attachToRoot decides whether the inflated view joins root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent path: root is null and attach is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent until the caller adds it, so parent layout parameters apply
    // only then.
    return inflateInternal(inflater, R.layout.activity_add_device, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, component);
  }

  public static ActivityAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view that came from activity_add_device, because that layout id is passed down
    // with it.
    return (ActivityAddDeviceBinding)bind(component, view, R.layout.activity_add_device);
  }
}
