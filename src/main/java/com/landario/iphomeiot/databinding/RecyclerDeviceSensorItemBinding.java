/*
 * Typed handle for the device sensor list row. It exposes five view fields: an icon, the row
 * container and three text views for title, value and unit. A subclass fills them once through the
 * protected constructor. The static factories inflate R.layout.recycler_device_sensor_item or wrap
 * an existing view. The short overloads add DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind and cast the
 * result to this class.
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

public abstract class RecyclerDeviceSensorItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final CmxTextView tvTitle;

    @NonNull
    public final CmxTextView tvUnit;

    @NonNull
    public final CmxTextView tvValue;

    /**
     * The view parameters are in alphabetical order of field name, which the subclass must match
     * when it casts its mapped slots.
     */
    protected RecyclerDeviceSensorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivIcon, RelativeLayout rlMain, CmxTextView tvTitle,
        CmxTextView tvUnit, CmxTextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rlMain = rlMain;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }

    /**
     * LayoutInflater decides from attachToRoot whether the row is added to root or only measured
     * against its layout parameters. root may be null only when attachToRoot is false.
     */
    @NonNull
    public static RecyclerDeviceSensorItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerDeviceSensorItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast depends on the binding registered for R.layout.recycler_device_sensor_item
        // being a subclass of this type.
        return (RecyclerDeviceSensorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_device_sensor_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and false, so the returned root is detached and default layout
     * parameters apply until the caller adds it to a parent.
     */
    @NonNull
    public static RecyclerDeviceSensorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerDeviceSensorItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (RecyclerDeviceSensorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_device_sensor_item, null, false, bindingComponent);
    }
    /**
     * Expects the root of a view inflated from R.layout.recycler_device_sensor_item, the only
     * layout id the overload below binds against.
     */
    public static RecyclerDeviceSensorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerDeviceSensorItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The three-argument bind called here is ViewDataBinding's static method, told apart from
        // this class's overloads by its parameter order.
        return (RecyclerDeviceSensorItemBinding)bind(bindingComponent, view, R.layout.recycler_device_sensor_item);
    }
}
