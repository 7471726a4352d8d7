/*
 * Gives typed access to the views of the fragment_home_tab layout, either by inflating that layout
 * or by wrapping a root that is already inflated. The static methods cast the ViewDataBinding
 * result for R.layout.fragment_home_tab. The constructor fills twenty-one public final fields
 * once, and they stay fixed after that. includeToolbar is a nested binding, and every other field
 * is a view of the type it declares, some of them custom widget classes. The fields run in
 * alphabetical order by name, and the constructor parameters follow the same order.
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
 * Binding for fragment_home_tab: the home toolbar include, the space picture switcher with its
 * pager indicator, the space pager, the edit and add-device controls, the reporter list and the
 * side device list.
 */
public abstract class FragmentHomeTabBinding extends ViewDataBinding {
    /**
     * A BubbleLayout that groups the add-device views, kept apart from flAddDevice and
     * flAddDeviceText.
     */
    @NonNull
    public final com.daasuu.bl.BubbleLayout blAddDevice;
    /**
     * A custom button, typed as CmxButton so callers can use that class's methods without a cast.
     */
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxButton btnEditDone;
    @NonNull
    public final android.widget.FrameLayout flAddDevice;
    @NonNull
    public final android.widget.FrameLayout flAddDeviceText;
    @NonNull
    public final android.widget.FrameLayout flEditDone;
    @NonNull
    public final android.widget.FrameLayout flIconContainer;
    /**
     * A FrameLayout; callers decide when it shows.
     */
    @NonNull
    public final android.widget.FrameLayout flMainDim;
    @NonNull
    public final android.widget.FrameLayout flTrash;
    @NonNull
    public final android.widget.FrameLayout flVerticalDevice;
    /**
     * This is the binding of the included toolbar layout, not a view, so the toolbar's views are
     * reached through its fields.
     */
    @NonNull
    public final com.landario.iphomeiot.databinding.CmxToolbarHomeTabBinding includeToolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAddDevice;
    /**
     * An ImageSwitcher, so a picture change cross-fades through its two child views instead of
     * replacing a single image.
     */
    @NonNull
    public final android.widget.ImageSwitcher ivMainView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSetting;
    /**
     * A LinearLayout container; callers add or update its children at run time.
     */
    @NonNull
    public final android.widget.LinearLayout llPagerDot;
    @NonNull
    public final android.widget.LinearLayout llReporterEmpty;
    /**
     * One of two lists of the same CmxRecyclerView type; recyclerReporter is the other, with
     * llReporterEmpty as its empty view.
     */
    @NonNull
    public final com.landario.custom.recyclerview.CmxRecyclerView recyclerDevice;
    @NonNull
    public final com.landario.custom.recyclerview.CmxRecyclerView recyclerReporter;
    @NonNull
    public final android.widget.RelativeLayout rlPagerIndicator;
    /**
     * A CmxVerticalTextView, a custom text view class rather than a plain TextView.
     */
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxVerticalTextView tvDevice;
    @NonNull
    public final com.landario.custom.appcompat.widget.CmxTextView tvPagerTitle;
    /**
     * A CmxViewPager, the custom pager class, not the androidx ViewPager used elsewhere.
     */
    @NonNull
    public final com.landario.custom.viewpager.CmxViewPager viewPager;
    /**
     * Only subclasses call this constructor. The twenty-one view arguments must be passed in the
     * same order as the fields, because each one is stored in the field at that position with no
     * check of its type beyond the cast in the caller.
     */
    protected FragmentHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daasuu.bl.BubbleLayout blAddDevice
        , com.landario.custom.appcompat.widget.CmxButton btnEditDone
        , android.widget.FrameLayout flAddDevice
        , android.widget.FrameLayout flAddDeviceText
        , android.widget.FrameLayout flEditDone
        , android.widget.FrameLayout flIconContainer
        , android.widget.FrameLayout flMainDim
        , android.widget.FrameLayout flTrash
        , android.widget.FrameLayout flVerticalDevice
        , com.landario.iphomeiot.databinding.CmxToolbarHomeTabBinding includeToolbar
        , androidx.appcompat.widget.AppCompatImageView ivAddDevice
        , android.widget.ImageSwitcher ivMainView
        , androidx.appcompat.widget.AppCompatImageView ivSetting
        , android.widget.LinearLayout llPagerDot
        , android.widget.LinearLayout llReporterEmpty
        , com.landario.custom.recyclerview.CmxRecyclerView recyclerDevice
        , com.landario.custom.recyclerview.CmxRecyclerView recyclerReporter
        , android.widget.RelativeLayout rlPagerIndicator
        , com.landario.custom.appcompat.widget.CmxVerticalTextView tvDevice
        , com.landario.custom.appcompat.widget.CmxTextView tvPagerTitle
        , com.landario.custom.viewpager.CmxViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blAddDevice = blAddDevice;
        this.btnEditDone = btnEditDone;
        this.flAddDevice = flAddDevice;
        this.flAddDeviceText = flAddDeviceText;
        this.flEditDone = flEditDone;
        this.flIconContainer = flIconContainer;
        this.flMainDim = flMainDim;
        this.flTrash = flTrash;
        this.flVerticalDevice = flVerticalDevice;
        this.includeToolbar = includeToolbar;
        this.ivAddDevice = ivAddDevice;
        this.ivMainView = ivMainView;
        this.ivSetting = ivSetting;
        this.llPagerDot = llPagerDot;
        this.llReporterEmpty = llReporterEmpty;
        this.recyclerDevice = recyclerDevice;
        this.recyclerReporter = recyclerReporter;
        this.rlPagerIndicator = rlPagerIndicator;
        this.tvDevice = tvDevice;
        this.tvPagerTitle = tvPagerTitle;
        this.viewPager = viewPager;
    }
    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * and the caller adds the view.
     */
    @NonNull
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tab, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the returned root has no parent layout
     * parameters.
     */
    @NonNull
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHomeTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tab, null, false, component);
    }
    /**
     * Wraps a root that was inflated elsewhere, using the default component.
     */
    public static FragmentHomeTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_home_tab.
        return (FragmentHomeTabBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_tab);
    }
}
