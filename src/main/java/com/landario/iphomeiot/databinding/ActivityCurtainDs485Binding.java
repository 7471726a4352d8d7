/*
 * Provides typed, non-null references to six views in the activity_curtain_ds485 layout. These are
 * three image buttons, an image view, a bare View and a text view, with no included layout. The
 * inflate and bind overloads without a component forward DataBindingUtil's default component to
 * the deprecated overloads. Those pass R.layout.activity_curtain_ds485 to ViewDataBinding, which
 * builds the implementing binding.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class ActivityCurtainDs485Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnAllClose;

  @NonNull
  public final AppCompatImageButton btnAllOpen;

  @NonNull
  public final AppCompatImageButton btnStop;

  @NonNull
  public final AppCompatImageView ivValue;

  /**
   * A plain View, so only generic View methods apply without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CmxTextView tvValue;

  /**
   * Takes views already found and cast by the implementing subclass, in alphabetical field order,
   * and only stores them.
   */
  protected ActivityCurtainDs485Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnAllClose, AppCompatImageButton btnAllOpen,
      AppCompatImageButton btnStop, AppCompatImageView ivValue, View line,
      CmxTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllClose = btnAllClose;
    this.btnAllOpen = btnAllOpen;
    this.btnStop = btnStop;
    this.ivValue = ivValue;
    this.line = line;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ActivityCurtainDs485Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component. When attachToRoot is true,
    // the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCurtainDs485Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCurtainDs485Binding bind(@NonNull View view) {
    // Wraps a hierarchy already inflated from activity_curtain_ds485 instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurtainDs485Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and returns its binding, which is cast here.
    return ViewDataBinding.<ActivityCurtainDs485Binding>inflateInternal(inflater, R.layout.activity_curtain_ds485, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCurtainDs485Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityCurtainDs485Binding>inflateInternal(inflater, R.layout.activity_curtain_ds485, null, false, component);
  }

  @Deprecated
  public static ActivityCurtainDs485Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id has to be the one the view came from, so that the binding produced matches the
    // cast.
    return (ActivityCurtainDs485Binding)bind(component, view, R.layout.activity_curtain_ds485);
  }
}
