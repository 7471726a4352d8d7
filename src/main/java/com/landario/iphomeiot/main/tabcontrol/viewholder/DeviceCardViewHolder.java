/*
 * Base view holder for device cards on the control tab: each subclass fills its card from a
 * root-device cursor row in bind, and this class supplies the shared helpers those cards call.
 * Those helpers wire the favorite checkbox to the stored record, format scaled numeric readings,
 * forward control requests to the DeviceControl singleton, open a screen for one root device, and
 * report an invalid device or name.
 */
package com.landario.iphomeiot.main.tabcontrol.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.CardControlFavoriteBinding;
import com.landario.iphomeiot.main.tabcontrol.DeviceControl;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

abstract class DeviceCardViewHolder extends RecyclerView.ViewHolder {
    DeviceCardViewHolder(View itemView) {
        super(itemView);
    }

    /** Fills the card from the root device row the cursor is on. */
    abstract void bind(Context context, Cursor cursor);

    /**
     * Copies the checkbox state into the record and persists it, then keeps the checkbox on the
     * saved state. The order decides which state is saved.
     */
    private static void toggleFavorite(RootDeviceData rootDeviceData, CardControlFavoriteBinding binding,
                                       Context context, View v) {
        rootDeviceData.favorite = binding.checkFavorite.isChecked();
        RootDeviceData.updateFavorite(context, rootDeviceData);
        binding.checkFavorite.setChecked(rootDeviceData.favorite);
    }

    /**
     * Treats scaledText as a count of decimal places: when it is above zero, text is parsed as an
     * int, divided by 10^scaled and formatted as a double, so "1" and "250" give "25.0". A zero or
     * negative scale leaves text as is. A parse failure is logged and returns the original text.
     */
    String formatScaledValue(@NotNull String scaledText, @NotNull String text) {
        try {
            int scaled = Integer.parseInt(scaledText);
            if (scaled > 0) {
                text = String.format("%s", (double) Integer.parseInt(text) / (int) Math.pow(10, scaled));
            }
        } catch (NumberFormatException | NullPointerException e) {
            Log.w(e.toString());
        }
        return text;
    }

    void setDeviceControl(Context context, RootDeviceData rootDeviceData, ArrayList<SubDeviceData> subDeviceDataArrayList) {
        DeviceControl.getInstance().set(context, rootDeviceData, subDeviceDataArrayList);
    }

    /**
     * The root UUID travels under the "EXTRA_ROOT_UUID" extra, so the target activity must read
     * that same key.
     */
    void startActivityWithRootUuid(Context context, Class<?> cls, String rootUuid) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("EXTRA_ROOT_UUID", rootUuid);
        context.startActivity(intent);
    }

    /**
     * The checkbox is set from the stored state before the listener is attached. Each bind
     * replaces the listener, so a click always saves into the record bound last.
     */
    void bindFavorite(Context context, CardControlFavoriteBinding binding, RootDeviceData rootDeviceData) {
        binding.checkFavorite.setChecked(rootDeviceData.favorite);
        binding.checkFavorite.setOnClickListener(view -> {
            toggleFavorite(rootDeviceData, binding, context, view);
        });
    }

    void showInvalidName(Context context, RootDeviceData rootDeviceData, AppCompatTextView textName) {
        // An empty or null nickname falls back to the landarioDevice value. The same formatted
        // text is shown both on the card and in a dialog that only the OK button can close.
        String deviceName = TextUtils.isEmpty(rootDeviceData.nickName) ? rootDeviceData.landarioDevice : rootDeviceData.nickName;
        textName.setText(String.format(context.getString(R.string.device_invalid_name), deviceName));
        new CmxDialog(context).setOkButton(DialogInterface::dismiss)
                .setMessage(String.format(context.getString(R.string.device_invalid_name), deviceName))
                .setCancelableEx(false).show();
    }

    void showInvalidDevice(Context context) {
        // Context must be an Activity here, or the cast throws ClassCastException.
        DeviceControl.getInstance().showInvalidDevice((Activity) context);
    }
}
