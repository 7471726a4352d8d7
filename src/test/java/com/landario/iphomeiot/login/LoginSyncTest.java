package com.landario.iphomeiot.login;

import static org.junit.Assert.assertEquals;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;

import androidx.work.impl.background.systemjob.SystemJobService;

import com.landario.iphomeiot.account.AccountLinkActivity;
import com.landario.iphomeiot.account.SignedInTest;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginSyncTest extends SignedInTest {

    @Test
    public void afterLoginTheServiceSyncsDevicesScenesAndKeys() throws Exception {
        String email = homeWithSceneAndKey("Jung");
        Intent main = signIn(email, MainActivity.class);
        Robolectric.buildActivity(MainActivity.class, main).setup();
        runService(LoginManagerService.class);
        waitForSync(email, "Jung");
    }

    /** The access token the app keeps in its provider. */
    private String storedToken() {
        try (android.database.Cursor c = app.getContentResolver().query(AccountData.Columns.CONTENT_URI, null, null, null, null)) {
            c.moveToFirst();
            return c.getString(6);
        }
    }

    @Test
    public void theTokenIsRefreshedWhenItExpires() throws Exception {
        signIn(account("Oh"), AccountLinkActivity.class);
        String before = storedToken();
        // WorkManager hands the delayed work to JobScheduler, which starts it when it falls due and a network is up
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        waitFor("the scheduled refresh", () -> !scheduler.getAllPendingJobs().isEmpty());
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(AccountData.getInstance().expireIn * 1000L, job.getMinLatencyMillis(), 60000);   // due at expiry
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        SystemJobService service = Robolectric.buildService(SystemJobService.class).create().get();
        service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0,
                false, false, false, null, null, null));
        waitFor("the refreshed token", () -> !before.equals(storedToken()));
        call("POST", "/v2/group", storedToken(), new JSONObject());   // the cloud takes the new token
    }
}
