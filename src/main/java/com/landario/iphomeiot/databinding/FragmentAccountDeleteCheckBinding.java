/*
 * Holds typed references to seven views of R.layout.fragment_account_delete_check: two CmxButtons,
 * a CmxEditText, a warning image with its RelativeLayout container, and two CmxTextViews. Callers
 * get an instance only through the static inflate or bind methods. Each overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and fills in
 * DataBindingUtil.getDefaultComponent() when no component is passed. The constructor sets every
 * field once, so the references stay tied to the tree the binding came from.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxEditText;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class FragmentAccountDeleteCheckBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnCancel;

  @NonNull
  public final CmxButton btnOk;

  @NonNull
  public final CmxEditText etCurrentPw;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final RelativeLayout rlWarningContent;

  @NonNull
  public final CmxTextView tvCurrentPwHeader;

  @NonNull
  public final CmxTextView tvFindPw;

  /**
   * The views arrive already located and cast by the subclass, in alphabetical field order.
   * _localFieldCount is forwarded so the base class can size its observer tracking.
   */
  protected FragmentAccountDeleteCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnCancel, CmxButton btnOk, CmxEditText etCurrentPw,
      AppCompatImageView ivWarning, RelativeLayout rlWarningContent,
      CmxTextView tvCurrentPwHeader, CmxTextView tvFindPw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etCurrentPw = etCurrentPw;
    this.ivWarning = ivWarning;
    this.rlWarningContent = rlWarningContent;
    this.tvCurrentPwHeader = tvCurrentPwHeader;
    this.tvFindPw = tvFindPw;
  }

  @NonNull
  public static FragmentAccountDeleteCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountDeleteCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout params are applied but the
    // view is not added. With attachToRoot true, the inflated view is also attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountDeleteCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDeleteCheckBinding>inflateInternal(inflater, R.layout.fragment_account_delete_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountDeleteCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root carries no container layout params
    // until a caller adds it somewhere.
    return ViewDataBinding.<FragmentAccountDeleteCheckBinding>inflateInternal(inflater, R.layout.fragment_account_delete_check, null, false, component);
  }

  public static FragmentAccountDeleteCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountDeleteCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view belongs to a fragment_account_delete_check tree, since the
    // base bind picks the binding class by that layout id.
    return (FragmentAccountDeleteCheckBinding)bind(component, view, R.layout.fragment_account_delete_check);
  }
}
