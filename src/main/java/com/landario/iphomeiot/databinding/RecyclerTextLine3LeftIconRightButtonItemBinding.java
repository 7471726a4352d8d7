/*
 * Exposes a row with a round icon, three text lines and a button, and provides static factories
 * for its binding. The inflate overloads create the layout, with or without a parent. The bind
 * overloads wrap a view already inflated from the same layout. Each overload without a component
 * fills in DataBindingUtil's default component and forwards to the deprecated form that takes one.
 * The protected constructor stores the six views passed by the concrete subclass.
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

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.widget.CmxRoundIcon;

public abstract class RecyclerTextLine3LeftIconRightButtonItemBinding extends ViewDataBinding {
    /**
     * Like the other view fields, this one is final and set only in the constructor.
     */
    @NonNull
    public final CmxButton btnUnlink;

    @NonNull
    public final CmxRoundIcon flIcon;

    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final CmxTextView tvBottom;

    @NonNull
    public final CmxTextView tvMid;

    @NonNull
    public final CmxTextView tvTop;

    /**
     * The parameters follow the field order, btnUnlink through tvTop, and the subclass must pass
     * its views in that same order.
     */
    protected RecyclerTextLine3LeftIconRightButtonItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CmxButton btnUnlink, CmxRoundIcon flIcon, RelativeLayout llMain,
            CmxTextView tvBottom, CmxTextView tvMid, CmxTextView tvTop) {
        // The parent constructor receives the binding component, the root view and the count of
        // observed fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnlink = btnUnlink;
        this.flIcon = flIcon;
        this.llMain = llMain;
        this.tvBottom = tvBottom;
        this.tvMid = tvMid;
        this.tvTop = tvTop;
    }

    @NonNull
    public static RecyclerTextLine3LeftIconRightButtonItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerTextLine3LeftIconRightButtonItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Supplies the layout resource so ViewDataBinding can inflate it and return the matching
        // binding, optionally adding it to root.
        return ViewDataBinding.<RecyclerTextLine3LeftIconRightButtonItemBinding>inflateInternal(inflater, com.landario.iphomeiot.R.layout.recycler_text_line3_left_icon_right_button_item, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerTextLine3LeftIconRightButtonItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerTextLine3LeftIconRightButtonItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so the row is inflated detached and its root layout params are
        // not resolved against a container.
        return ViewDataBinding.<RecyclerTextLine3LeftIconRightButtonItemBinding>inflateInternal(inflater, com.landario.iphomeiot.R.layout.recycler_text_line3_left_icon_right_button_item, null, false, component);
    }

    public static RecyclerTextLine3LeftIconRightButtonItemBinding bind(@NonNull View view) {
        // Uses the default component, then casts a binding found for the view's layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerTextLine3LeftIconRightButtonItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only for a view inflated from
        // recycler_text_line3_left_icon_right_button_item.
        return (RecyclerTextLine3LeftIconRightButtonItemBinding)bind(component, view, com.landario.iphomeiot.R.layout.recycler_text_line3_left_icon_right_button_item);
    }
}
