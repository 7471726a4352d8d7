/*
 * Binds a light card that is either a plain switch or a dimmer, each drawn on its own card within
 * one layout. bind chooses bindSwitch or bindDimmer from rootDevice. Each of these shows its own
 * card and hides the other, because a recycled holder may have shown the other kind before. The
 * switch card sends on/off through setDeviceControl from its power toggle. The dimmer card only
 * displays state and level and opens the detail screen that openDevice picks.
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
import com.landario.iphomeiot.databinding.CardControlLightBinding;
import com.landario.iphomeiot.main.tabcontrol.LightDimmerDs485Activity;
import com.landario.iphomeiot.main.tabcontrol.LightDimmerZigbeeActivity;

import java.util.ArrayList;

public class LightViewHolder extends DeviceCardViewHolder {

    private CardControlLightBinding binding;

    public LightViewHolder(CardControlLightBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Picks the detail screen. "switch" goes to the Zigbee screen. A "dimmer" goes to the DS485
     * screen only when comType is exactly "DS485", and to the Zigbee screen otherwise, including
     * when comType is empty. Any other rootDevice is passed to showInvalidDevice.
     */
    private void openDevice(Context context, RootDeviceData rootDeviceData) {
        if (rootDeviceData.rootDevice.equals("switch")) {
            startActivityWithRootUuid(context, LightDimmerZigbeeActivity.class, rootDeviceData.rootUuid);

        } else if (rootDeviceData.rootDevice.equals("dimmer")) {
            if (!TextUtils.isEmpty(rootDeviceData.comType)) {
                if (rootDeviceData.comType.equals("DS485")) {
                    startActivityWithRootUuid(context, LightDimmerDs485Activity.class, rootDeviceData.rootUuid);
                } else {
                    startActivityWithRootUuid(context, LightDimmerZigbeeActivity.class, rootDeviceData.rootUuid);
                }
            } else {
                startActivityWithRootUuid(context, LightDimmerZigbeeActivity.class, rootDeviceData.rootUuid);
            }
        } else {
            showInvalidDevice(context);
        }
    }

    /**
     * Both the next button and the dimmer card go through openDevice, so the routing rules stay in
     * one method.
     */
    private void onNextClick(Context context, RootDeviceData rootDeviceData, View view) {
        openDevice(context, rootDeviceData);
    }

    private void onCardClick(Context context, RootDeviceData rootDeviceData, View view) {
        openDevice(context, rootDeviceData);
    }


    /**
     * Runs after the toggle has flipped, so its checked state is the wanted state: checked sends
     * "on", unchecked sends "off". The sub-device captured at bind time is changed in place and
     * sent in a one-element list.
     */
    private void onPowerClick(SubDeviceData subDeviceData, Context context, RootDeviceData rootDeviceData, View view) {
        ArrayList<SubDeviceData> subDevices = new ArrayList<>();
        subDeviceData.value = binding.includeButtonPower.checkPower.isChecked() ? "on" : "off";
        subDevices.add(subDeviceData);
        setDeviceControl(context, rootDeviceData, subDevices);
    }

    private void bindDimmer(Context context, RootDeviceData rootDeviceData) {
        // Swaps the cards before any early return, so the dimmer card is the visible one even when
        // binding stops below.
        binding.cardMainSwitch.setVisibility(View.GONE);
        binding.cardMainDimmer.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(rootDeviceData.rootDevice)) {
            showInvalidName(context, rootDeviceData, binding.tvValueDimmer);
            return;
        }

        SubDeviceData[] subDeviceArray = SubDeviceData.getSubDevices(context, rootDeviceData.rootUuid);
        // A null list returns before the name, state, favorite and listeners are set.
        if (subDeviceArray == null) {
            Log.w("subDeviceArray is null.");
            return;
        }

        if (TextUtils.isEmpty(rootDeviceData.nickName))
            binding.includeFavoriteDimmer.tvDeviceName.setText(rootDeviceData.landarioDevice);
        else binding.includeFavoriteDimmer.tvDeviceName.setText(rootDeviceData.nickName);

        // "switchBinary" drives the on/off text, and any value other than "on" reads as off.
        // "switchDimmer" drives the level row, which is hidden when its value is null. Other sorts
        // are ignored.
        for (SubDeviceData subDeviceData : subDeviceArray) {
            if (subDeviceData.sort.equals("switchBinary")) {
                if (subDeviceData.value.equalsIgnoreCase("on")) {
                    binding.tvValueDimmer.setText(context.getString(R.string.sub_device_value_on));
                } else {
                    binding.tvValueDimmer.setText(context.getString(R.string.sub_device_value_off));
                }
            } else if (subDeviceData.sort.equals("switchDimmer")) {
                try {
                    binding.tvLevel.setText(subDeviceData.value);
                    binding.llLevel.setVisibility(subDeviceData.value == null ? View.GONE : View.VISIBLE);
                } catch (NullPointerException e) {
                    binding.llLevel.setVisibility(View.GONE);
                }
            }
        }

        bindFavorite(context, binding.includeFavoriteDimmer, rootDeviceData);

        // The next button and the dimmer card both open the detail screen chosen by openDevice.
        binding.includeButtonNext.btnNext.setOnClickListener(v -> onNextClick(context, rootDeviceData, v));
        binding.cardMainDimmer.setOnClickListener(v -> onCardClick(context, rootDeviceData, v));
    }

    private void bindSwitch(Context context, RootDeviceData rootDeviceData) {
        binding.cardMainSwitch.setVisibility(View.VISIBLE);
        binding.cardMainDimmer.setVisibility(View.GONE);
        // bind also sends any unrecognised rootDevice here. An empty one such as "" is handled by
        // showInvalidName, while a non-empty one such as "fan" is bound as a switch.
        if (TextUtils.isEmpty(rootDeviceData.rootDevice)) {
            showInvalidName(context, rootDeviceData, binding.tvValueSwitch);
            return;
        }

        SubDeviceData subDeviceData = SubDeviceData.getSubDevice(context, rootDeviceData.rootUuid);
        // Without a sub-device, this bind attaches no power listener.
        if (subDeviceData == null) {
            Log.w("subDeviceData is null.");
            return;
        }

            if (TextUtils.isEmpty(rootDeviceData.nickName))
                binding.includeFavoriteSwitch.tvDeviceName.setText(rootDeviceData.landarioDevice);
            else binding.includeFavoriteSwitch.tvDeviceName.setText(rootDeviceData.nickName);

            // An empty value shows the unknown text. "on" in any case checks the toggle, and
            // anything else unchecks it and shows off.
            if (TextUtils.isEmpty(subDeviceData.value)) {
                binding.tvValueSwitch.setText(context.getString(R.string.device_unknown));
            } else if (subDeviceData.value.equalsIgnoreCase("on")) {
                binding.tvValueSwitch.setText(context.getString(R.string.sub_device_value_on));
                binding.includeButtonPower.checkPower.setChecked(true);
            } else {
                binding.tvValueSwitch.setText(context.getString(R.string.sub_device_value_off));
                binding.includeButtonPower.checkPower.setChecked(false);
            }

        bindFavorite(context, binding.includeFavoriteSwitch, rootDeviceData);

        // The lambda holds this bind's subDeviceData, which onPowerClick updates and sends.
        binding.includeButtonPower.checkPower.setOnClickListener(v -> onPowerClick(subDeviceData, context, rootDeviceData, v));
    }

    public void bind(Context context, Cursor cursor) {
        RootDeviceData rootDeviceData = new RootDeviceData();
        rootDeviceData.setData(cursor);

        // rootDevice is compared before any empty check, so it must be non-null here; an empty
        // string falls to the last branch.
        if (rootDeviceData.rootDevice.equals("switch")) {
            bindSwitch(context, rootDeviceData);
        } else if (rootDeviceData.rootDevice.equals("dimmer")) {
            bindDimmer(context, rootDeviceData);
        } else {
            // Unknown kinds are still drawn as a switch card instead of being left blank.
            Log.w("invalid device");
            bindSwitch(context, rootDeviceData);
        }
    }
}
