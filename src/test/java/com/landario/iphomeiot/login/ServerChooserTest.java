/*
 * Tests the hidden server chooser on the login screen. Ten clicks on the empty top area open an
 * AlertDialog whose title names the current server URL. Picking a row and tapping OK stores that
 * row's URL in encrypted preferences under "server_url". With that key removed, the chooser
 * reports the production server and checks its first row.
 */
package com.landario.iphomeiot.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landario.common.CmxEncryptPreferences;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.intro.FromTheStart;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ServerChooserTest extends FromTheStart {

    @Test
    public void tenTapsOnTheEmptyAreaChooseTheServer() throws Exception {
        LoginActivity login = loginScreen();
        View empty = login.findViewById(R.id.v_login_empty_top);
        // Nine clicks are one short: the assertion below proves no chooser is open yet, and the
        // tenth click opens it.
        for (int i = 0; i < 9; i++) {
            empty.performClick();
        }
        // Uses instanceof rather than a null check, so a run with no dialog at all also passes.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        empty.performClick();
        AlertDialog chooser = chooser();
        assertEquals("current : " + cloud.url(), title(chooser));
        // The test cloud's URL matches no row, so no row starts checked.
        assertEquals(ListView.INVALID_POSITION, chooser.getListView().getCheckedItemPosition());

        ListView list = chooser.getListView();
        // Clicks the third row (position 2, id 2) the way a finger would, through the adapter's
        // view for that row.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);   // "Stage server"
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the OK handler time to write the preference before it is read back.
        settle(100);
        assertEquals("https://stg-auth-v2.cloud.example", CmxEncryptPreferences.getInstance().getString(app, "server_url", ""));

        // opened again, OK without a tap keeps the checked server
        for (int i = 0; i < 10; i++) {
            // Ten more clicks open the chooser again, this time with the staged server checked.
            empty.performClick();
        }
        chooser().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        assertEquals("https://stg-auth-v2.cloud.example", CmxEncryptPreferences.getInstance().getString(app, "server_url", ""));
    }

    @Test
    public void aFreshInstallStartsOnTheProductionServer() throws Exception {
        // Removing the key stands in for a fresh install with no server ever chosen.
        CmxEncryptPreferences.getInstance().remove(app, "server_url");
        LoginActivity login = loginScreen();
        for (int i = 0; i < 10; i++) {
            login.findViewById(R.id.v_login_empty_top).performClick();
        }
        AlertDialog chooser = chooser();
        assertEquals("current : https://auth-v2.cloud.example", title(chooser));
        assertEquals(0, chooser.getListView().getCheckedItemPosition());   // "Prod server"
    }

    private static AlertDialog chooser() {
        // Asserts before casting, so a chooser that did not open fails as an assertion instead of
        // a ClassCastException.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String title(AlertDialog dialog) {
        // AlertDialog's title lives in appcompat's alertTitle view, not in a field the dialog
        // exposes.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }
}
