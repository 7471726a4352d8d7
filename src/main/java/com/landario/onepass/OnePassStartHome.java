/*
 * Opens the one-pass screen from a home entry point. For a member, start picks a BLE resource: the
 * saved current selection if it is in the list, else the entry whose groupRegDate text sorts
 * first. It then loads that resource's OnePassData, opens OnePassActivity, and always asks
 * LoginManagerService to set BLE auto mode. For a guest, startGuest takes the guest pass whose
 * registerDate sorts first, stores its resource number as the guest selection and opens the same
 * activity.
 */
package com.landario.onepass;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.login.LoginManagerService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class OnePassStartHome {

    public void start(Context context) {
        // The screen is opened only when GroupListData.isOnlyBleResource reports true; otherwise a
        // log line is written, but the service request at the end still runs.
        if (GroupListData.isOnlyBleResource(context)) {
            ArrayList<GroupListData> bleResourceList = GroupListData.getResourceByBle(context);

            if (bleResourceList.size() > 1) {
                // Ascending String.compareTo on groupRegDate, so index 0 holds the
                // lexicographically smallest date text. This matches time order only when the
                // strings share a fixed-width format.
                Collections.sort(bleResourceList, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        String date1 = ((GroupListData)o1).groupRegDate;
                        String date2 = ((GroupListData)o2).groupRegDate;
                        return date1.compareTo(date2);
                    }
                });
            }

            // Default target, kept when the saved selection matches no entry in the list.
            String targetResNo = bleResourceList.get(0).resourceNo;

            String currentSelectResourceNo = CmxEncryptPreferences.getInstance().getString(context, "current_select_resource_no", "");
            // With a saved selection, the target moves to the matching entry. Without one, the
            // first entry is chosen and stored via updateCurrentSelect so later launches find it.
            if (!TextUtils.isEmpty(currentSelectResourceNo)) {
                for (GroupListData group : bleResourceList) {
                    if (!TextUtils.isEmpty(group.resourceNo)) {
                        if (group.resourceNo.equals(currentSelectResourceNo)) {
                            targetResNo = group.resourceNo;
                            break;

                        }
                    }
                }
            } else {
                targetResNo = bleResourceList.get(0).resourceNo;
                GroupListData.updateCurrentSelect(context, targetResNo, true);
            }

            Log.d("resNo=" + targetResNo);

            OnePassData data = new OnePassData().getDataByResNo(context, targetResNo);

            Log.v(data.toString());

            // CLEAR_TOP removes activities above an existing OnePassActivity; NEW_TASK is needed
            // because context need not be an Activity.
            context.startActivity(new Intent(context, OnePassActivity.class)
                    .putExtra("EXTRA_DATA", data)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            Log.i("isOnlyBleResource() false. check");
        }
        // Runs after both branches, so BLE auto setup is requested even when no screen was opened.
        Intent serviceIntent = new Intent(context, LoginManagerService.class);
        serviceIntent.setAction("com.landario.iphomeiot.ACTION_LOGIN_MANAGER_SET_BLE_AUTO");
        context.startService(serviceIntent);
    }

    public void startGuest(Context context) {
        ArrayList<OnePassData> guestOnePassDataList = OnePassData.getGuest(context);
        if (guestOnePassDataList.size() > 0) {
            if (guestOnePassDataList.size() > 1) {
                Collections.sort(guestOnePassDataList, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        String date1 = ((OnePassData)o1).registerDate;
                        String date2 = ((OnePassData)o2).registerDate;
                        return date1.compareTo(date2);
                    }
                });
            }

            CmxEncryptPreferences.getInstance().putString(context, "current_select_resource_no_guest", guestOnePassDataList.get(0).resourceNo);

            context.startActivity(new Intent(context, OnePassActivity.class)
                    .putExtra("EXTRA_DATA", guestOnePassDataList.get(0))
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            Log.e("Guest data error. check to server");
        }
    }
}
