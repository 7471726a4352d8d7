/*
 * Checks what the boot-completed broadcast does under each auto-login setting: with auto-login on,
 * LoginManagerService runs and the home is synced for the account; with it off, no service is
 * started.
 */
package com.landario.iphomeiot.receiver;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.landario.iphomeiot.account.SignedInTest;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.iphomeiot.main.MainActivity;

import org.junit.Test;

public class InitReceiverTest extends SignedInTest {

    @Test
    public void atBootAutoLoginStartsTheServiceThatSyncsTheHome() throws Exception {
        String email = homeWithSceneAndKey("Kang");
        signIn(email, MainActivity.class);   // "remember" stays ticked: auto-login on
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        settle(100);
        runService(LoginManagerService.class);
        waitForSync(email, "Kang");
    }

    @Test
    public void withoutAutoLoginBootStartsNothing() throws Exception {
        signIn(homeWithSceneAndKey("Seo"), MainActivity.class, false);
        // Empties the queue of started services left by the login, so the check after boot sees
        // only what the broadcast itself started.
        while (shadowOf(app).getNextStartedService() != null) {
            // what the login itself started
        }
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        settle(100);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
