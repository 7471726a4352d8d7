/*
 * Exposes eleven views of R.layout.fragment_account_info as final typed fields. These include a
 * CmxRoundIcon, three CmxTextViews, a CmxButton inside a RelativeLayout, two CmxRecyclerViews and
 * three LinearLayoutCompat containers. An instance comes only from the static inflate or bind
 * methods, and all of them reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_account_info layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally need only an inflater or an existing
 * view. Adapters for the two recycler views and any visibility switching between them and
 * recyclerEmpty are left to the code holding this binding.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.custom.widget.CmxRoundIcon;
import com.landario.iphomeiot.R;

public abstract class FragmentAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnAddLink;

  @NonNull
  public final CmxRoundIcon flIcon;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayoutCompat llVisit;

  @NonNull
  public final LinearLayoutCompat recyclerEmpty;

  @NonNull
  public final CmxRecyclerView recyclerView;

  @NonNull
  public final CmxRecyclerView recyclerVisit;

  @NonNull
  public final RelativeLayout rlAccountLinkView;

  @NonNull
  public final CmxTextView tvAccount;

  @NonNull
  public final CmxTextView tvName;

  @NonNull
  public final CmxTextView tvRegDate;

  /**
   * Parameters are in alphabetical field order, not layout order; the subclass is responsible for
   * matching each view to its parameter. _localFieldCount goes to the base class for observer
   * bookkeeping.
   */
  protected FragmentAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmxButton btnAddLink, CmxRoundIcon flIcon,
      LinearLayoutCompat llInfo, LinearLayoutCompat llVisit, LinearLayoutCompat recyclerEmpty,
      CmxRecyclerView recyclerView, CmxRecyclerView recyclerVisit,
      RelativeLayout rlAccountLinkView, CmxTextView tvAccount, CmxTextView tvName,
      CmxTextView tvRegDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddLink = btnAddLink;
    this.flIcon = flIcon;
    this.llInfo = llInfo;
    this.llVisit = llVisit;
    this.recyclerEmpty = recyclerEmpty;
    this.recyclerView = recyclerView;
    this.recyclerVisit = recyclerVisit;
    this.rlAccountLinkView = rlAccountLinkView;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvRegDate = tvRegDate;
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated tree is added to root
    // and the binding still refers to the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component; the non-deprecated overloads cover the
    // usual case with the default component.
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_account_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_account_info, null, false, component);
  }

  public static FragmentAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding class by fragment_account_info, so the cast succeeds only
    // for a view from that layout.
    return (FragmentAccountInfoBinding)bind(component, view, R.layout.fragment_account_info);
  }
}
