/*
 * Declares handles for the seven id-carrying views of the fragment_one_pass_visit_pass_master
 * layout, plus static factories that create or attach the binding. The short inflate and bind
 * overloads supply DataBindingUtil's default component. They delegate to deprecated overloads that
 * carry the layout resource, and these return whatever binding the library builds for that id,
 * cast to this type.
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

public abstract class FragmentOnePassVisitPassMasterBinding extends ViewDataBinding {

    @NonNull
    public final com.landario.custom.appcompat.widget.CmxButton btnOk;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxEditText etNickName;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvSub;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvTitle;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvTop;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvVisitGuest;

    /**
     * Views come in alphabetical order of field name, while the subclass's slots follow a
     * different order. Each argument must therefore be matched by name whenever the layout's ids
     * change.
     */
    protected FragmentOnePassVisitPassMasterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.landario.custom.appcompat.widget.CmxButton btnOk
        , com.landario.custom.appcompat.widget.CmxEditText etNickName
        , androidx.appcompat.widget.Toolbar toolbar
        , com.landario.custom.appcompat.widget.CmxTextView tvSub
        , com.landario.custom.appcompat.widget.CmxTextView tvTitle
        , com.landario.custom.appcompat.widget.CmxTextView tvTop
        , com.landario.custom.appcompat.widget.CmxTextView tvVisitGuest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.etNickName = etNickName;
        this.toolbar = toolbar;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
        this.tvVisitGuest = tvVisitGuest;
    }

    /**
     * Attaches to a view that is already inflated. The default component is used for any binding
     * adapters.
     */
    public static FragmentOnePassVisitPassMasterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnePassVisitPassMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnePassVisitPassMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnePassVisitPassMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the library maps this fixed layout id to a subclass of this type.
        return (FragmentOnePassVisitPassMasterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_visit_pass_master, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentOnePassVisitPassMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOnePassVisitPassMasterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_visit_pass_master, null, false, component);
    }
    @Deprecated
    public static FragmentOnePassVisitPassMasterBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with this layout id, so the view passed in should be
        // the root of that layout.
        return (FragmentOnePassVisitPassMasterBinding)bind(component, view, R.layout.fragment_one_pass_visit_pass_master);
    }
}
