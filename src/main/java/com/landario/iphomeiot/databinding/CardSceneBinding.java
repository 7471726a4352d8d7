/*
 * Exposes typed handles to the views of the card_scene layout: a CardView, one close-row binding
 * and six line-row bindings, each nested binding being a full binding object of its own. Every
 * static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.card_scene, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete CardSceneBindingImpl fills the fields
 * through the protected constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public abstract class CardSceneBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  /**
   * Nested binding for the card_scene_close layout; its close icon and device-name text are
   * reached through this field, not through this class.
   */
  @NonNull
  public final CardSceneCloseBinding includeClose;

  /**
   * The six rows share one layout, card_scene_line, but includeLine1 to includeLine6 are separate
   * instances, so each row's checkbox and texts are addressed through its own field.
   */
  @NonNull
  public final CardSceneLineBinding includeLine1;

  @NonNull
  public final CardSceneLineBinding includeLine2;

  @NonNull
  public final CardSceneLineBinding includeLine3;

  @NonNull
  public final CardSceneLineBinding includeLine4;

  @NonNull
  public final CardSceneLineBinding includeLine5;

  @NonNull
  public final CardSceneLineBinding includeLine6;

  /**
   * _localFieldCount tells the base class how many observed local fields to track;
   * CardSceneBindingImpl passes 7, one per nested binding.
   */
  protected CardSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CardSceneCloseBinding includeClose, CardSceneLineBinding includeLine1,
      CardSceneLineBinding includeLine2, CardSceneLineBinding includeLine3,
      CardSceneLineBinding includeLine4, CardSceneLineBinding includeLine5,
      CardSceneLineBinding includeLine6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.includeClose = includeClose;
    this.includeLine1 = includeLine1;
    this.includeLine2 = includeLine2;
    this.includeLine3 = includeLine3;
    this.includeLine4 = includeLine4;
    this.includeLine5 = includeLine5;
    this.includeLine6 = includeLine6;
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one.
   */
  public static CardSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSceneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CardSceneBinding)bind(bindingComponent, view, R.layout.card_scene);
  }

  @Deprecated
  @NonNull
  public static CardSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CardSceneBinding)inflateInternal(inflater, R.layout.card_scene, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CardSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the root detached, so the caller must add it
    // to a view hierarchy itself.
    return (CardSceneBinding)inflateInternal(inflater, R.layout.card_scene, null, false, bindingComponent);
  }
}
