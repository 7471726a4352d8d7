/*
 * Declares the ten id-carrying views of the fragment_one_pass_visit_pass_member layout as public
 * final handles and provides static ways to create the binding. Every inflate or bind overload
 * ends in ViewDataBinding with the fixed layout resource, and those without a component argument
 * fill in DataBindingUtil's default one. Fields are assigned once in the constructor and never
 * reassigned, so they stay tied to the tree the binding was made from.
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

public abstract class FragmentOnePassVisitPassMemberBinding extends ViewDataBinding {

    @NonNull
    public final com.daasuu.bl.BubbleLayout blDesp;
    @NonNull
    public final com.landario.custom.widget.CmxRoundIcon flIcon;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvBottom;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvCopyName;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvCreateOpenKey;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvNickName;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvSub1;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvTitle;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvTop;

    /**
     * Takes views in alphabetical order of field name. A subclass must cast each mapped slot into
     * the matching position: seven of the ten arguments share the CmxTextView type, so swapping
     * two of them would still compile.
     */
    protected FragmentOnePassVisitPassMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daasuu.bl.BubbleLayout blDesp
        , com.landario.custom.widget.CmxRoundIcon flIcon
        , androidx.appcompat.widget.Toolbar toolbar
        , com.landario.custom.appcompat.widget.CmxTextView tvBottom
        , com.landario.custom.appcompat.widget.CmxTextView tvCopyName
        , com.landario.custom.appcompat.widget.CmxTextView tvCreateOpenKey
        , com.landario.custom.appcompat.widget.CmxTextView tvNickName
        , com.landario.custom.appcompat.widget.CmxTextView tvSub1
        , com.landario.custom.appcompat.widget.CmxTextView tvTitle
        , com.landario.custom.appcompat.widget.CmxTextView tvTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blDesp = blDesp;
        this.flIcon = flIcon;
        this.toolbar = toolbar;
        this.tvBottom = tvBottom;
        this.tvCopyName = tvCopyName;
        this.tvCreateOpenKey = tvCreateOpenKey;
        this.tvNickName = tvNickName;
        this.tvSub1 = tvSub1;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
    }

    /**
     * Uses the default component and returns the binding for a view already inflated from this
     * layout.
     */
    public static FragmentOnePassVisitPassMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnePassVisitPassMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnePassVisitPassMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnePassVisitPassMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the fixed layout resource to inflateInternal. The cast assumes the library binds
        // that id to a subclass of this type.
        return (FragmentOnePassVisitPassMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_visit_pass_member, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentOnePassVisitPassMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOnePassVisitPassMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_visit_pass_member, null, false, component);
    }
    @Deprecated
    public static FragmentOnePassVisitPassMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Performs the same lookup through ViewDataBinding's static bind with this layout id.
        return (FragmentOnePassVisitPassMemberBinding)bind(component, view, R.layout.fragment_one_pass_visit_pass_member);
    }
}
