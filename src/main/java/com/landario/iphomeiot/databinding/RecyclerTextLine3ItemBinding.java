/*
 * Exposes a row of three stacked text views inside a LinearLayout and gives static factories for
 * its binding. The inflate overloads create the layout, either attached to a parent or standalone.
 * The bind overloads wrap a view already inflated from the same layout. Every short overload
 * supplies DataBindingUtil's default component and delegates to its deprecated counterpart, which
 * names the layout resource to ViewDataBinding.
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

public abstract class RecyclerTextLine3ItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null, filled once by the constructor from the concrete
     * subclass.
     */
    @NonNull
    public final LinearLayout llTextLine3;

    @NonNull
    public final CmxTextView tvText1;

    @NonNull
    public final CmxTextView tvText2;

    @NonNull
    public final CmxTextView tvText3;

    /**
     * The concrete subclass passes 0 for _localFieldCount because it observes no fields.
     */
    protected RecyclerTextLine3ItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llTextLine3, CmxTextView tvText1,
            CmxTextView tvText2, CmxTextView tvText3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTextLine3 = llTextLine3;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
    }

    @NonNull
    public static RecyclerTextLine3ItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerTextLine3ItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root argument may be null, and attachToRoot decides whether the new row is added to
        // it or only sized against it.
        return ViewDataBinding.<RecyclerTextLine3ItemBinding>inflateInternal(inflater, com.landario.iphomeiot.R.layout.recycler_text_line3_item, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerTextLine3ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerTextLine3ItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the row is returned detached.
        return ViewDataBinding.<RecyclerTextLine3ItemBinding>inflateInternal(inflater, com.landario.iphomeiot.R.layout.recycler_text_line3_item, null, false, component);
    }

    public static RecyclerTextLine3ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerTextLine3ItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which matches only a view from the
        // recycler_text_line3_item layout.
        return (RecyclerTextLine3ItemBinding)bind(component, view, com.landario.iphomeiot.R.layout.recycler_text_line3_item);
    }
}
