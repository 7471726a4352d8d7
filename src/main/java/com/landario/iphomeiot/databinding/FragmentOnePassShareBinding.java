/*
 * Inflates or binds fragment_one_pass_share and exposes two image views and a text view from it as
 * public final fields. The concrete binding maps those views and hands them to the protected
 * constructor. Each inflate and bind overload ends in a ViewDataBinding call with the layout
 * resource id, and the shorter ones fill in DataBindingUtil's default component.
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
 * Binding for fragment_one_pass_share, one page of the key sharing guide: picture, step number
 * and description.
 */
public abstract class FragmentOnePassShareBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNumber;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvBottomDesp;
    /**
     * The three views arrive already mapped and are stored as given, and the local field count is
     * passed through to the base class.
     */
    protected FragmentOnePassShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBg
        , androidx.appcompat.widget.AppCompatImageView ivNumber
        , com.landario.custom.appcompat.widget.CmxTextView tvBottomDesp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivNumber = ivNumber;
        this.tvBottomDesp = tvBottomDesp;
    }
    @NonNull
    public static FragmentOnePassShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnePassShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true. root may be null, and then nothing is
        // attached.
        return (FragmentOnePassShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_share, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnePassShareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root keeps no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnePassShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOnePassShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_share, null, false, component);
    }
    public static FragmentOnePassShareBinding bind(@NonNull View view) {
        // Binds a view that was inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnePassShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_one_pass_share.
        return (FragmentOnePassShareBinding)ViewDataBinding.bind(component, view, R.layout.fragment_one_pass_share);
    }
}
