/*
 * Declares typed handles for the views of the activity_cctv layout and the static ways to obtain
 * them. Each public field holds one view, except includeToolbar, which holds the nested binding of
 * the included toolbar layout. The fields are set once in the constructor and are final. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads give R.layout.activity_cctv to ViewDataBinding, which
 * builds the concrete binding.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

import io.dorvotec.api.view.ConnectView;

public abstract class ActivityCctvBinding extends ViewDataBinding {
  @NonNull
  public final ConnectView connectView;

  @NonNull
  public final FrameLayout flCctvFailView;

  @NonNull
  public final FrameLayout flCctvInitView;

  @NonNull
  public final FrameLayout flCctvRemoteView;

  /**
   * A nested binding object rather than a View, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final CmxToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivCctvFail;

  @NonNull
  public final AppCompatImageView ivDoorFail;

  @NonNull
  public final LinearLayout recyclerEmpty;

  @NonNull
  public final CmxRecyclerView recyclerView;

  @NonNull
  public final CmxTextView tvSelectDesc;

  /**
   * Only the implementing subclass calls this, with every view already located and cast.
   * _localFieldCount tells ViewDataBinding how many observed fields to track, and the rest are
   * simply stored.
   */
  protected ActivityCctvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConnectView connectView, FrameLayout flCctvFailView, FrameLayout flCctvInitView,
      FrameLayout flCctvRemoteView, CmxToolbarBinding includeToolbar,
      AppCompatImageView ivCctvFail, AppCompatImageView ivDoorFail, LinearLayout recyclerEmpty,
      CmxRecyclerView recyclerView, CmxTextView tvSelectDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectView = connectView;
    this.flCctvFailView = flCctvFailView;
    this.flCctvInitView = flCctvInitView;
    this.flCctvRemoteView = flCctvRemoteView;
    this.includeToolbar = includeToolbar;
    this.ivCctvFail = ivCctvFail;
    this.ivDoorFail = ivDoorFail;
    this.recyclerEmpty = recyclerEmpty;
    this.recyclerView = recyclerView;
    this.tvSelectDesc = tvSelectDesc;
  }

  /**
   * When attachToRoot is true the inflated views are added to root. When it is false, root, if
   * non-null, only supplies layout parameters.
   */
  @NonNull
  public static ActivityCctvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the layout's root receives no parent-derived
   * layout parameters.
   */
  @NonNull
  public static ActivityCctvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view hierarchy that was already inflated from activity_cctv instead of inflating a new
   * one.
   */
  public static ActivityCctvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCctvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the matching binding class; the result is
    // cast to this type.
    return ViewDataBinding.<ActivityCctvBinding>inflateInternal(inflater, R.layout.activity_cctv, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCctvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCctvBinding>inflateInternal(inflater, R.layout.activity_cctv, null, false, component);
  }

  @Deprecated
  public static ActivityCctvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCctvBinding)bind(component, view, R.layout.activity_cctv);
  }
}
