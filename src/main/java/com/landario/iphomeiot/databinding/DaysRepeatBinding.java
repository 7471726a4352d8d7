/*
 * Exposes the seven check boxes of the days_repeat layout as final fields named repeat0 to
 * repeat6, and offers static factories that inflate the layout or bind its existing root. The
 * overloads without a component take DataBindingUtil's default one and forward to the component
 * overloads. Those overloads give ViewDataBinding the layout id and cast the result. The protected
 * constructor assigns each field from the parameter of the same name. A subclass must therefore
 * pass the boxes in field order, repeat0 to repeat6, whatever order they appear in within the
 * layout.
 */
package com.landario.iphomeiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

/**
 * Binding for days_repeat: one checkbox per weekday, Sunday (repeat6) first, then Monday
 * (repeat0) to Saturday (repeat5).
 */
public abstract class DaysRepeatBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox repeat0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox repeat1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox repeat2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox repeat3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox repeat4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox repeat5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox repeat6;
    /**
     * Parameters are in field order, repeat0 first and repeat6 last; each is assigned to its field
     * unchanged and is not checked.
     */
    protected DaysRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox repeat0
        , androidx.appcompat.widget.AppCompatCheckBox repeat1
        , androidx.appcompat.widget.AppCompatCheckBox repeat2
        , androidx.appcompat.widget.AppCompatCheckBox repeat3
        , androidx.appcompat.widget.AppCompatCheckBox repeat4
        , androidx.appcompat.widget.AppCompatCheckBox repeat5
        , androidx.appcompat.widget.AppCompatCheckBox repeat6
    ) {
        // The superclass is set up with the root before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.repeat0 = repeat0;
        this.repeat1 = repeat1;
        this.repeat2 = repeat2;
        this.repeat3 = repeat3;
        this.repeat4 = repeat4;
        this.repeat5 = repeat5;
        this.repeat6 = repeat6;
    }
    @NonNull
    public static DaysRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so that this matches the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DaysRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row of boxes is added to root; when it is false, root only
        // supplies layout parameters.
        return (DaysRepeatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.days_repeat, root, attachToRoot, component);
    }
    @NonNull
    public static DaysRepeatBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DaysRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root that the caller must add to a
        // container.
        return (DaysRepeatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.days_repeat, null, false, component);
    }
    public static DaysRepeatBinding bind(@NonNull View view) {
        // Adds the default component; the overload below rejects a view that is not the root of
        // this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DaysRepeatBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated days_repeat.
        return (DaysRepeatBinding)ViewDataBinding.bind(component, view, R.layout.days_repeat);
    }
}
