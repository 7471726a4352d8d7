/*
 * Gives typed access to the views of the fragment_one_pass_request_link layout: allow and deny
 * buttons, a message edit field, a round icon, the toolbar as a nested binding, a button row, and
 * date, description, edit, name and tvRequestDesp texts. Every field is final and set once by the
 * constructor. The static factories fix the layout id and cast the library's result, defaulting
 * the component to DataBindingUtil.getDefaultComponent() where none is passed.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxEditText;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.widget.CmxRoundIcon;
import com.landario.iphomeiot.R;

public abstract class FragmentOnePassRequestLinkBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnAllow;

  @NonNull
  public final CmxButton btnDeny;

  @NonNull
  public final CmxEditText etMessage;

  @NonNull
  public final CmxRoundIcon flIcon;

  /**
   * A binding for the included toolbar, not a view.
   */
  @NonNull
  public final CmxToolbarNoBgBackButtonBinding includeToolbar;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final CmxTextView tvDate;

  @NonNull
  public final CmxTextView tvDescription;

  @NonNull
  public final CmxTextView tvEdit;

  @NonNull
  public final CmxTextView tvName;

  @NonNull
  public final CmxTextView tvRequestDesp;

  /**
   * Assigns each reference once; _localFieldCount passes to the base class, which sizes its
   * tracking of observed fields by it.
   */
  protected FragmentOnePassRequestLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnAllow, CmxButton btnDeny,
      CmxEditText etMessage, CmxRoundIcon flIcon,
      CmxToolbarNoBgBackButtonBinding includeToolbar, RelativeLayout rlBtn, CmxTextView tvDate,
      CmxTextView tvDescription, CmxTextView tvEdit, CmxTextView tvName, CmxTextView tvRequestDesp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.btnDeny = btnDeny;
    this.etMessage = etMessage;
    this.flIcon = flIcon;
    this.includeToolbar = includeToolbar;
    this.rlBtn = rlBtn;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvRequestDesp = tvRequestDesp;
  }

  /**
   * Looks the binding up by layout id, so the view should be a root inflated from
   * fragment_one_pass_request_link.
   */
  public static FragmentOnePassRequestLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the tree is returned
   * unattached.
   */
  @NonNull
  public static FragmentOnePassRequestLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnePassRequestLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, which is valid because the layout id is fixed.
    return (FragmentOnePassRequestLinkBinding)bind(component, view, R.layout.fragment_one_pass_request_link);
  }

  /**
   * Inflates and binds in one step through inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentOnePassRequestLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOnePassRequestLinkBinding)inflateInternal(inflater, R.layout.fragment_one_pass_request_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnePassRequestLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnePassRequestLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOnePassRequestLinkBinding)inflateInternal(inflater, R.layout.fragment_one_pass_request_link, null, false, component);
  }
}
