/*
 * Fills a fan control card from one root-device cursor row, listing power, mode, speed and
 * reservation from the root's sub-devices. The mode, speed and reservation rows stay hidden unless
 * a sub-device of that sort is present. Each of those rows shows a localized label for the values
 * it knows. Both the card and its next button open FanActivity for the root UUID.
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
import com.landario.iphomeiot.databinding.CardControlFanBinding;
import com.landario.iphomeiot.main.tabcontrol.FanActivity;

public class FanViewHolder extends DeviceCardViewHolder
{
    private CardControlFanBinding binding;

    public FanViewHolder(CardControlFanBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
        // The rows start hidden from construction; bind hides them again each time before showing
        // the ones it finds.
        this.binding.llMode.setVisibility(View.GONE);
        this.binding.llFanSpeed.setVisibility(View.GONE);
        this.binding.llReservation.setVisibility(View.GONE);
    }

    /**
     * Both tap handlers open FanActivity keyed by the root UUID.
     */
    private void openFanFromNext(Context context, RootDeviceData rootDeviceData, View v)
    {
        startActivityWithRootUuid(context, FanActivity.class, rootDeviceData.rootUuid);
    }

    private void openFanFromCard(Context context, RootDeviceData rootDeviceData, View v)
    {
        startActivityWithRootUuid(context, FanActivity.class, rootDeviceData.rootUuid);
    }

    public void bind(Context context, Cursor cursor)
    {
        RootDeviceData rootDeviceData = new RootDeviceData();
        rootDeviceData.setData(cursor);

        SubDeviceData[] subDeviceData = SubDeviceData.getSubDevices(context, rootDeviceData.rootUuid);
        // With no sub-device array, the method returns before the name, favourite row and tap
        // handlers are set.
        if (subDeviceData == null)
        {
            Log.w("subDeviceData is null");
            return;
        }

        if (TextUtils.isEmpty(rootDeviceData.nickName))
        {
            binding.includeFavorite.tvDeviceName.setText(rootDeviceData.landarioDevice);
        }
        else
        {
            binding.includeFavorite.tvDeviceName.setText(rootDeviceData.nickName);
        }

        // Reset on each bind so rows shown for a previous root do not remain when this root lacks
        // that sub-device.
        binding.llMode.setVisibility(View.GONE);
        binding.llFanSpeed.setVisibility(View.GONE);
        binding.llReservation.setVisibility(View.GONE);

        for (SubDeviceData data : subDeviceData)
        {
            if (data.sort.equals("switchBinary"))
            {
                // Power has no row of its own to hide. "on", ignoring case, shows on and anything
                // else shows off.
                if (data.value.equalsIgnoreCase("on"))
                {
                    binding.tvPower.setText(context.getString(R.string.sub_device_value_on));
                }
                else
                {
                    binding.tvPower.setText(context.getString(R.string.sub_device_value_off));
                }
            }
            else if (data.sort.equals("modeBinary"))
            {
                binding.llMode.setVisibility(View.VISIBLE);
                // The unknown text is set first and replaced only by a recognised mode, compared
                // ignoring case, so an unlisted mode shows unknown.
                binding.tvMode.setText(context.getString(R.string.device_unknown));
                if (data.value.equalsIgnoreCase("auto"))
                {
                    binding.tvMode.setText(context.getString(R.string.sub_device_value_auto));
                }
                else if (data.value.equalsIgnoreCase("manual"))
                {
                    binding.tvMode.setText(context.getString(R.string.sub_device_value_manual));
                }
                else if (data.value.equalsIgnoreCase("bypass"))
                {
                    binding.tvMode.setText(context.getString(R.string.sub_device_value_bypass));
                }
                else if (data.value.equalsIgnoreCase("cleaning"))
                {
                    binding.tvMode.setText(context.getString(R.string.sub_device_value_cleaning));
                }
                else if (data.value.equalsIgnoreCase("sleeping"))
                {
                    binding.tvMode.setText(context.getString(R.string.sub_device_value_sleeping));
                }
            }
            else if (data.sort.equals("fanSpeed"))
            {
                binding.llFanSpeed.setVisibility(View.VISIBLE);
                // As with mode, an unrecognised speed keeps the unknown text, and "off" uses the
                // power-off string.
                binding.tvSpeed.setText(context.getString(R.string.device_unknown));
                if (data.value.equalsIgnoreCase("low"))
                {
                    binding.tvSpeed.setText(context.getString(R.string.sub_device_value_fan_speed_low));
                }
                else if (data.value.equalsIgnoreCase("medium"))
                {
                    binding.tvSpeed.setText(context.getString(R.string.sub_device_value_fan_speed_medium));
                }
                else if (data.value.equalsIgnoreCase("high"))
                {
                    binding.tvSpeed.setText(context.getString(R.string.sub_device_value_fan_speed_high));
                }
                else if (data.value.equalsIgnoreCase("turbo"))
                {
                    binding.tvSpeed.setText(context.getString(R.string.sub_device_value_fan_speed_turbo));
                }
                else if (data.value.equalsIgnoreCase("off"))
                {
                    binding.tvSpeed.setText(context.getString(R.string.device_value_power_off));
                }
            }
            else if (data.sort.equals("reservation"))
            {
                binding.llReservation.setVisibility(View.VISIBLE);
                // Exact "0" or "off" means no reservation. Any other value is parsed as whole
                // minutes: "30", for example, fills the minute format with 30.
                if (data.value.equals("0") || data.value.equals("off"))
                {
                    binding.tvReservation.setText(context.getString(R.string.device_value_power_off));
                }
                else
                {
                    binding.tvReservation.setText(String.format(context.getString(R.string.scene_time_minute), Integer.parseInt(data.value)));
                }
            }
        }

        bindFavorite(context, binding.includeFavorite, rootDeviceData);

        // The listeners are replaced on every bind, so taps always use this bind's root.
        binding.includeButtonNext.btnNext.setOnClickListener((View v) ->
        {
            openFanFromNext(context, rootDeviceData, v);
        });

        binding.cardView.setOnClickListener((View v) ->
        {
            openFanFromCard(context, rootDeviceData, v);
        });
    }
}
