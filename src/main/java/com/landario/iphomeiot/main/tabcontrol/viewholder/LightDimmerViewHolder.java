/*
 * Shows a dimmer light card with only an on/off status and links to its detail screen. bind reads
 * the root device, takes its single sub-device, writes the name and status text, and wires both
 * the next button and the whole card to open LightDimmerZigbeeActivity with the root UUID.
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
import com.landario.iphomeiot.databinding.CardControlDimmerBinding;
import com.landario.iphomeiot.main.tabcontrol.LightDimmerZigbeeActivity;

public class LightDimmerViewHolder extends DeviceCardViewHolder {

    private CardControlDimmerBinding binding;

    public LightDimmerViewHolder(CardControlDimmerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    /**
     * onNextClick and onCardClick do the same thing, so changing the target screen means changing
     * both.
     */
    private void onNextClick(Context context, RootDeviceData rootDeviceData, View view) {
        startActivityWithRootUuid(context, LightDimmerZigbeeActivity.class, rootDeviceData.rootUuid);
    }

    private void onCardClick(Context context, RootDeviceData rootDeviceData, View view) {
        startActivityWithRootUuid(context, LightDimmerZigbeeActivity.class, rootDeviceData.rootUuid);
    }

    public void bind(Context context, Cursor cursor) {
        RootDeviceData rootDeviceData = new RootDeviceData();
        rootDeviceData.setData(cursor);

        // Uses the single sub-device from getSubDevice. A null result shows unknown.
        SubDeviceData subDeviceData = SubDeviceData.getSubDevice(context, rootDeviceData.rootUuid);
        // Only logged; binding goes on so the name, favorite and click targets are still set.
        if (subDeviceData == null) {
            Log.w("subDeviceData is null.");
        }

        if (TextUtils.isEmpty(rootDeviceData.nickName))
            binding.includeFavorite.tvDeviceName.setText(rootDeviceData.landarioDevice);
        else binding.includeFavorite.tvDeviceName.setText(rootDeviceData.nickName);

        // Any non-empty value other than "on" in any case counts as off; for example "OFF" or "50"
        // both show off.
        if (subDeviceData == null || TextUtils.isEmpty(subDeviceData.value)) {
            binding.tvText.setText(context.getString(R.string.device_unknown));
        } else if (subDeviceData.value.equalsIgnoreCase("on")) {
            binding.tvText.setText(context.getString(R.string.sub_device_value_on));
        } else {
            binding.tvText.setText(context.getString(R.string.sub_device_value_off));
        }

        bindFavorite(context, binding.includeFavorite, rootDeviceData);

        // Both listeners capture this bind's rootDeviceData, so the opened screen gets the UUID of
        // the row bound last.
        binding.includeButtonNext.btnNext.setOnClickListener(v -> onNextClick(context, rootDeviceData, v));
        binding.cardView.setOnClickListener(v -> onCardClick(context, rootDeviceData, v));
    }
}
