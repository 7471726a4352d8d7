/*
 * Fills the control card for an FCU root device from one cursor row, showing temperature, run
 * mode, away mode and on/off mode from its sub-devices. Each of the four rows is hidden first and
 * shown only when a sub-device of that sort exists. A null sub-device array is treated as empty,
 * so the name, favourite row and tap handlers are still bound. Both the card and its next button
 * open FcuActivity for the root UUID.
 */
package com.landario.iphomeiot.main.tabcontrol.viewholder;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.CardControlFcuBinding;
import com.landario.iphomeiot.main.tabcontrol.FcuActivity;

public class FcuViewHolder extends DeviceCardViewHolder
{
    private CardControlFcuBinding binding;

    public FcuViewHolder(CardControlFcuBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Both tap handlers open FcuActivity keyed by the root UUID, whichever control was tapped.
     */
    private void openFcuFromNext(Context context, RootDeviceData rootDeviceData, View v)
    {
        startActivityWithRootUuid(context, FcuActivity.class, rootDeviceData.rootUuid);
    }

    private void openFcuFromCard(Context context, RootDeviceData rootDeviceData, View v)
    {
        startActivityWithRootUuid(context, FcuActivity.class, rootDeviceData.rootUuid);
    }

    public void bind(Context context, Cursor cursor)
    {
        RootDeviceData rootDeviceData = new RootDeviceData();
        rootDeviceData.setData(cursor);

        SubDeviceData[] subDeviceData = SubDeviceData.getSubDevices(context, rootDeviceData.rootUuid);
        // A null result becomes an empty array, so only the name and favourite row are filled and
        // every optional row stays hidden.
        if (subDeviceData == null)
        {
            Log.w("subDeviceData is null");
            subDeviceData = new SubDeviceData[0];
        }

        if (TextUtils.isEmpty(rootDeviceData.nickName))
        {
            binding.includeFavorite.tvDeviceName.setText(rootDeviceData.landarioDevice);
        }
        else
        {
            binding.includeFavorite.tvDeviceName.setText(rootDeviceData.nickName);
        }

        // Hidden on each bind so rows shown for an earlier root do not linger when this root lacks
        // that sub-device.
        binding.llTemperature.setVisibility(View.GONE);
        binding.llRunMode.setVisibility(View.GONE);
        binding.llAwayMode.setVisibility(View.GONE);
        binding.llMode.setVisibility(View.GONE);
        for (SubDeviceData data : subDeviceData)
        {
            if (data.sort.equals("airTemperature"))
            {
                binding.llTemperature.setVisibility(View.VISIBLE);
                // Temperature is shown as the raw value, with no precision scaling and no unit
                // format.
                binding.tvTemperature.setText(data.value);
            }
            else if (data.sort.equals("thermostatRunMode"))
            {
                binding.llRunMode.setVisibility(View.VISIBLE);
                // Run modes match exactly and case-sensitively; any other value, such as "auto" or
                // "Heat", is shown as received.
                if (data.value.equals("heat"))
                {
                    binding.tvRunMode.setText(context.getString(R.string.sub_device_value_heat));
                }
                else if (data.value.equals("cool"))
                {
                    binding.tvRunMode.setText(context.getString(R.string.sub_device_value_cool));
                }
                else if (data.value.equals("ventilation"))
                {
                    binding.tvRunMode.setText(context.getString(R.string.sub_device_value_ventilation));
                }
                else
                {
                    binding.tvRunMode.setText(data.value);
                }
            }
            else if (data.sort.equals("thermostatAwayMode"))
            {
                binding.llAwayMode.setVisibility(View.VISIBLE);
                // Only the exact value "awayOn" shows away on; every other value shows away off.
                if (data.value.equals("awayOn"))
                {
                    binding.tvAwayMode.setText(context.getString(R.string.sub_device_value_away_on));
                }
                else
                {
                    binding.tvAwayMode.setText(context.getString(R.string.sub_device_value_away_off));
                }
            }
            else if (data.sort.equals("thermostatMode"))
            {
                binding.llMode.setVisibility(View.VISIBLE);
                // Unlike the run and away modes, "on" is compared ignoring case here, and a null
                // value shows off.
                if ("on".equalsIgnoreCase(data.value))
                {
                    binding.tvMode.setText(context.getString(R.string.sub_device_value_on));
                }
                else
                {
                    binding.tvMode.setText(context.getString(R.string.sub_device_value_off));
                }
            }
        }

        bindFavorite(context, binding.includeFavorite, rootDeviceData);

        binding.includeButtonNext.btnNext.setOnClickListener((View v) ->
        {
            openFcuFromNext(context, rootDeviceData, v);
        });

        binding.cardView.setOnClickListener((View v) ->
        {
            openFcuFromCard(context, rootDeviceData, v);
        });
    }
}
