/*
 * Checks how MqttService behaves when the broker in the server list does not answer: the failed
 * connect becomes WorkManager work tagged WORK_MANAGER_MQTT_CONNECT, run as a JobScheduler job
 * that needs a network. The first test runs that job and lets a minute pass. It then starts a
 * broker on the same port, delivers the service's retry intent, and expects a connected client and
 * no notification. The second test leaves the network down, so the work stays enqueued until the
 * service is destroyed and cancels it. Each test points the shared ServerListData at a local port
 * and restores it afterwards.
 */
package com.landario.protocol.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.landario.common.Constant;
import com.landario.iphomeiot.AppTest;
import com.landario.iphomeiot.data.ServerListData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.List;

import io.moquette.broker.Server;

/** The service's connection to the broker: a failed connect is retried through MqttManagerWorker. */
public class MqttServiceTest extends AppTest {
    /**
     * Kept so restore can put back the singleton's own broker address for later tests.
     */
    private String brokerOfTheApp;
    private int port;

    /** The server list names a broker on this machine that does not answer yet. */
    @Before
    public void brokerDown() throws Exception {
        brokerOfTheApp = ServerListData.getInstance().mqttSslServer;
        port = freePort();
        ServerListData.getInstance().mqttSslServer = "tcp://127.0.0.1:" + port;
    }

    @After
    public void restore() {
        ServerListData.getInstance().mqttSslServer = brokerOfTheApp;
    }

    /**
     * get() blocks on WorkManager's future, and any failure becomes an AssertionError so the
     * lambdas passed to waitFor need not declare exceptions.
     */
    private List<WorkInfo> retries() {
        try {
            return WorkManager.getInstance(app).getWorkInfosByTag(Constant.WORK_MANAGER_MQTT_CONNECT).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }

    @Test
    public void aFailedConnectIsTriedAgainAMinuteLaterAndConnectsOnceTheBrokerAnswers() throws Exception {
        ServiceController<MqttService> service = Robolectric.buildService(MqttService.class).create();
        // WorkManager hands the retry to JobScheduler, which starts it once a network is up
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        waitFor("the retry job", () -> !scheduler.getAllPendingJobs().isEmpty());
        // While unconnected the service shows exactly one notification, which the end of the test
        // expects to be gone.
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        startJob(job);
        waitFor("the retry work", () -> retries().get(0).getState() == WorkInfo.State.SUCCEEDED);

        Server broker = startBroker(port);
        try {
            // Advances main-looper time past the one-minute retry delay so the service start with
            // the retry action is issued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            Intent retry = shadowOf(app).getNextStartedService();
            assertEquals(MqttService.ACTION_MQTT_TRY_CONNECT, retry.getAction());
            service.withIntent(retry).startCommand(0, 2);
            waitFor("the connection", () -> !broker.listConnectedClients().isEmpty()
                    && shadowOf(notifications()).getAllNotifications().isEmpty());
            service.destroy();
        } finally {
            // Stops the broker even when an assertion fails, so its port is released.
            broker.stopServer();
        }
    }

    @Test
    public void aRetryWaitingForTheNetworkIsDroppedWhenTheServiceStops() {
        // Without an active network the job's network constraint is unmet, so the work can only
        // stay ENQUEUED.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ServiceController<MqttService> service = Robolectric.buildService(MqttService.class).create();
        waitFor("the retry work", () -> !retries().isEmpty());
        settle(300);
        assertEquals(WorkInfo.State.ENQUEUED, retries().get(0).getState());

        service.destroy();
        // Destroying the service must cancel the work, remove its job and clear the notification.
        waitFor("the retry dropped", () -> retries().get(0).getState() == WorkInfo.State.CANCELLED);
        assertTrue(app.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }
}
