/*
 * Fills a boiler control card from one root-device cursor row, choosing one of two card layouts.
 * bind reads the row into RootDeviceData, sends a "thermostat" root device to the DS485 layout and
 * every other value to the Zigbee layout, and each layout shows its own card and hides the other.
 * The DS485 layout summarises several sub-devices and wires its card and next button to open
 * BoilerActivity for the root UUID. The Zigbee layout shows a single on/off sub-device whose power
 * checkbox sends the new value through setDeviceControl. Both layouts bind the favourite row.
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
import com.landario.iphomeiot.databinding.CardControlBoilerBinding;
import com.landario.iphomeiot.main.tabcontrol.BoilerActivity;

import java.util.ArrayList;

public class BoilerViewHolder extends DeviceCardViewHolder
{
    private CardControlBoilerBinding binding;

    public BoilerViewHolder(CardControlBoilerBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Opens BoilerActivity keyed by the root UUID when the DS485 next button is tapped; the card
     * tap handler below does the same.
     */
    private void openBoilerFromNext(Context context, RootDeviceData rootDeviceData, View v)
    {
        startActivityWithRootUuid(context, BoilerActivity.class, rootDeviceData.rootUuid);
    }

    private void openBoilerFromCard(Context context, RootDeviceData rootDeviceData, View v)
    {
        startActivityWithRootUuid(context, BoilerActivity.class, rootDeviceData.rootUuid);
    }

    /**
     * Runs when the power checkbox is clicked, and its state at that moment decides both the label
     * and the value sent. For example, checked gives "on", which is shown with the on string and
     * sent to setDeviceControl as a one-item list.
     */
    private void onPowerToggled(Context context, SubDeviceData subDeviceData, RootDeviceData rootDevcice, View v)
    {
        // The label is changed here, before the request is made, and not from any reply.
        if (binding.includePower.checkPower.isChecked())
        {
            binding.tvValueZigbee.setText(context.getString(R.string.sub_device_value_on));
        }
        else
        {
            binding.tvValueZigbee.setText(context.getString(R.string.sub_device_value_off));
        }

        ArrayList<SubDeviceData> arrayList = new ArrayList<>();
        // The sub-device is changed in place, so the object captured by the click listener carries
        // the latest value into the next tap.
        subDeviceData.value = (binding.includePower.checkPower.isChecked() ? "on" : "off");
        arrayList.add(subDeviceData);
        setDeviceControl(context, rootDevcice, arrayList);
    }

    /**
     * Shows the DS485 card and summarises every sub-device of the root. Power comes from
     * thermostatMode; temperature and away mode sit in rows that stay hidden unless such a
     * sub-device exists.
     */
    private void bindDs485Layout(Context context, RootDeviceData rootDeviceData)
    {
        binding.cardMainZigbee.setVisibility(View.GONE);
        binding.cardMainDs485.setVisibility(View.VISIBLE);

        // An empty device type stops binding after the invalid-name message, so the name, rows and
        // listeners keep whatever they held before.
        if (TextUtils.isEmpty(rootDeviceData.rootDevice))
        {
            showInvalidName(context, rootDeviceData, binding.tvValueZigbee);
            return;
        }

        SubDeviceData[] subDeviceData = SubDeviceData.getSubDevices(context, rootDeviceData.rootUuid);
        // A null sub-device array stops binding after a warning, before the name, favourite row
        // and tap handlers are set.
        if (subDeviceData == null)
        {
            Log.w("subDeviceData is null.");
            return;
        }

        // The nickname is shown when it is set; otherwise the row's device name is shown.
        if (TextUtils.isEmpty(rootDeviceData.nickName))
        {
            binding.includeFavoriteDs485.tvDeviceName.setText(rootDeviceData.landarioDevice);
        }
        else
        {
            binding.includeFavoriteDs485.tvDeviceName.setText(rootDeviceData.nickName);
        }

        // Both optional rows start hidden on each bind and are shown only by a matching sub-device
        // in the loop.
        binding.llTemp.setVisibility(View.GONE);
        binding.llMode.setVisibility(View.GONE);

        for (SubDeviceData data : subDeviceData)
        {
            if (data.sort.equals("thermostatMode"))
            {
                // Only "heat", in any case, counts as on; any other mode, such as "off" or "cool",
                // shows off.
                if (data.value.equalsIgnoreCase("heat"))
                {
                    binding.tvValueDs485.setText(context.getString(R.string.sub_device_value_on));
                }
                else
                {
                    binding.tvValueDs485.setText(context.getString(R.string.sub_device_value_off));
                }
            }
            else if ((data.sort.equals("airTemperature")))
            {
                binding.llTemp.setVisibility(View.VISIBLE);
                // The raw value fills the celsius format string unchanged: "22" goes into its
                // placeholder as is, with no precision scaling.
                binding.tvTemp.setText(String.format(context.getString(R.string.celsius_str), data.value));
            }
            else if (data.sort.equals("thermostatAwayMode"))
            {
                binding.llMode.setVisibility(View.VISIBLE);
                // Exact, case-sensitive match: "awayOn" shows away on, and anything else,
                // including "AwayOn", shows away off.
                if (data.value.equals("awayOn"))
                {
                    binding.tvMode.setText(context.getString(R.string.sub_device_value_away_on));
                }
                else
                {
                    binding.tvMode.setText(context.getString(R.string.sub_device_value_away_off));
                }
            }
        }

        bindFavorite(context, binding.includeFavoriteDs485, rootDeviceData);

        binding.includeButtonNext.btnNext.setOnClickListener((View v) ->
        {
            openBoilerFromNext(context, rootDeviceData, v);
        });

        binding.cardMainDs485.setOnClickListener((View v) ->
        {
            openBoilerFromCard(context, rootDeviceData, v);
        });
    }

    /**
     * Shows the Zigbee card for a root that has one sub-device and mirrors that sub-device's
     * on/off value in both the label and the power checkbox.
     */
    private void bindZigbeeLayout(Context context, RootDeviceData rootDeviceData)
    {
        binding.cardMainZigbee.setVisibility(View.VISIBLE);
        binding.cardMainDs485.setVisibility(View.GONE);

        if (TextUtils.isEmpty(rootDeviceData.rootDevice))
        {
            showInvalidName(context, rootDeviceData, binding.tvValueZigbee);
            return;
        }

        SubDeviceData subDeviceData = SubDeviceData.getSubDevice(context, rootDeviceData.rootUuid);
        if (subDeviceData == null)
        {
            Log.w("subDeviceData is null.");
            return;
        }

        if (TextUtils.isEmpty(rootDeviceData.nickName))
        {
            binding.includeFavoriteZigbee.tvDeviceName.setText(rootDeviceData.landarioDevice);
        }
        else
        {
            binding.includeFavoriteZigbee.tvDeviceName.setText(rootDeviceData.nickName);
        }

        // An empty value shows unknown and leaves the checkbox in whatever state it already had.
        if (TextUtils.isEmpty(subDeviceData.value))
        {
            binding.tvValueZigbee.setText(context.getString(R.string.device_unknown));
        }
        else
        {
            // Only "on", ignoring case, checks the box; any other non-empty value unchecks it.
            if (subDeviceData.value.equalsIgnoreCase("on"))
            {
                binding.tvValueZigbee.setText(context.getString(R.string.sub_device_value_on));
                binding.includePower.checkPower.setChecked(true);
            }
            else
            {
                binding.tvValueZigbee.setText(context.getString(R.string.sub_device_value_off));
                binding.includePower.checkPower.setChecked(false);
            }
        }

        bindFavorite(context, binding.includeFavoriteZigbee, rootDeviceData);

        // The listener captures this bind's sub-device and root, so a tap sends the sub-device
        // fetched here.
        binding.includePower.checkPower.setOnClickListener((View v) ->
        {
            onPowerToggled(context, subDeviceData, rootDeviceData, v);
        });
    }

    @Override
    public void bind(Context context, Cursor cursor)
    {
        RootDeviceData rootDeviceData = new RootDeviceData();
        rootDeviceData.setData(cursor);
        // Only "thermostat" uses the DS485 layout. "switch" and any other value, including an
        // empty one, use the Zigbee layout, where an empty type ends with the invalid-name
        // message.
        if (rootDeviceData.rootDevice.equals("thermostat"))
        {
            bindDs485Layout(context, rootDeviceData);
        }
        else if (rootDeviceData.rootDevice.equals("switch"))
        {
            bindZigbeeLayout(context, rootDeviceData);
        }
        else
        {
            bindZigbeeLayout(context, rootDeviceData);
        }
    }
}
