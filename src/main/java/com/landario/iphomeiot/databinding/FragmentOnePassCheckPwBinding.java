/*
 * Declares typed, non-null handles for the views of fragment_one_pass_check_pw and for the binding
 * of its included toolbar. It also offers static ways to inflate that layout or attach to an
 * already inflated one. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and both bind overloads end in the base bind call with the same id. The object
 * returned is cast to this type.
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

public abstract class FragmentOnePassCheckPwBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnOk;

  @NonNull
  public final CmxEditText etCurrentPw;

  /**
   * Holds the child binding of the included layout rather than a view; the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final CmxToolbarNoBgBackButtonBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final RelativeLayout rlWarningContent;

  @NonNull
  public final CmxTextView tvCurrentPwHeader;

  /**
   * Called by the subclass with views it pulled out of the inflated tree. _localFieldCount is how
   * many observed fields that subclass tracks.
   */
  protected FragmentOnePassCheckPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnOk, CmxEditText etCurrentPw, CmxToolbarNoBgBackButtonBinding includeToolbar,
      AppCompatImageView ivWarning, RelativeLayout rlWarningContent,
      CmxTextView tvCurrentPwHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etCurrentPw = etCurrentPw;
    this.includeToolbar = includeToolbar;
    this.ivWarning = ivWarning;
    this.rlWarningContent = rlWarningContent;
    this.tvCurrentPwHeader = tvCurrentPwHeader;
  }

  @NonNull
  public static FragmentOnePassCheckPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnePassCheckPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnePassCheckPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOnePassCheckPwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_check_pw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnePassCheckPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOnePassCheckPwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_check_pw, null, false, component);
  }

  /**
   * The view must be the root of a fragment_one_pass_check_pw layout, since binding looks it up by
   * that layout id.
   */
  public static FragmentOnePassCheckPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnePassCheckPwBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnePassCheckPwBinding)bind(component, view, R.layout.fragment_one_pass_check_pw);
  }
}
