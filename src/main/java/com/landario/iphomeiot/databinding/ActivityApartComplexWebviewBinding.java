/*
 * Holds the included toolbar binding and the web view of the activity_apart_complex_webview
 * layout, plus static factories that inflate the layout or wrap a view already inflated from it.
 * The overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated ones. Those hand R.layout.activity_apart_complex_webview to ViewDataBinding.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

/**
 * Views of the activity_apart_complex_webview layout that carry an id, with included layouts as
 * their bindings. Each field is set once in the constructor.
 */
public abstract class ActivityApartComplexWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CmxToolbarBinding includeToolbar;

  @NonNull
  public final WebView webView;

  /**
   * Both fields are final and are assigned once here, from views the subclass has already located.
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivityApartComplexWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxToolbarBinding includeToolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityApartComplexWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent. With false, the
    // parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApartComplexWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityApartComplexWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApartComplexWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApartComplexWebviewBinding>inflateInternal(inflater, R.layout.activity_apart_complex_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApartComplexWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityApartComplexWebviewBinding>inflateInternal(inflater, R.layout.activity_apart_complex_webview, null, false, component);
  }

  @Deprecated
  public static ActivityApartComplexWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library creates, and the cast assumes it is
    // this one.
    return (ActivityApartComplexWebviewBinding)bind(component, view, R.layout.activity_apart_complex_webview);
  }
}
