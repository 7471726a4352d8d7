/*
 * Exposes the four views of a two-line row with a trailing image and offers static ways to get a
 * binding for it. A caller can either inflate a fresh copy of the layout or bind a view that is
 * already inflated. Each short overload fills in DataBindingUtil's default component and calls the
 * deprecated form, which passes the layout resource to ViewDataBinding. The concrete subclass
 * supplies the actual view instances through the protected constructor.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxTextView;

public abstract class RecyclerTextLine2RightImageItemBinding extends ViewDataBinding {
    /**
     * The four view fields are final and set once in the constructor, so a binding always refers
     * to the views it was built from.
     */
    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final RelativeLayout llTextLine2;

    @NonNull
    public final CmxTextView tvBottom;

    @NonNull
    public final CmxTextView tvTop;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
     * shown passes 0.
     */
    protected RecyclerTextLine2RightImageItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView ivArrow, RelativeLayout llTextLine2,
            CmxTextView tvBottom, CmxTextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.llTextLine2 = llTextLine2;
        this.tvBottom = tvBottom;
        this.tvTop = tvTop;
    }

    @NonNull
    public static RecyclerTextLine2RightImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerTextLine2RightImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, the inflated row comes back unattached, as a list item
        // usually needs so its adapter can add it itself.
        return ViewDataBinding.<RecyclerTextLine2RightImageItemBinding>inflateInternal(inflater, com.landario.iphomeiot.R.layout.recycler_text_line2_right_image_item, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerTextLine2RightImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerTextLine2RightImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout params of the layout's root element are not resolved
        // against any container.
        return ViewDataBinding.<RecyclerTextLine2RightImageItemBinding>inflateInternal(inflater, com.landario.iphomeiot.R.layout.recycler_text_line2_right_image_item, null, false, component);
    }

    public static RecyclerTextLine2RightImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerTextLine2RightImageItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from this same layout resource.
        return (RecyclerTextLine2RightImageItemBinding)bind(component, view, com.landario.iphomeiot.R.layout.recycler_text_line2_right_image_item);
    }
}
