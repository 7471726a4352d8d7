/*
 * Declares typed handles to the views of the expand_permission_view layout, along with the static
 * entry points that create them. The inflate overloads all funnel into
 * ViewDataBinding.inflateInternal with that layout id and use DataBindingUtil's default component
 * where the caller gives none. The bind overloads wrap an already inflated view the same way. The
 * fields are final and set once by the constructor, which concrete subclasses call with views they
 * have already located.
 */
package com.landario.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.landario.commonlibrary.R;
import com.landario.custom.appcompat.widget.CmxTextView;

public abstract class ExpandPermissionViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnArrow;

  @NonNull
  public final AppCompatImageButton btnIcon;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final CmxTextView tvTitle;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * A proxy rather than a ViewStub, because the stub leaves the hierarchy when it inflates; the
   * proxy stays valid before and after that.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its tracking of observed fields. The
   * views are stored in the order a subclass passes them.
   */
  protected ExpandPermissionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnArrow, AppCompatImageButton btnIcon, CardView card, RelativeLayout rlHeader,
      CmxTextView tvTitle, LinearLayout viewContainer, ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.btnIcon = btnIcon;
    this.card = card;
    this.rlHeader = rlHeader;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
    this.viewStub = viewStub;
  }

  @NonNull
  public static ExpandPermissionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandPermissionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandPermissionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new hierarchy is added to root. With false, root only supplies
    // layout parameters, and the caller adds the view later.
    return ViewDataBinding.<ExpandPermissionViewBinding>inflateInternal(inflater, R.layout.expand_permission_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExpandPermissionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ExpandPermissionViewBinding>inflateInternal(inflater, R.layout.expand_permission_view, null, false, component);
  }

  public static ExpandPermissionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandPermissionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an expand_permission_view hierarchy for the library to return a
    // binding of this type, so that the cast holds.
    return (ExpandPermissionViewBinding)bind(component, view, R.layout.expand_permission_view);
  }
}
