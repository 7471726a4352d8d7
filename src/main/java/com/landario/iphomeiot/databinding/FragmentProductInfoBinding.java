/*
 * Exposes the views of the fragment_product_info layout as final, non-null fields and creates
 * instances either by inflating that layout or by wrapping a view tree that already holds it.
 * Every entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_product_info, so the binding library picks the concrete subclass that fills
 * the fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

public abstract class FragmentProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final CmxRecyclerView recyclerView;

  @NonNull
  public final TableRow trBleName;

  @NonNull
  public final TableRow trDongHo;

  @NonNull
  public final TableRow trFirmwareVersion;

  @NonNull
  public final TableRow trSiteCode;

  @NonNull
  public final CmxTextView tvLinkBleName;

  @NonNull
  public final CmxTextView tvLinkDate;

  @NonNull
  public final CmxTextView tvLinkDongHo;

  @NonNull
  public final CmxTextView tvLinkFwVer;

  @NonNull
  public final CmxTextView tvLinkSiteCode;

  @NonNull
  public final CmxTextView tvModel;

  /**
   * Views arrive already located, in a fixed parameter order. Several parameters share a type
   * (four TableRows, six CmxTextViews), so a subclass that swaps two would still compile but wire
   * the wrong view to a field.
   */
  protected FragmentProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxRecyclerView recyclerView, TableRow trBleName, TableRow trDongHo, TableRow trFirmwareVersion,
      TableRow trSiteCode, CmxTextView tvLinkBleName, CmxTextView tvLinkDate,
      CmxTextView tvLinkDongHo, CmxTextView tvLinkFwVer, CmxTextView tvLinkSiteCode,
      CmxTextView tvModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.trBleName = trBleName;
    this.trDongHo = trDongHo;
    this.trFirmwareVersion = trFirmwareVersion;
    this.trSiteCode = trSiteCode;
    this.tvLinkBleName = tvLinkBleName;
    this.tvLinkDate = tvLinkDate;
    this.tvLinkDongHo = tvLinkDongHo;
    this.tvLinkFwVer = tvLinkFwVer;
    this.tvLinkSiteCode = tvLinkSiteCode;
    this.tvModel = tvModel;
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the layout's own layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductInfoBinding>inflateInternal(inflater, R.layout.fragment_product_info, null, false, component);
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the fragment's container with attachToRoot false lets the container build layout
    // params while leaving the actual adding of the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductInfoBinding>inflateInternal(inflater, R.layout.fragment_product_info, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view instead of inflating; the cast in the overload below assumes the view
   * was inflated from fragment_product_info.
   */
  public static FragmentProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductInfoBinding)bind(component, view, R.layout.fragment_product_info);
  }
}
