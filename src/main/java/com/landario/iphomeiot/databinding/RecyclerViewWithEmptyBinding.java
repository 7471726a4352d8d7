/*
 * Exposes a list together with an empty-state container and gives static factories for their
 * binding. The inflate overloads create the layout, either attached to a parent or detached. The
 * bind overloads wrap a view already inflated from the same layout. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated forms, which hand the layout resource
 * to ViewDataBinding. Only the two inner views are public fields, and the root is left to the
 * subclass.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.recyclerview.CmxRecyclerView;

public abstract class RecyclerViewWithEmptyBinding extends ViewDataBinding {
    /**
     * recyclerEmpty and recyclerView are final and set once from the subclass's constructor.
     */
    @NonNull
    public final LinearLayoutCompat recyclerEmpty;

    @NonNull
    public final CmxRecyclerView recyclerView;

    /**
     * The subclass passes 0 for _localFieldCount since it observes no fields.
     */
    protected RecyclerViewWithEmptyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayoutCompat recyclerEmpty,
            CmxRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerEmpty = recyclerEmpty;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerViewWithEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerViewWithEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root, and with false root only supplies
        // layout params.
        return ViewDataBinding.<RecyclerViewWithEmptyBinding>inflateInternal(inflater, com.landario.iphomeiot.R.layout.recycler_view_with_empty, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerViewWithEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerViewWithEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent to size the layout against.
        return ViewDataBinding.<RecyclerViewWithEmptyBinding>inflateInternal(inflater, com.landario.iphomeiot.R.layout.recycler_view_with_empty, null, false, component);
    }

    public static RecyclerViewWithEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewWithEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the recycler_view_with_empty layout.
        return (RecyclerViewWithEmptyBinding)bind(component, view, com.landario.iphomeiot.R.layout.recycler_view_with_empty);
    }
}
