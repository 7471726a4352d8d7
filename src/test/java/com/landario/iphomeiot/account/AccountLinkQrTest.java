/*
 * Drives the account-link QR scanner end to end. A signed-in user opens the scanner, a decoded QR
 * text is injected into the scanner view's result handler, and the test checks where the app goes
 * next. A wallpad resourceNo is registered with the cloud, stored in the group provider and starts
 * MQTT. Door lock and lobby codes hand their data on to the OnePass BLE screens. An unknown
 * product, or a device code without a name, shows an error. The inherited signIn and account
 * helpers create the user and sign in.
 */
package com.landario.iphomeiot.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.iphomeiot.main.MainActivity;
import com.landario.onepass.OnePassRegisterData;
import com.landario.onepass.ble.register.BleLobbyCheckActivity;
import com.landario.onepass.ble.register.BleRegisterActivity;
import com.landario.protocol.mqtt.MqttService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

public class AccountLinkQrTest extends SignedInTest {

    /** Hands a decoded code to the scanner view the way its decoder thread does: a message to its result handler. */
    static void scan(Activity qr, String text) throws Exception {
        // Reaches the inner BarcodeView, whose private resultHandler receives decoded results.
        BarcodeView view = ((DecoratedBarcodeView) qr.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        // Reflection is needed because the field is private; if the library renamed it, this
        // lookup would throw NoSuchFieldException.
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        // zxing_decode_succeeded is the message code the handler treats as a finished decode; the
        // BarcodeResult wraps a QR Result with no raw bytes and no source image.
        Message.obtain((Handler) handler.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        // Lets the main looper deliver the message, and any work it posts, before the test
        // asserts.
        settle(100);
    }

    @Test
    public void scanningTheWallpadCodeLinksTheHomeAndOpensTheMainScreen() throws Exception {
        // signIn answers the intent the app started for the link screen, which is replayed here so
        // the screen gets the same extras.
        Intent toLink = signIn(account("Lee"), AccountLinkActivity.class);
        AccountLinkActivity link = Robolectric.buildActivity(AccountLinkActivity.class, toLink).setup().get();
        link.findViewById(R.id.btn_qr_scan).performClick();
        // The QR screen is started for a result, so its request intent is captured both to build
        // it and, later, to route its result back.
        ShadowActivity.IntentForResult request = shadowOf(link).getNextStartedActivityForResult();
        AccountLinkQrActivity qr = Robolectric.buildActivity(AccountLinkQrActivity.class, request.intent).setup().get();

        // JSON carrying only resourceNo, as a wallpad code does; WP0001 is the seeded wallpad.
        scan(qr, "{\"resourceNo\":\"WP0001\"}");
        assertTrue(qr.findViewById(R.id.btn_confirm).isEnabled());
        qr.findViewById(R.id.btn_confirm).performClick();
        // waitFor spins the looper until the asynchronous HTTP answer has produced a dialog
        // containing WP-100.
        waitFor("the link notice", () -> dialogText().contains("WP-100"));
        tapDialog(R.id.btn_ok);

        assertEquals(Activity.RESULT_OK, shadowOf(qr).getResultCode());
        // The linked home must now be a resource row in the local group table, and column 5 of
        // that row must hold WP0001.
        try (Cursor c = app.getContentResolver().query(GroupListData.Columns.CONTENT_URI, null,
                GroupListData.whereType("resource"), null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("WP0001", c.getString(5));
        }
        // The next service the app started after linking must be MqttService.
        Intent mqtt = shadowOf(app).getNextStartedService();
        assertEquals(MqttService.class.getName(), mqtt.getComponent().getClassName());

        // Robolectric does not pass results between activities by itself, so the QR screen's
        // result is fed back to the link screen by hand.
        shadowOf(link).receiveResult(request.intent, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        settle(100);
        assertTrue(link.isFinishing());
        // Given RESULT_OK, the link screen finishes, starts LoginManagerService and opens the main
        // screen.
        assertEquals(LoginManagerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        started(MainActivity.class);
    }

    /**
     * Builds the scanner with no intent after signing in, for tests that do not need the link
     * screen's result.
     */
    private AccountLinkQrActivity openScanner(String name) {
        signIn(account(name), AccountLinkActivity.class);
        return Robolectric.buildActivity(AccountLinkQrActivity.class).setup().get();
    }

    @Test
    public void doorLockAndLobbyCodesHandOnToTheOnePassRegistration() throws Exception {
        AccountLinkQrActivity qr = openScanner("Park");
        // A door-lock code with model, BLE name and MAC; the name CMXDDL0001 must reach the
        // registration as resource number DL0001.
        scan(qr, "{\"model\":\"DL-200\",\"name\":\"CMXDDL0001\",\"macAddress\":\"00:11:22:33:44:55\"}");
        tapDialog(R.id.btn_ok);   // the OnePass registration notice
        Intent register = started(BleRegisterActivity.class);
        OnePassData data = register.getParcelableExtra("EXTRA_DATA");
        assertEquals("DL0001", data.resourceNo);
        // The scanner hands off instead of returning a link, so it finishes with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(qr).getResultCode());
        assertTrue(qr.isFinishing());

        // The first scanner has finished, so a fresh one is built for the lobby code.
        qr = Robolectric.buildActivity(AccountLinkQrActivity.class).setup().get();
        // A lobby code carries no MAC; its name must arrive unchanged as bleName.
        scan(qr, "{\"model\":\"LO-300\",\"name\":\"CMXLOB0001\"}");
        OnePassRegisterData lobby = started(BleLobbyCheckActivity.class).getParcelableExtra("EXTRA_ONEPASS_REGISTER_DATA");
        assertEquals("CMXLOB0001", lobby.bleName);
        assertTrue(qr.isFinishing());
    }

    @Test
    public void anUnknownCodeShowsTheServersAnswerAndKeepsScanning() throws Exception {
        AccountLinkQrActivity qr = openScanner("Choi");
        // WP9999 is not a known product, so confirming sends a registration that fails, and the
        // server's message appears in the error dialog.
        scan(qr, "{\"resourceNo\":\"WP9999\"}");
        qr.findViewById(R.id.btn_confirm).performClick();
        waitFor("the error", () -> dialogText().contains("Unknown product: WP9999"));
        tapDialog(R.id.btn_ok);
        // After an unknown product, the scanner stays open for another try.
        assertFalse(qr.isFinishing());

        // An empty name cannot identify a device, so the app shows please_retry and then closes
        // the scanner with RESULT_CANCELED.
        scan(qr, "{\"model\":\"DL-200\",\"name\":\"\"}");   // a device code without its name
        waitFor("the error", () -> dialogText().contains(qr.getString(R.string.please_retry)));
        tapDialog(R.id.btn_ok);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(qr).getResultCode());
        assertTrue(qr.isFinishing());
    }
}
