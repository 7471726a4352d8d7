/*
 * Declares typed view handles for the fragment_one_pass_visit_pass layout and the static entry
 * points that build them. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and delegates to a deprecated overload that names the layout
 * resource. The fifteen public final fields are marked non-null and are set once in the
 * constructor; a subclass decides which mapped view goes into which field.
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

public abstract class FragmentOnePassVisitPassBinding extends ViewDataBinding {

    @NonNull
    public final com.daasuu.bl.BubbleLayout blDesp;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxButton btnOk;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxEditText etNickName;
    @NonNull
    public final com.landario.custom.widget.CmxRoundIcon flIcon;
    @NonNull
    public final android.widget.LinearLayout llMaster;
    @NonNull
    public final android.widget.LinearLayout llMember;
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
    public final com.landario.custom.appcompat.widget.CmxTextView tvSub;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvSub1;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvTitle;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvVisitGuest;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding. The view arguments must arrive
     * in this declared order, which is alphabetical by field name, so a subclass has to reorder
     * its slots to match.
     */
    protected FragmentOnePassVisitPassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daasuu.bl.BubbleLayout blDesp
        , com.landario.custom.appcompat.widget.CmxButton btnOk
        , com.landario.custom.appcompat.widget.CmxEditText etNickName
        , com.landario.custom.widget.CmxRoundIcon flIcon
        , android.widget.LinearLayout llMaster
        , android.widget.LinearLayout llMember
        , androidx.appcompat.widget.Toolbar toolbar
        , com.landario.custom.appcompat.widget.CmxTextView tvBottom
        , com.landario.custom.appcompat.widget.CmxTextView tvCopyName
        , com.landario.custom.appcompat.widget.CmxTextView tvCreateOpenKey
        , com.landario.custom.appcompat.widget.CmxTextView tvNickName
        , com.landario.custom.appcompat.widget.CmxTextView tvSub
        , com.landario.custom.appcompat.widget.CmxTextView tvSub1
        , com.landario.custom.appcompat.widget.CmxTextView tvTitle
        , com.landario.custom.appcompat.widget.CmxTextView tvVisitGuest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blDesp = blDesp;
        this.btnOk = btnOk;
        this.etNickName = etNickName;
        this.flIcon = flIcon;
        this.llMaster = llMaster;
        this.llMember = llMember;
        this.toolbar = toolbar;
        this.tvBottom = tvBottom;
        this.tvCopyName = tvCopyName;
        this.tvCreateOpenKey = tvCreateOpenKey;
        this.tvNickName = tvNickName;
        this.tvSub = tvSub;
        this.tvSub1 = tvSub1;
        this.tvTitle = tvTitle;
        this.tvVisitGuest = tvVisitGuest;
    }

    /**
     * Binds a view that is already inflated, using the default component. The layout id passed
     * further down tells the library which binding class to build.
     */
    public static FragmentOnePassVisitPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnePassVisitPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnePassVisitPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnePassVisitPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOnePassVisitPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_visit_pass, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentOnePassVisitPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOnePassVisitPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_pass_visit_pass, null, false, component);
    }
    @Deprecated
    public static FragmentOnePassVisitPassBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOnePassVisitPassBinding)bind(component, view, R.layout.fragment_one_pass_visit_pass);
    }
}
