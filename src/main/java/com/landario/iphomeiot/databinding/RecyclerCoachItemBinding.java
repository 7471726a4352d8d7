/*
 * Typed handle for the coach list row layout. It holds four public final view fields, which a
 * subclass fills once through the protected constructor. Static factories either inflate
 * R.layout.recycler_coach_item or wrap a view already inflated from it. Each non-deprecated
 * factory passes DataBindingUtil.getDefaultComponent() to its deprecated overload. That overload
 * does the work through ViewDataBinding.inflateInternal or bind and casts the result to this type.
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
import com.landario.iphomeiot.R;

public abstract class RecyclerCoachItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final RelativeLayout rlCoachItem;

    @NonNull
    public final CmxTextView tvSubTitle;

    @NonNull
    public final CmxTextView tvTitle;

    /**
     * The view parameters come in alphabetical order of field name. The subclass must pass each
     * mapped view, already cast, in that same order.
     */
    protected RecyclerCoachItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivIcon, RelativeLayout rlCoachItem, CmxTextView tvSubTitle,
        CmxTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rlCoachItem = rlCoachItem;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * When attachToRoot is true, LayoutInflater adds the new row to root. When it is false, root
     * only supplies layout parameters and may be null.
     */
    @NonNull
    public static RecyclerCoachItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerCoachItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast holds only because inflateInternal returns the binding registered for
        // R.layout.recycler_coach_item.
        return (RecyclerCoachItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_coach_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a parent.
     */
    @NonNull
    public static RecyclerCoachItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerCoachItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (RecyclerCoachItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_coach_item, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a view inflated from R.layout.recycler_coach_item, since that
     * is the layout id the overload below binds against.
     */
    public static RecyclerCoachItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerCoachItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // This resolves to ViewDataBinding's static bind(Object, View, int), not to either
        // overload of this class, because the argument order differs.
        return (RecyclerCoachItemBinding)bind(bindingComponent, view, R.layout.recycler_coach_item);
    }
}
