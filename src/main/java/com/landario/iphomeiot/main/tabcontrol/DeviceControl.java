/*
 * Sends device control requests for the control screens and shows the dialogs they share. Each set
 * overload first checks network availability; when there is no network, it shows a no-internet
 * message with a retry hint and sends nothing. Otherwise it serializes the root device together
 * with the given sub-devices through RootDeviceData.setJson and passes the result to CmxV2Manager
 * along with the account and resource singletons. The overloads differ in who handles the reply
 * and in whether they show a progress view keyed by the first sub-device's subUuid. The remaining
 * helpers count comma-separated options and show non-cancelable invalid-device dialogs.
 */
package com.landario.iphomeiot.main.tabcontrol;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.custom.CmxProgressCgp;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.protocol.http.CmxV2Manager;

import java.util.ArrayList;
import java.util.regex.PatternSyntaxException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceControl {
    /**
     * Created eagerly when the class loads. The private constructor keeps it the only instance,
     * and the class holds no other state.
     */
    private static final DeviceControl instance = new DeviceControl();

    public interface OnDialogListener {
        void onOkClickListener();
    }

    private DeviceControl() {
    }

    /**
     * A null listener is ignored, so the OK button still works when no listener was given.
     */
    private static void notifyDialogOk(OnDialogListener listener, DialogInterface dialog) {
        if (listener != null) {
            listener.onOkClickListener();
        }
    }

    public static DeviceControl getInstance() {
        return instance;
    }

    /**
     * Returns true once the request has been handed off, not once the device has responded; the
     * outcome reaches only the caller's callback. When showProgress is true, the context must be
     * an Activity because it is cast, and subDeviceArray must hold at least one element, whose
     * subUuid keys the progress view. The progress view is skipped if the activity is already
     * finishing.
     */
    public boolean set(final Context context,
                       @NonNull final RootDeviceData rootDeviceData,
                       @NonNull final ArrayList<SubDeviceData> subDeviceArray,
                       boolean showProgress,
                       Callback<String> callback) {

        // With no network, nothing is sent and the callback is never called; returning false tells
        // the caller not to start its own progress UI.
        if (!Utils.isNetworkAvailable(context)) {
            new CmxDialog(context).setMessage(context.getString(R.string.network_error_no_internet)
                                    + "\n" + context.getString(R.string.please_retry))
                    .setOkButton(DialogInterface::dismiss)
                    .show();
            return false;
        }

        CmxV2Manager.getInstance().deviceControl(AccountData.getInstance(), ResourceData.getInstance(), rootDeviceData.setJson(subDeviceArray), callback);

        if (showProgress) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                CmxProgressCgp.getInstance().show(activity, subDeviceArray.get(0).subUuid);
            }
        }
        return true;
    }

    /**
     * The reply is only logged, and the progress view is always shown after sending. The context
     * must therefore be an Activity and the list must be non-empty, except on the no-network path,
     * which returns before the cast.
     */
    public void set(final Context context,
                    @NonNull final RootDeviceData rootDeviceData,
                    @NonNull final ArrayList<SubDeviceData> subDeviceArray) {

        if (!Utils.isNetworkAvailable(context)) {
            new CmxDialog(context).setMessage(context.getString(R.string.network_error_no_internet)
                    + "\n" + context.getString(R.string.please_retry))
                    .setOkButton(DialogInterface::dismiss)
                    .show();
            return;
        }

        CmxV2Manager.getInstance().deviceControl(AccountData.getInstance(), ResourceData.getInstance(), rootDeviceData.setJson(subDeviceArray), new Callback<String>() {
            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                String result = response.body();
                Log.json(result);
            }

            @Override
            public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
                Log.w(t.getMessage());
            }
        });

        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            CmxProgressCgp.getInstance().show(activity, subDeviceArray.get(0).subUuid);
        }
    }

    /**
     * Works like the three-argument set, but the progress view is optional and failures are logged
     * at error level with the whole throwable.
     */
    public void set(final Context context,
                    @NonNull final RootDeviceData rootDeviceData,
                    @NonNull final ArrayList<SubDeviceData> subDeviceArray,
                    boolean showProgress) {

        if (!Utils.isNetworkAvailable(context)) {
            new CmxDialog(context).setMessage(context.getString(R.string.network_error_no_internet)
                    + "\n" + context.getString(R.string.please_retry))
                    .setOkButton(DialogInterface::dismiss)
                    .show();
            return;
        }

        CmxV2Manager.getInstance().deviceControl(AccountData.getInstance(), ResourceData.getInstance(), rootDeviceData.setJson(subDeviceArray), new Callback<String>() {
            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                String result = response.body();
                Log.json(result);
            }

            @Override
            public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
                Log.e(t);
            }
        });

        if (showProgress) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                CmxProgressCgp.getInstance().show(activity, subDeviceArray.get(0).subUuid);
            }
        }
    }

    /**
     * Returns true when subOption lists fewer than two choices. For example, "auto,manual" splits
     * into 2 parts and gives false, while "auto" and "" each split into 1 part and give true.
     * Split drops a trailing empty part, so "auto," also gives true. A null subOption throws
     * inside the try and is reported as a single option.
     */
    boolean isSingleOption(String subOption) {
        int optionSize = 0;
        try {
            optionSize = subOption.split(",").length;
        } catch (PatternSyntaxException | NullPointerException e) {
            Log.e(e);
            return true;
        }
        return optionSize < 2;
    }

    /**
     * All three invalid-device dialogs are non-cancelable, so the user must press OK to close
     * them.
     */
    public void showInvalidDevice(Activity activity) {
        new CmxDialog(activity)
                .setOkButton(DialogInterface::dismiss)
                .setMessage(activity.getString(R.string.device_invalid))
                .setCancelableEx(false)
                .show();
    }

    /**
     * deviceName fills the format placeholder in the device_invalid_name string.
     */
    public void showInvalidDevice(Activity activity, String deviceName) {
        new CmxDialog(activity)
                .setOkButton(DialogInterface::dismiss)
                .setMessage(String.format(activity.getString(R.string.device_invalid_name), deviceName))
                .setCancelableEx(false)
                .show();
    }

    /**
     * The OK press is forwarded to the listener through notifyDialogOk, so the caller can react
     * once the user acknowledges the message.
     */
    public void showInvalidDevice(Activity activity, OnDialogListener listener) {
        new CmxDialog(activity)
                .setOkButton(dialog -> notifyDialogOk(listener, dialog))
                .setMessage(activity.getString(R.string.device_invalid))
                .setCancelableEx(false)
                .show();
    }

}
