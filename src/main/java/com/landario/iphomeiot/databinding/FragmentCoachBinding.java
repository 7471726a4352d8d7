/*
 * Declares the three view references of the fragment_coach layout, an image and two CmxTextViews,
 * plus the static bind and inflate factories that create a binding for it. Every factory ends in a
 * ViewDataBinding helper that is given the layout id, and casts the result to this type.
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

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class FragmentCoachBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CmxTextView tvSubTitle;

  @NonNull
  public final CmxTextView tvTitle;

  /**
   * Assigns the views as they are passed, so a caller must keep the order icon, subtitle, title.
   */
  protected FragmentCoachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, CmxTextView tvSubTitle, CmxTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static FragmentCoachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated fragment_coach view; the non-deprecated overload supplies the
   * default component.
   */
  @Deprecated
  public static FragmentCoachBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoachBinding)bind(component, view, R.layout.fragment_coach);
  }

  /**
   * root and attachToRoot are passed to the inflater unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCoachBinding)inflateInternal(inflater, R.layout.fragment_coach, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCoachBinding)inflateInternal(inflater, R.layout.fragment_coach, null, false, component);
  }
}
