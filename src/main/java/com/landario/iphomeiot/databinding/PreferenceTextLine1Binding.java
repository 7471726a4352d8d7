/*
 * Holds typed references to the two views of the preference_text_line1 layout and offers static
 * calls that either inflate that layout or wrap a view tree already built. Every call ends in the
 * data binding runtime with the default component and this layout's id, and the runtime returns
 * the matching concrete subclass, so callers see only this abstract type and read llLine1Main and
 * tvLine1 once the call returns.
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

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public abstract class PreferenceTextLine1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLine1Main;

  @NonNull
  public final CmxTextView tvLine1;

  /**
   * Only subclasses call this; the views arrive already found in the inflated tree, and
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected PreferenceTextLine1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLine1Main, CmxTextView tvLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLine1Main = llLine1Main;
    this.tvLine1 = tvLine1;
  }

  @NonNull
  public static PreferenceTextLine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PreferenceTextLine1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceTextLine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreferenceTextLine1Binding>inflateInternal(inflater, R.layout.preference_text_line1, root, attachToRoot, component);
  }

  @Deprecated
  public static PreferenceTextLine1Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of preference_text_line1, since the layout id passed along is what
    // selects the subclass the cast expects.
    return (PreferenceTextLine1Binding)bind(component, view, R.layout.preference_text_line1);
  }

  @NonNull
  public static PreferenceTextLine1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceTextLine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the caller adds getRoot() to
    // a parent itself.
    return ViewDataBinding.<PreferenceTextLine1Binding>inflateInternal(inflater, R.layout.preference_text_line1, null, false, component);
  }
}
