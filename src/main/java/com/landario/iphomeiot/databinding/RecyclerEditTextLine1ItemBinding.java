/*
 * Typed handle for a one-line text entry row, which exposes a CmxEditText and its RelativeLayout
 * container as public final fields. A subclass fills them once through the protected constructor.
 * The static factories inflate R.layout.recycler_edit_text_line1_item, or wrap a view inflated
 * from it, through ViewDataBinding.inflateInternal or bind. The short overloads first fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxEditText;
import com.landario.iphomeiot.R;

public abstract class RecyclerEditTextLine1ItemBinding extends ViewDataBinding {

    @NonNull
    public final CmxEditText etText;

    @NonNull
    public final RelativeLayout llTextLine1;

    /**
     * The view parameters come alphabetically: etText, then llTextLine1. The subclass passes its
     * slots in that order.
     */
    protected RecyclerEditTextLine1ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CmxEditText etText, RelativeLayout llTextLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.llTextLine1 = llTextLine1;
    }

    /**
     * attachToRoot true adds the row to root. When it is false, root only shapes the layout
     * parameters and may be null.
     */
    @NonNull
    public static RecyclerEditTextLine1ItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerEditTextLine1ItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast relies on the binding registered for R.layout.recycler_edit_text_line1_item
        // extending this class.
        return (RecyclerEditTextLine1ItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_edit_text_line1_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the returned root must be added to a container by the caller.
     */
    @NonNull
    public static RecyclerEditTextLine1ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerEditTextLine1ItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (RecyclerEditTextLine1ItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_edit_text_line1_item, null, false, bindingComponent);
    }
    /**
     * Requires the root of a view inflated from R.layout.recycler_edit_text_line1_item.
     */
    public static RecyclerEditTextLine1ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerEditTextLine1ItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The static bind(Object, View, int) here belongs to ViewDataBinding; its argument order
        // keeps it distinct from this class's overloads.
        return (RecyclerEditTextLine1ItemBinding)bind(bindingComponent, view, R.layout.recycler_edit_text_line1_item);
    }
}
