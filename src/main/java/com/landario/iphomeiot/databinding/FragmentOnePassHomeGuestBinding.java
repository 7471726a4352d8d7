/*
 * Exposes the fourteen views of the fragment_one_pass_home_guest layout as public final fields,
 * and offers static factories that either inflate that layout or wrap a view that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in ViewDataBinding.bind, both keyed by R.layout.fragment_one_pass_home_guest, so the data
 * binding library decides which concrete subclass fills the fields. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() in its place.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class FragmentOnePassHomeGuestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGuestOpen;

  @NonNull
  public final LinearLayoutCompat llGuestExpired;

  @NonNull
  public final LinearLayoutCompat llGuestFunction;

  /**
   * Root view of the layout; the subclass fills it from slot 0 of its bindings array, where the
   * other fields come from slots 1 to 13.
   */
  @NonNull
  public final LinearLayoutCompat llGuestMain;

  @NonNull
  public final LinearLayoutCompat llGuestUnlink;

  @NonNull
  public final LinearLayoutCompat llGuestValidDoor;

  @NonNull
  public final RelativeLayout rlGuestOpen;

  @NonNull
  public final CmxTextView tvGuestAutoOpen;

  @NonNull
  public final CmxTextView tvGuestDate;

  @NonNull
  public final CmxTextView tvGuestDay;

  @NonNull
  public final CmxTextView tvGuestKey;

  @NonNull
  public final CmxTextView tvGuestName;

  @NonNull
  public final CmxTextView tvGuestOpen;

  @NonNull
  public final CmxTextView tvGuestTime;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable fields to
   * track. The views are stored exactly as passed, so a subclass must hand them over in this
   * parameter order or the fields end up holding the wrong views.
   */
  protected FragmentOnePassHomeGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGuestOpen, LinearLayoutCompat llGuestExpired,
      LinearLayoutCompat llGuestFunction, LinearLayoutCompat llGuestMain,
      LinearLayoutCompat llGuestUnlink, LinearLayoutCompat llGuestValidDoor,
      RelativeLayout rlGuestOpen, CmxTextView tvGuestAutoOpen, CmxTextView tvGuestDate,
      CmxTextView tvGuestDay, CmxTextView tvGuestKey, CmxTextView tvGuestName,
      CmxTextView tvGuestOpen, CmxTextView tvGuestTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuestOpen = ivGuestOpen;
    this.llGuestExpired = llGuestExpired;
    this.llGuestFunction = llGuestFunction;
    this.llGuestMain = llGuestMain;
    this.llGuestUnlink = llGuestUnlink;
    this.llGuestValidDoor = llGuestValidDoor;
    this.rlGuestOpen = rlGuestOpen;
    this.tvGuestAutoOpen = tvGuestAutoOpen;
    this.tvGuestDate = tvGuestDate;
    this.tvGuestDay = tvGuestDay;
    this.tvGuestKey = tvGuestKey;
    this.tvGuestName = tvGuestName;
    this.tvGuestOpen = tvGuestOpen;
    this.tvGuestTime = tvGuestTime;
  }

  @NonNull
  public static FragmentOnePassHomeGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container until the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnePassHomeGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached, and the caller owns adding
    // it to a hierarchy.
    return ViewDataBinding.<FragmentOnePassHomeGuestBinding>inflateInternal(inflater, R.layout.fragment_one_pass_home_guest, null, false, component);
  }

  @NonNull
  public static FragmentOnePassHomeGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater's rule: when attachToRoot is true, root must be non-null and the
    // inflated view is added to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnePassHomeGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root even with attachToRoot false lets the root's layout params be built from that
    // parent.
    return ViewDataBinding.<FragmentOnePassHomeGuestBinding>inflateInternal(inflater, R.layout.fragment_one_pass_home_guest, root, attachToRoot, component);
  }

  /**
   * Wraps a view inflated elsewhere instead of inflating again, reusing the default component.
   */
  public static FragmentOnePassHomeGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnePassHomeGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view's layout tag against this layout id before building the
    // binding; the cast relies on that match.
    return (FragmentOnePassHomeGuestBinding)bind(component, view, R.layout.fragment_one_pass_home_guest);
  }
}
