/*
 * Holds the included toolbar binding and the recycler view of the activity_apart_complex layout,
 * and offers static ways to inflate that layout or attach to a view already inflated from it. The
 * shorter overloads fill in DataBindingUtil's default component and delegate to the overloads that
 * take an explicit component. Those pass R.layout.activity_apart_complex to ViewDataBinding.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

/**
 * Views of the activity_apart_complex layout that carry an id, with included layouts as their
 * bindings. Each field is set once in the constructor.
 */
public abstract class ActivityApartComplexBinding extends ViewDataBinding {
  @NonNull
  public final CmxToolbarBinding includeToolbar;

  @NonNull
  public final CmxRecyclerView recyclerView;

  /**
   * _localFieldCount tells ViewDataBinding how many child objects the subclass watches. The view
   * references arrive already looked up.
   */
  protected ActivityApartComplexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxToolbarBinding includeToolbar,
      CmxRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityApartComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApartComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityApartComplexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApartComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApartComplexBinding>inflateInternal(inflater, R.layout.activity_apart_complex, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApartComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached. Its layout_
    // attributes are not applied because there is no parent to resolve them against.
    return ViewDataBinding.<ActivityApartComplexBinding>inflateInternal(inflater, R.layout.activity_apart_complex, null, false, component);
  }

  @Deprecated
  public static ActivityApartComplexBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere. The layout id tells the library which binding class to
    // build, and the result is cast to this type.
    return (ActivityApartComplexBinding)bind(component, view, R.layout.activity_apart_complex);
  }
}
