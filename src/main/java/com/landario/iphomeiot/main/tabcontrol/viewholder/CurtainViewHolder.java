/*
 * Fills a curtain control card from one root-device cursor row, choosing between two layouts by
 * device type. A "dimmer" root uses the Zigbee layout, which scans all sub-devices for a level or
 * a binary switch. "switch" and any other type use the DS485 layout, which reads a single
 * sub-device. Each layout shows its own card, hides the other, and wires its card and next button.
 * The Zigbee tap handlers read the switchSubDevice field at tap time to choose between the DS485
 * curtain screen and the plain curtain screen, so that field must match the latest Zigbee bind.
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
import com.landario.iphomeiot.databinding.CardControlCurtainBinding;
import com.landario.iphomeiot.main.tabcontrol.CurtainActivity;
import com.landario.iphomeiot.main.tabcontrol.CurtainDs485Activity;

public class CurtainViewHolder extends DeviceCardViewHolder
{
    private CardControlCurtainBinding binding;
    /**
     * Holds the binary-switch sub-device found by the last Zigbee bind, or null. It is set only in
     * bindZigbeeLayout and read only by the two Zigbee tap handlers.
     */
    private SubDeviceData switchSubDevice;

    public CurtainViewHolder(CardControlCurtainBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Both DS485 handlers open CurtainDs485Activity for the root UUID, whichever control was
     * tapped.
     */
    private void openCurtainDs485FromCard(Context context, RootDeviceData rootDeviceData, View v)
    {
        startActivityWithRootUuid(context, CurtainDs485Activity.class, rootDeviceData.rootUuid);
    }

    private void openCurtainDs485FromNext(Context context, RootDeviceData rootDeviceData, View v)
    {
        startActivityWithRootUuid(context, CurtainDs485Activity.class, rootDeviceData.rootUuid);
    }

    // A curtain reporting a binary switch is controlled through the DS485 screen
    private void openCurtainFromZigbeeCard(Context context, RootDeviceData rootDeviceData, View v)
    {
        if (switchSubDevice != null)
        {
            startActivityWithRootUuid(context, CurtainDs485Activity.class, rootDeviceData.rootUuid);
        }
        else
        {
            startActivityWithRootUuid(context, CurtainActivity.class, rootDeviceData.rootUuid);
        }
    }

    /**
     * Makes the same choice as the card handler, and the choice is made when the next button is
     * tapped rather than at bind time.
     */
    private void openCurtainFromZigbeeNext(Context context, RootDeviceData rootDeviceData, View v)
    {
        if (switchSubDevice != null)
        {
            startActivityWithRootUuid(context, CurtainDs485Activity.class, rootDeviceData.rootUuid);
        }
        else
        {
            startActivityWithRootUuid(context, CurtainActivity.class, rootDeviceData.rootUuid);
        }
    }

    /**
     * Reads one sub-device for the root. It shows opened or closed only when that sub-device is a
     * switchBinary; any other sort leaves the status text as it was.
     */
    private void bindDs485Layout(Context context, RootDeviceData rootDeviceData)
    {
        binding.cardMainZigbee.setVisibility(View.GONE);
        binding.cardMainDs485.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(rootDeviceData.rootDevice))
        {
            showInvalidName(context, rootDeviceData, binding.tvValueDs485);
            return;
        }

        SubDeviceData subDeviceData = SubDeviceData.getSubDevice(context, rootDeviceData.rootUuid);
        // Unlike an empty type, a missing sub-device also logs a warning before the invalid-name
        // message. In both cases the name, favourite row and tap handlers are not set.
        if (subDeviceData == null)
        {
            Log.w("subDeviceData is null.");
            showInvalidName(context, rootDeviceData, binding.tvValueDs485);
            return;
        }

        if (TextUtils.isEmpty(rootDeviceData.nickName))
        {
            binding.includeFavoriteDs485.tvDeviceName.setText(rootDeviceData.landarioDevice);
        }
        else
        {
            binding.includeFavoriteDs485.tvDeviceName.setText(rootDeviceData.nickName);
        }

        if (subDeviceData.sort.equals("switchBinary"))
        {
            // "on", ignoring case, reads as opened; every other value reads as closed.
            if (subDeviceData.value.equalsIgnoreCase("on"))
            {
                binding.tvValueDs485.setText(context.getString(R.string.sub_device_value_opened));
            }
            else
            {
                binding.tvValueDs485.setText(context.getString(R.string.sub_device_value_closed));
            }
        }

        bindFavorite(context, binding.includeFavoriteDs485, rootDeviceData);

        binding.cardMainDs485.setOnClickListener((View v) ->
        {
            openCurtainDs485FromCard(context, rootDeviceData, v);
        });

        binding.includeButtonNextDs485.btnNext.setOnClickListener((View v) ->
        {
            openCurtainDs485FromNext(context, rootDeviceData, v);
        });
    }

    private void bindZigbeeLayout(Context context, RootDeviceData rootDeviceData)
    {
        // Cleared first so a switch found by an earlier call cannot steer the tap handlers after
        // this bind, including when the method returns early below.
        switchSubDevice = null;
        binding.cardMainZigbee.setVisibility(View.VISIBLE);
        binding.cardMainDs485.setVisibility(View.GONE);

        if (TextUtils.isEmpty(rootDeviceData.rootDevice))
        {
            showInvalidName(context, rootDeviceData, binding.tvValueZigbee);
            return;
        }

        SubDeviceData[] subDeviceData = SubDeviceData.getSubDevices(context, rootDeviceData.rootUuid);
        if (subDeviceData == null)
        {
            Log.w("subDeviceData is null.");
            showInvalidName(context, rootDeviceData, binding.tvValueZigbee);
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

        // The first switchDimmer entry sets the text and ends the loop, so later entries are
        // skipped. With sub-devices [switchDimmer, switchBinary], switchSubDevice stays null and
        // taps open CurtainActivity. With [switchBinary, switchDimmer], the switch is kept and the
        // dimmer's text wins.
        for (SubDeviceData data : subDeviceData)
        {
            if (data.sort.equals("switchDimmer"))
            {
                // Level 0 means closed and any other value, e.g. 40, means opened, as on the home
                // tab's icon.
                if ("0".equals(data.value))
                {
                    binding.tvValueZigbee.setText(context.getString(R.string.sub_device_value_closed));
                    break;
                }
                else
                {
                    binding.tvValueZigbee.setText(context.getString(R.string.sub_device_value_opened));
                    break;
                }
            }
            else if (data.sort.equals("switchBinary"))
            {
                // Recording the switch makes both Zigbee tap handlers open the DS485 curtain
                // screen.
                switchSubDevice = data;

                // "on", ignoring case, shows opened and anything else shows closed; a later
                // switchDimmer entry can still overwrite this text.
                if (data.value.equalsIgnoreCase("on"))
                {
                    binding.tvValueZigbee.setText(context.getString(R.string.sub_device_value_opened));
                }
                else
                {
                    binding.tvValueZigbee.setText(context.getString(R.string.sub_device_value_closed));
                }
            }
        }

        bindFavorite(context, binding.includeFavoriteZigbee, rootDeviceData);

        binding.cardMainZigbee.setOnClickListener((View v) ->
        {
            openCurtainFromZigbeeCard(context, rootDeviceData, v);
        });

        binding.includeButtonNextZigbee.btnNext.setOnClickListener((View v) ->
        {
            openCurtainFromZigbeeNext(context, rootDeviceData, v);
        });
    }

    @Override
    public void bind(Context context, Cursor cursor)
    {
        RootDeviceData rootDeviceData = new RootDeviceData();
        rootDeviceData.setData(cursor);
        // Only "dimmer" takes the Zigbee layout. "switch" and unknown types take the DS485 layout,
        // and an unknown type also logs a warning after binding.
        if (rootDeviceData.rootDevice.equals("dimmer"))
        {
            bindZigbeeLayout(context, rootDeviceData);
        }
        else if (rootDeviceData.rootDevice.equals("switch"))
        {
            bindDs485Layout(context, rootDeviceData);
        }
        else
        {
            bindDs485Layout(context, rootDeviceData);
            Log.w("invalid device");
        }
    }
}
