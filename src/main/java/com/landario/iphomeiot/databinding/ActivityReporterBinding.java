/*
 * Declares the typed view holder for the reporter screen layout, exposing a connect button, an
 * empty-state linear layout and a reporter list as final public fields. The included toolbar is
 * not exposed here; only the concrete subclass holds it. Static inflate overloads build the layout
 * from R.layout.activity_reporter, and bind overloads wrap a view already inflated from it.
 * Overloads without a component forward with DataBindingUtil's default component.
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
import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;

public abstract class ActivityReporterBinding extends ViewDataBinding {
  @NonNull
  public final CmxButton btnConnect;

  @NonNull
  public final LinearLayout llReporterEmpty;

  @NonNull
  public final CmxRecyclerView recyclerReporter;

  protected ActivityReporterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxButton btnConnect, LinearLayout llReporterEmpty, CmxRecyclerView recyclerReporter) {
    // Arguments come in field order (button, empty layout, list), which is the reverse of their
    // slot order in the subclass, so changing either side needs the other checked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.llReporterEmpty = llReporterEmpty;
    this.recyclerReporter = recyclerReporter;
  }

  @NonNull
  public static ActivityReporterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the layout's top view is returned detached.
    return ViewDataBinding.<ActivityReporterBinding>inflateInternal(inflater, R.layout.activity_reporter, null, false, component);
  }

  @NonNull
  public static ActivityReporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the top view, and attachToRoot decides whether that view is
    // also added to root.
    return ViewDataBinding.<ActivityReporterBinding>inflateInternal(inflater, R.layout.activity_reporter, root, attachToRoot, component);
  }

  public static ActivityReporterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReporterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the reporter layout.
    return (ActivityReporterBinding)bind(component, view, R.layout.activity_reporter);
  }
}
