/*
 * Gives typed access to three views of R.layout.activity_account_link: a QR scan button, a custom
 * account toolbar and a text view. Each static inflate or bind overload ends in the
 * ViewDataBinding base with this layout id, and fills in DataBindingUtil's default component when
 * the caller gives none. ActivityAccountLinkBindingImpl locates the views and passes them to the
 * protected constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.widget.CmxAccountToolbar;
import com.landario.iphomeiot.R;

public abstract class ActivityAccountLinkBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnQrScan;

  /**
   * Unlike the toolbars in the other screens, this one is a custom view found by its id, not an
   * included layout binding, so it has no binding of its own to update.
   */
  @NonNull
  public final CmxAccountToolbar cmxToolbar;

  @NonNull
  public final CmxTextView tvVisitGuest;

  /**
   * The parameters are in field order. The Impl picks each one from its own slot in the mapped
   * array.
   */
  protected ActivityAccountLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnQrScan, CmxAccountToolbar cmxToolbar, CmxTextView tvVisitGuest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQrScan = btnQrScan;
    this.cmxToolbar = cmxToolbar;
    this.tvVisitGuest = tvVisitGuest;
  }

  @NonNull
  public static ActivityAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. attachToRoot decides whether the new view is added to root
    // as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null and attach is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated view has no parent layout parameters until the caller attaches
    // it.
    return inflateInternal(inflater, R.layout.activity_account_link, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_account_link, root, attachToRoot, component);
  }

  public static ActivityAccountLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from activity_account_link, since that layout id is what
    // gets passed on.
    return (ActivityAccountLinkBinding)bind(component, view, R.layout.activity_account_link);
  }
}
