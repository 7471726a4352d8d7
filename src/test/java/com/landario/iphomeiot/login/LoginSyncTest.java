package com.landario.iphomeiot.login;

import static org.junit.Assert.assertEquals;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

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

    @Test
    public void aSyncTheCloudRefusesShowsItsAnswer() throws Exception {
        String email = account("Yang");
        JSONObject other = call("POST", "/v2/oauth/user/authorize", null, new JSONObject()
                .put("userId", email).put("password", "Passw0rd!").put("mobileUuid", "other-phone"));
        linkHome(other.getString("tokenType") + " " + other.getString("accessToken"));
        Robolectric.buildActivity(MainActivity.class, signIn(email, MainActivity.class)).setup();
        // the account is deleted from the user's other phone, and the cloud drops this phone's token
        call("DELETE", "/v2/user/delete", other.getString("tokenType") + " " + other.getString("accessToken"),
                new JSONObject().put("userNo", other.getJSONObject("user").getString("userNo")));
        runService(LoginManagerService.class);
        waitFor("the error", () -> dialogText().contains("401 : Invalid access token"));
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
        // AppTest's start-up initializer binds WorkManager once per JVM, to the first test's app: bind it to this one
        Configuration config = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        signIn(account("Oh"), AccountLinkActivity.class);
        String before = storedToken();
        // WorkManager hands the delayed work to JobScheduler, which starts it when it falls due and a network is up
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        waitFor("the scheduled refresh", () -> !scheduler.getAllPendingJobs().isEmpty());
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(AccountData.getInstance().expireIn * 1000L, job.getMinLatencyMillis(), 60000);   // due at expiry
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        startJob(job);
        waitFor("the refreshed token", () -> !before.equals(storedToken()));
        call("POST", "/v2/group", storedToken(), new JSONObject());   // the cloud takes the new token
    }
}
