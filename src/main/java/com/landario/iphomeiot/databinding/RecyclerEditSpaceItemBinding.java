/*
 * Typed handle for the edit-space list row, which holds four image views inside a RelativeLayout
 * kept in the field llItem. A subclass sets the five public final fields once through the
 * protected constructor. The static inflate factories create a new view from
 * R.layout.recycler_edit_space_item, and bind wraps a view already inflated from it. Every
 * non-deprecated factory forwards DataBindingUtil.getDefaultComponent() to the deprecated variant,
 * which calls ViewDataBinding.inflateInternal or bind and casts the result.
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

import com.landario.iphomeiot.R;

public abstract class RecyclerEditSpaceItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final AppCompatImageView ivThumbnail;

    @NonNull
    public final AppCompatImageView ivThumbnailBg;

    @NonNull
    public final AppCompatImageView ivTrash;

    @NonNull
    public final RelativeLayout llItem;

    /**
     * The parameters are in alphabetical field order: ivSelect, ivThumbnail, ivThumbnailBg,
     * ivTrash, llItem. The subclass must supply its mapped slots in that sequence.
     */
    protected RecyclerEditSpaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivSelect, AppCompatImageView ivThumbnail,
        AppCompatImageView ivThumbnailBg, AppCompatImageView ivTrash,
        RelativeLayout llItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.ivThumbnail = ivThumbnail;
        this.ivThumbnailBg = ivThumbnailBg;
        this.ivTrash = ivTrash;
        this.llItem = llItem;
    }

    /**
     * With attachToRoot true the row is added to root. With false, root, which may be null, only
     * supplies layout parameters for the returned view.
     */
    @NonNull
    public static RecyclerEditSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerEditSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast is valid because inflateInternal returns the binding registered for
        // R.layout.recycler_edit_space_item.
        return (RecyclerEditSpaceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_edit_space_item, root, attachToRoot, bindingComponent);
    }
    /**
     * The view is created with no parent and attachToRoot false, so adding the root view to a
     * container is the caller's job.
     */
    @NonNull
    public static RecyclerEditSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerEditSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (RecyclerEditSpaceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_edit_space_item, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated R.layout.recycler_edit_space_item, the layout id
     * passed in the overload below.
     */
    public static RecyclerEditSpaceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerEditSpaceItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's static bind(Object, View, int); the argument order keeps it from
        // resolving to this class's overloads.
        return (RecyclerEditSpaceItemBinding)bind(bindingComponent, view, R.layout.recycler_edit_space_item);
    }
}
