/*
 * Holds the views of the edit dialog layout in final fields, which a subclass constructor fills
 * once, and offers static inflate and bind factories. The overloads without a component pass the
 * default component to the deprecated overloads, which do the work through
 * ViewDataBinding.inflateInternal or bind with R.layout.cmx_dialog_edit. includeButton is itself a
 * binding, so the dialog's buttons are reached as includeButton.btnOk and includeButton.btnCancel.
 */
package com.landario.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.commonlibrary.R;
import com.landario.custom.appcompat.widget.CmxEditText;
import com.landario.custom.appcompat.widget.CmxTextView;

/**
 * Base type exposing the views of R.layout.cmx_dialog_edit: the title, a top and a bottom block
 * of message, field and note, an info line and the included button bar.
 */
public abstract class CmxDialogEditBinding extends ViewDataBinding {
  /**
   * Edit field of the bottom block.
   */
  @NonNull
  public final CmxEditText etBottom;

  /**
   * Edit field of the top block.
   */
  @NonNull
  public final CmxEditText etTop;

  /**
   * Binding of the included button bar, not a plain view.
   */
  @NonNull
  public final CmxDialogButtonBinding includeButton;

  /**
   * Containers of the bottom and top message blocks.
   */
  @NonNull
  public final LinearLayout llMessageBottom;

  @NonNull
  public final LinearLayout llMessageTop;

  @NonNull
  public final CmxTextView tvInfo;

  @NonNull
  public final CmxTextView tvMessageBottom;

  @NonNull
  public final CmxTextView tvMessageTop;

  @NonNull
  public final CmxTextView tvTitle;

  @NonNull
  public final CmxTextView tvTopDesp;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 1.
   */
  protected CmxDialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmxEditText etBottom, CmxEditText etTop, CmxDialogButtonBinding includeButton,
      LinearLayout llMessageBottom, LinearLayout llMessageTop, CmxTextView tvInfo,
      CmxTextView tvMessageBottom, CmxTextView tvMessageTop, CmxTextView tvTitle,
      CmxTextView tvTopDesp) {
    // The base class uses this count to size its table of field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBottom = etBottom;
    this.etTop = etTop;
    this.includeButton = includeButton;
    this.llMessageBottom = llMessageBottom;
    this.llMessageTop = llMessageTop;
    this.tvInfo = tvInfo;
    this.tvMessageBottom = tvMessageBottom;
    this.tvMessageTop = tvMessageTop;
    this.tvTitle = tvTitle;
    this.tvTopDesp = tvTopDesp;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static CmxDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmxDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the layout's root element give no LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation for the overloads above; component may be null.
   */
  @NonNull
  @Deprecated
  public static CmxDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds only because the layout id is cmx_dialog_edit.
    return ViewDataBinding.<CmxDialogEditBinding>inflateInternal(inflater, R.layout.cmx_dialog_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CmxDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<CmxDialogEditBinding>inflateInternal(inflater, R.layout.cmx_dialog_edit, null, false, component);
  }

  /**
   * The view must be the root of cmx_dialog_edit for the cast to hold.
   */
  public static CmxDialogEditBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmxDialogEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the base bind builds for the view.
    return (CmxDialogEditBinding)bind(component, view, R.layout.cmx_dialog_edit);
  }
}
