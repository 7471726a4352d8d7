/*
 * Typed access to the two views of the card_scene_close layout: an image view named ivClose and a
 * CmxTextView for the device name. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.card_scene_close, the shorter ones
 * filling in DataBindingUtil.getDefaultComponent(). CardSceneBinding holds one instance of it as
 * includeClose.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class CardSceneCloseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CmxTextView tvDeviceName;

  /**
   * The concrete subclass passes a local field count of 0, since this layout observes nothing.
   */
  protected CardSceneCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, CmxTextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDeviceName = tvDeviceName;
  }

  public static CardSceneCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardSceneCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSceneCloseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view tree that already exists, such as an included layout's root, instead of
    // inflating a new one.
    return (CardSceneCloseBinding)bind(bindingComponent, view, R.layout.card_scene_close);
  }

  @Deprecated
  @NonNull
  public static CardSceneCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CardSceneCloseBinding)inflateInternal(inflater, R.layout.card_scene_close, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CardSceneCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSceneCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the root detached from any hierarchy.
    return (CardSceneCloseBinding)inflateInternal(inflater, R.layout.card_scene_close, null, false, bindingComponent);
  }
}
