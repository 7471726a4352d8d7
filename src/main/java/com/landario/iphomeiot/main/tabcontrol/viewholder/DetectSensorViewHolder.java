/*
 * Fills a sensor card from one root-device cursor row with motion, humidity and temperature
 * readings taken from the root's sub-devices. A missing sub-device array is treated as empty, so
 * the name, low-battery icon and favourite row are still bound. Humidity and temperature are
 * scaled by each sub-device's precision before display; the raw text is shown when that scaling
 * fails.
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
import com.landario.iphomeiot.databinding.CardControlDetectSensorBinding;

public class DetectSensorViewHolder extends DeviceCardViewHolder
{
    private CardControlDetectSensorBinding binding;

    public DetectSensorViewHolder(CardControlDetectSensorBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Context context, Cursor cursor)
    {
        RootDeviceData rootDeviceData = new RootDeviceData();
        rootDeviceData.setData(cursor);

        SubDeviceData[] subDeviceData = SubDeviceData.getSubDevices(context, rootDeviceData.rootUuid);
        // A null result becomes an empty array so the name, battery and favourite steps below
        // still run.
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

        // The low-battery icon is shown only for the exact value "low" and hidden for anything
        // else.
        if (rootDeviceData.batteryEvent.equals("low"))
        {
            binding.includeFavorite.ivLowBattery.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.includeFavorite.ivLowBattery.setVisibility(View.GONE);
        }

        for (SubDeviceData data : subDeviceData)
        {
            if (data.sort.equals("motion"))
            {
                // Values other than "detected" or "undetected", ignoring case, leave the previous
                // text and icon in place.
                if ("detected".equalsIgnoreCase(data.value))
                {
                    binding.tvMotion.setText(context.getString(R.string.sub_device_value_detect));
                    binding.ivMotion.setImageResource(R.drawable.ic_sensor_pir_detected);
                }
                else if ("undetected".equalsIgnoreCase(data.value))
                {
                    binding.tvMotion.setText(context.getString(R.string.sub_device_value_undetect));
                    binding.ivMotion.setImageResource(R.drawable.ic_sensor_pir);
                }
            }
            else if (data.sort.equals("humidity"))
            {
                try
                {
                    // precision is the number of decimal places encoded in the integer value
                    int precision = Integer.parseInt(data.precision);
                    // Value 235 with precision 1 becomes 235 / 10 = 23.5 and is shown as "23.5". A
                    // precision of 0 or below shows the value unchanged.
                    if (precision > 0)
                    {
                        double value = (double) Integer.parseInt(data.value) / (int) Math.pow(10, precision);
                        binding.tvHumidity.setText(String.format("%s", value));
                    }
                    else
                        binding.tvHumidity.setText(data.value);
                }
                catch (NumberFormatException | NullPointerException e)
                {
                    binding.tvHumidity.setText(data.value);
                }
            }
            else if (data.sort.equals("airTemperature"))
            {
                try
                {
                    // Uses the same scaling as humidity: value 4512 with precision 2 gives 4512 /
                    // 100 = 45.12.
                    int precision = Integer.parseInt(data.precision);
                    if (precision > 0)
                    {
                        double value = (double) Integer.parseInt(data.value) / (int) Math.pow(10, precision);
                        binding.tvTemp.setText(String.format("%s", value));
                    }
                    else
                        binding.tvTemp.setText(data.value);
                }
                catch (NumberFormatException | NullPointerException e)
                {
                    binding.tvTemp.setText(data.value);
                }
            }
        }

        bindFavorite(context, binding.includeFavorite, rootDeviceData);
    }
}
