/*
 * Holds typed references to the id-bearing views of the activity_one_pass_pairing layout and
 * offers static factories that either inflate the layout or wrap a view that is already inflated.
 * The short inflate and bind overloads supply DataBindingUtil's default component and hand off to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_one_pass_pairing. The concrete binding built there fills the fields through
 * the protected constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

/**
 * Views of the activity_one_pass_pairing layout that carry an id. Each field is set once in the
 * constructor.
 */
public abstract class ActivityOnePassPairingBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnSearch;

  @NonNull
  public final LinearLayout llDeviceList;

  @NonNull
  public final LinearLayout recyclerEmpty;

  @NonNull
  public final CmxRecyclerView recyclerView;

  @NonNull
  public final CmxTextView tvSearch;

  /**
   * Subclasses pass in the views they found in the layout. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields; the subclass shown passes 0.
   */
  protected ActivityOnePassPairingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnSearch,
      LinearLayout llDeviceList,
      LinearLayout recyclerEmpty,
      CmxRecyclerView recyclerView,
      CmxTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.llDeviceList = llDeviceList;
    this.recyclerEmpty = recyclerEmpty;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
  }

  /**
   * Inflates into root. With attachToRoot false, root only supplies layout parameters and the new
   * view stays detached.
   */
  @NonNull
  public static ActivityOnePassPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static ActivityOnePassPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOnePassPairingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnePassPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is passed to inflateInternal as given.
    return ViewDataBinding.<ActivityOnePassPairingBinding>inflateInternal(inflater, R.layout.activity_one_pass_pairing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnePassPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnePassPairingBinding>inflateInternal(inflater, R.layout.activity_one_pass_pairing, null, false, component);
  }

  @Deprecated
  public static ActivityOnePassPairingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding.
    return (ActivityOnePassPairingBinding)bind(component, view, R.layout.activity_one_pass_pairing);
  }
}
