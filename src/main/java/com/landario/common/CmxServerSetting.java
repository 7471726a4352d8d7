/*
 * Lets the user choose the authentication server URL. select reads the current URL from
 * CmxEncryptPreferences under "server_url", turns it into a list index in selectedIndex, and shows
 * a single-choice dialog. Taps update selectedIndex, and OK hands the URL for that index to
 * CmxV2Manager.setAuthUrl. Index 3 opens a text dialog whose input must pass a URL check first.
 * The constructor rejects a non-Activity context, because these dialogs need an Activity window.
 */
package com.landario.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.appcompat.app.AlertDialog;

import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.app.dialog.CmxEditDialog;
import com.landario.iphomeiot.R;
import com.landario.protocol.http.CmxV2Manager;

public class CmxServerSetting {

    private Context context;
    /**
     * Set by select, changed by each tap and read when OK is pressed.
     */
    private int selectedIndex;

    public CmxServerSetting(Context context) {
        if (!(context instanceof Activity))
            throw new RuntimeException("You must use activity context");
        this.context = context;
    }

    private void onChoiceSelected(DialogInterface dialog, int which) {
        // Records the last tapped choice; until the user taps one it holds the initially checked index.
        this.selectedIndex = which;
    }

    /**
     * If the stored URL matched no choice, select sets -1; pressing OK without a tap then takes
     * the default branch and stores the prod URL.
     */
    private void onOkClicked(DialogInterface dialog, int which) {
        switch (selectedIndex) {
            case 1: {
                String eurl = "https://dev-auth-v2.cloud.example";
                char[] arr = eurl.toCharArray();
                String url = String.valueOf(arr);
                CmxV2Manager.getInstance().setAuthUrl(context, url);
                break;
            }
            case 2: {
                String eurl = "https://stg-auth-v2.cloud.example";
                char[] arr = eurl.toCharArray();
                String url = String.valueOf(arr);
                CmxV2Manager.getInstance().setAuthUrl(context, url);
                break;
            }
            case 3:
                showUrlInputDialog();
                break;
            default:
                String eurl = "https://auth-v2.cloud.example";
                char[] arr = eurl.toCharArray();
                String url = String.valueOf(arr);
                CmxV2Manager.getInstance().setAuthUrl(context, url);
                break;
        }
    }

    private static void onCancelClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * s1 is the entered text. It is accepted only if it is non-empty and matches Patterns.WEB_URL.
     * Otherwise a message dialog opens and the input dialog stays up, so the user can retry.
     */
    private void onUrlEntered(DialogInterface dialog, String s1, String s2) {
        if (!TextUtils.isEmpty(s1) && Patterns.WEB_URL.matcher(s1).matches()) {
            CmxV2Manager.getInstance().setAuthUrl(context, s1);
            dialog.dismiss();
        } else {
            new CmxDialog(context)
                    .setMessage("invalid url")
                    .setOkButton(DialogInterface::dismiss)
                    .show();
        }
    }

    private void showUrlInputDialog() {
        new CmxEditDialog(context)
                .setTopMessage("input url")
                .setTopContentMessage("https://")
                .setOkButton(this::onUrlEntered)
                .setCancelButton(DialogInterface::dismiss)
                .show();
    }

    public void select() {
        int selected = 0;
        String[] choices = new String[]{"Prod server", "Dev server", "Stage server"};
        // With nothing stored, the prod URL is assumed, so a fresh install preselects index 0.
        String currentURL = CmxEncryptPreferences.getInstance().getString(context, "server_url", "https://auth-v2.cloud.example");
        switch (currentURL) {
            case "https://dev-auth-v2.cloud.example":
                selected = 1;
                break;
            case "https://stg-auth-v2.cloud.example":
                selected = 2;
                break;
            case "https://auth-v2.cloud.example":
                break;
            default:
                // -1 leaves no item checked, and the title still shows the unknown URL.
                selected = -1;
                break;
        }
        this.selectedIndex = selected;
        new AlertDialog.Builder(context, R.style.DialogAlertTimeTheme)
                .setTitle("current : " + currentURL)
                .setSingleChoiceItems(choices, selected, this::onChoiceSelected)
                .setPositiveButton(android.R.string.ok, this::onOkClicked)
                .setNegativeButton(android.R.string.cancel, CmxServerSetting::onCancelClicked)
                .show();
    }

}
