/*
 * Holds the four text views of the fragment_product_info_guest layout and offers the usual ways to
 * get them: inflate that layout, with or without a parent, or bind an already inflated view. Each
 * route passes R.layout.fragment_product_info_guest to ViewDataBinding, which builds the concrete
 * subclass that assigns the fields. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class FragmentProductInfoGuestBinding extends ViewDataBinding {
  @NonNull
  public final CmxTextView tvBleName;

  @NonNull
  public final AppCompatTextView tvGuest;

  @NonNull
  public final CmxTextView tvModel;

  @NonNull
  public final CmxTextView tvValidDate;

  /**
   * Three parameters are CmxTextView and tvGuest is a plain AppCompatTextView; subclasses must
   * keep this exact order, since swapping two CmxTextViews would still compile.
   */
  protected FragmentProductInfoGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxTextView tvBleName, AppCompatTextView tvGuest, CmxTextView tvModel,
      CmxTextView tvValidDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBleName = tvBleName;
    this.tvGuest = tvGuest;
    this.tvModel = tvModel;
    this.tvValidDate = tvValidDate;
  }

  @NonNull
  public static FragmentProductInfoGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductInfoGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductInfoGuestBinding>inflateInternal(inflater, R.layout.fragment_product_info_guest, null, false, component);
  }

  @NonNull
  public static FragmentProductInfoGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the container shapes the layout params; attachToRoot decides whether
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductInfoGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductInfoGuestBinding>inflateInternal(inflater, R.layout.fragment_product_info_guest, root, attachToRoot, component);
  }

  /**
   * Use this when the view tree already exists; the cast below expects a view inflated from
   * fragment_product_info_guest.
   */
  public static FragmentProductInfoGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductInfoGuestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductInfoGuestBinding)bind(component, view, R.layout.fragment_product_info_guest);
  }
}
