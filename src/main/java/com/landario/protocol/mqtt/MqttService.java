/*
 * Runs one Paho asynchronous MQTT client against the broker URL from ServerListData and passes
 * each incoming message to CgpMsgParser on the main thread. onCreate either schedules
 * LoginManagerService and stops when no URL is set, or builds the client, installs its callback
 * and connects. The callback resubscribes the three fixed topics on every completed connect, asks
 * for a reconnect when the link drops, and posts payloads to the main looper. Failures show a
 * notification whose connect action and the enqueued MqttManagerWorker both send
 * ACTION_MQTT_TRY_CONNECT back to onStartCommand, which also adds or removes "/group/" topics on
 * request.
 */
package com.landario.protocol.mqtt;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.data.ServerListData;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.protocol.cgp.CgpMsgParser;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttService extends Service {
    /**
     * mqtt topic 관리 및 mqtt 상태 관리, 수신 메세지 ui에 전달
     */
    public static final String ACTION_MQTT_SUBSCRIBE = "com.landario.iphomeiot.ACTION_MQTT_SUBSCRIBE";
    public static final String ACTION_MQTT_UNSUBSCRIBE = "com.landario.iphomeiot.ACTION_MQTT_UNSUBSCRIBE";
    /**
     * Sent by MqttManagerWorker and by the notification's connect action. onStartCommand matches
     * it case-insensitively, but the other two actions case-sensitively.
     */
    public static final String ACTION_MQTT_TRY_CONNECT = "com.landario.iphomeiot.ACTION_MQTT_TRY_CONNECT";

    /**
     * Carries only the group number; onStartCommand adds the "/group/" prefix, so "12" becomes
     * "/group/12".
     */
    public static final String EXTRA_MQTT_TOPIC_GROUP = "com.landario.iphomeiot.EXTRA_MQTT_TOPIC_GROUP";

    /**
     * Built once in the constructor from the singletons. Later changes to the group, resource or
     * user number take effect only when a new service instance is created.
     */
    private final String[] topics;
    /**
     * Index-for-index QoS for topics; subscribe(String[], int[]) pairs the two arrays, so they
     * must keep the same length.
     */
    private final int[] qosLevels;
    private final boolean active;
    /**
     * When this is empty, a FAIL stops the service instead of queuing a retry.
     */
    private String brokerUrl;
    private Context serviceContext;
    /**
     * Stays null until onCreate builds it and again after disconnect(). Callers catch
     * NullPointerException to cover those windows.
     */
    private IMqttAsyncClient mqttClient;

    /**
     * Runs before onCreate, so the singletons must already hold the numbers; for example, groupNo
     * 7 gives the topic "/group/7".
     */
    public MqttService() {
        this.active = true;
        topics = new String[]{"/group/" + ResourceData.getInstance().groupNo,
                "/res/" + ResourceData.getInstance().resourceNo,
                "/user/" + AccountData.getInstance().userNo};
        qosLevels = new int[]{1, 1, 1}; // 0(최대 한번 전달), 1(적어도 한번 전달), 2(확실하게 한번 전달)

    }

    /**
     * Removes the disconnect notification and any pending retry work under the shared tag, so
     * neither a stale alert nor a delayed restart outlives a good connection or a teardown.
     */
    private void cancelNotificationAndWork() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(Constant.NOTI_ID_MQTT_DISCONNECT);

        WorkManager.getInstance(this).cancelAllWorkByTag(Constant.WORK_MANAGER_MQTT_CONNECT);
    }

    /**
     * Asynchronous: the result arrives in the listener. An exception thrown synchronously is only
     * logged and sets no status. onFailure goes through FAIL, which queues the retry worker.
     */
    private void connect() {
        try {
            Log.i();
            mqttClient.connect(createConnectOptions(), serviceContext, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Log.i();
                    ((MqttAsyncClient) mqttClient).setBufferOpts(createBufferOptions());
                    subscribeAll(topics, qosLevels);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.e("Failure " + exception.toString());
                    updateStatus(ConnectionStatus.FAIL);
                }
            });
        } catch (MqttException | IllegalArgumentException | NullPointerException e) {
            Log.e(e);
        }
    }

    @NonNull
    private DisconnectedBufferOptions createBufferOptions() {
        //TODO buffer protocol 확인 필요
        DisconnectedBufferOptions bufferedOpts = new DisconnectedBufferOptions();
        // Holds up to 100 messages published while offline, in memory only. Because the oldest are
        // not deleted, publishes beyond 100 are rejected.
        bufferedOpts.setBufferEnabled(true);
        bufferedOpts.setBufferSize(100);
        bufferedOpts.setPersistBuffer(false);
        bufferedOpts.setDeleteOldestMessages(false);
        return bufferedOpts;
    }

    @NonNull
    private MqttConnectOptions createConnectOptions() {
        //TODO mqtt connect protocol 확인 필요
        MqttConnectOptions options = new MqttConnectOptions();
        // A clean session means the broker keeps no subscriptions between connections, which is
        // why connectComplete subscribes again every time.
        options.setCleanSession(true);
        // With this set, Paho reconnects on its own after a lost link and then calls
        // connectComplete with reconnect=true.
        options.setAutomaticReconnect(true);
        return options;
    }

    /**
     * The callback is cleared first so that teardown cannot reach connectionLost, which would
     * start a reconnect. If disconnect throws, close releases the client. Notification and work
     * are cancelled even when no client exists.
     */
    private void disconnect() {
        try {
            if (null != mqttClient) {
                mqttClient.setCallback(null);
                try {
                    mqttClient.disconnect();
                } catch (MqttException e) {
                    Log.e(e.toString());
                    mqttClient.close();
                }
                mqttClient = null;
            }

        } catch (MqttException | NullPointerException e) {
            Log.e(e.toString());
        }

        cancelNotificationAndWork();
    }

    /**
     * Turns a status into side effects: CONNECT clears the alert and retry work, LOST asks for a
     * reconnect and notifies, and FAIL notifies and then either queues retry work or stops the
     * service.
     */
    private void updateStatus(ConnectionStatus status) {
        Log.i("status=" + status.toString());
        switch (status) {
            case CONNECT:
                cancelNotificationAndWork();
                break;
            case DISCONNECT:
                showNotification("IoT server connection is disconnected");
                break;
            case LOST:
                try {
                    // Reconnect is asynchronous, so the notification is shown anyway. A later
                    // connectComplete cancels it.
                    mqttClient.reconnect();
                } catch (MqttException | NullPointerException e) {
                    Log.w(e.getMessage());
                }

                showNotification("IoT server connection is losted");
                break;
            case FAIL:
                showNotification("IoT server connection is failed");
                // Worked path: a connect fails while offline, the work waits for a network, the
                // worker runs and posts the service start, and one minute later onStartCommand
                // maps TRY_CONNECT to LOST and calls reconnect.
                if (!TextUtils.isEmpty(brokerUrl)) {
                    Constraints constraints = new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build();

                    // The tag lets cancelNotificationAndWork drop this request once a connection
                    // completes.
                    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(MqttManagerWorker.class)
                            .setConstraints(constraints)
                            .addTag(Constant.WORK_MANAGER_MQTT_CONNECT)
                            .build();
                    // Not enqueued as unique work, so each FAIL adds another request rather than
                    // replacing one still pending.
                    WorkManager.getInstance(serviceContext)
                            .beginWith(request)
                            .enqueue();
                } else {
                    Log.w("mqttServer address is empty. service stop.");
                    stopSelf();
                }
                break;
        }
    }

    /**
     * Uses the fixed notification id, so each call replaces the previous alert. The "connect"
     * action restarts this service with ACTION_MQTT_TRY_CONNECT.
     */
    private void showNotification(String message) {
        Intent intent = new Intent(this, MqttService.class);
        intent.setAction(MqttService.ACTION_MQTT_TRY_CONNECT);

        int flags = PendingIntent.FLAG_UPDATE_CURRENT;

        // When Utils.isSLater() holds, FLAG_IMMUTABLE is added as well.
        if (Utils.isSLater()) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        // Request code 2001 with FLAG_UPDATE_CURRENT reuses a single PendingIntent across all
        // calls.
        PendingIntent pIntent = PendingIntent.getService(this, 2001, intent, flags);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.landario.iphomeiot.Mqtt")
                .setSmallIcon(R.drawable.ic_mqtt_disconnect)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setOngoing(false);
        builder.addAction(0, getString(R.string.connect), pIntent);

        notificationManager.notify(Constant.NOTI_ID_MQTT_DISCONNECT, builder.build());
    }

    /**
     * The outcome only reaches the log; a failed subscription is not retried.
     */
    private void subscribe(final String topic, int qos) {
        try {
            mqttClient.subscribe(topic, qos)
                    .setActionCallback(new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken asyncActionToken) {
                            Log.w("MQTT subscribe successfully ");
                            Log.i("MQTT subscribe=" + topic);
                        }

                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                            Log.e("MQTT subscribe failed : " + exception.toString());
                        }
                    });
        } catch (MqttException | NullPointerException e) {
            Log.e(e);
        }
    }

    /**
     * topicFilters and qos must be the same length.
     */
    private void subscribeAll(final String[] topicFilters, final int[] qos) {
        try {
            mqttClient.subscribe(topicFilters, qos)
                    .setActionCallback(new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken asyncActionToken) {
                            Log.w("MQTT Subscribe Successfully ");
                            for (String topic : topicFilters) {
                                Log.i("MQTT subscribe=" + topic);
                            }
                        }

                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                            Log.e("MQTT subscribe failed : " + exception.toString());
                        }
                    });
        } catch (MqttException | NullPointerException e) {
            Log.e(e);
        }
    }

    /**
     * As with subscribe, a failure is only logged.
     */
    private void unsubscribe(final String topic) {
        try {
            mqttClient.unsubscribe(topic)
                    .setActionCallback(new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken asyncActionToken) {
                            Log.w("MQTT unsubscribe successfully ");
                            Log.i("MQTT unsubscribe=" + topic);
                        }

                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                            Log.e("MQTT unsubscribe failed : " + exception.toString());
                        }
                    });

        } catch (MqttException | NullPointerException e) {
            Log.e(e);
        }
    }

    private void unsubscribeAll(final String[] topicFilters) {
        try {
            mqttClient.unsubscribe(topicFilters)
                    .setActionCallback(new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken asyncActionToken) {
                            Log.w("MQTT unsubscribe Successfully ");
                            for (String topic : topicFilters) {
                                Log.i("MQTT subscribe=" + topic);
                            }
                        }

                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                            Log.e("MQTT unsubscribe failed : " + exception.toString());
                        }
                    });

        } catch (MqttException | NullPointerException e) {
            Log.e(e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Uses the service itself as the context passed to the client and to WorkManager.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d();

        serviceContext = this;
        brokerUrl = ServerListData.getInstance().mqttSslServer;
        Log.i("brokerUrl=" + brokerUrl);
        // With no broker URL, no client is built. LoginManagerService is started 3000 ms later by
        // an alarm, and any onStartCommand that still arrives finds mqttClient null and logs the
        // caught NullPointerException.
        if (TextUtils.isEmpty(brokerUrl)) {
            stopSelf();

            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            Intent fireIntent = new Intent(this, LoginManagerService.class);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;

            if (Utils.isSLater()) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent operation = PendingIntent.getService(this, 0, fireIntent, flags);

            // Picks the most precise alarm call the platform offers: API 23 and up also fires in
            // Doze, API 19 and up is exact, and older versions use set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3000, operation);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3000, operation);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3000, operation);
            }

            return;
        }

        try {
            // The client id comes from Utils.getTransactionId(). MemoryPersistence keeps in-flight
            // QoS state only while the process lives.
            mqttClient = new MqttAsyncClient(brokerUrl, Utils.getTransactionId(), new MemoryPersistence());
        } catch (MqttException | NullPointerException e) {
            Log.e(e);
        }

        mqttClient.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                Log.i("reconnect=" + reconnect + ", serverURI=" + serverURI);
                unsubscribeAll(topics);
                subscribeAll(topics, qosLevels);

                updateStatus(ConnectionStatus.CONNECT);
                cancelNotificationAndWork();
            }

            @Override
            public void connectionLost(Throwable cause) {
                Log.i();
                if (null != cause) {
                    Log.e("MQTT connectionLost : " + cause.toString());
                }

                updateStatus(ConnectionStatus.LOST);
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) throws Exception {
                if (null != message) {
                    Log.json(message.toString());

                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(() -> deliverMessage(message));
                }
            }

            // Reports only completed publishes, and this class publishes nothing.
            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }

            private void deliverMessage(MqttMessage message) {
                CgpMsgParser.parse(serviceContext, message.toString());
            }
        });

        connect();
    }

    /**
     * Closing the client and cancelling the tagged work here stops a stopped service from being
     * restarted by a pending retry.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i();

        disconnect();
    }

    /**
     * START_STICKY has the system recreate the service after it is killed; the restart delivers a
     * null intent, which skips all action handling.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (null != intent) {
            String action = intent.getAction();
            if (null != action) {
                Log.i("action=" + action);
                // Connected maps to CONNECT, which clears the alert and work; otherwise LOST asks
                // the client to reconnect.
                if (action.equalsIgnoreCase(ACTION_MQTT_TRY_CONNECT)) {
                    try {
                        if (mqttClient.isConnected()) {
                            Log.w("already connected");
                            updateStatus(ConnectionStatus.CONNECT);
                        } else {
                            Log.w("try connect");
                            updateStatus(ConnectionStatus.LOST);
                        }
                    } catch (NullPointerException e) {
                        Log.e(e);
                    }
                } else if (action.equals(ACTION_MQTT_SUBSCRIBE)) {
                    // A missing extra yields the topic "/group/null". Subscriptions made here use
                    // QoS 1.
                    String topic = intent.getStringExtra(EXTRA_MQTT_TOPIC_GROUP);
                    Log.d("topic=" + topic);

                    try {
                        if (mqttClient.isConnected()) {
                            Log.w("already connected. subscribe");
                            subscribe("/group/" + topic, 1);
                        } else {
                            Log.w("mqtt is not connected");
                            // The subscription request is dropped here; only a reconnect is
                            // requested, and the topic is not subscribed once the link returns.
                            updateStatus(ConnectionStatus.LOST);
                        }
                    } catch (NullPointerException e) {
                        Log.e(e);
                    }
                } else if (action.equals(ACTION_MQTT_UNSUBSCRIBE)) {
                    // The same flow as subscribe, with the same "/group/" prefix.
                    String topic = intent.getStringExtra(EXTRA_MQTT_TOPIC_GROUP);
                    Log.d("topic=" + topic);

                    try {
                        if (mqttClient.isConnected()) {
                            Log.w("already connected. unsubscribe");
                            unsubscribe("/group/" + topic);
                        } else {
                            Log.w("mqtt is not connected");
                            updateStatus(ConnectionStatus.LOST);
                        }
                    } catch (NullPointerException e) {
                        Log.e(e);
                    }
                }
            }
        }

        return Service.START_STICKY;
    }

    /**
     * Swiping the app from recents stops the service, and onDestroy then disconnects the client
     * and cancels the retry work.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.d();

        stopSelf();
    }

    /**
     * Input to updateStatus; each value selects one branch of its switch.
     */
    private enum ConnectionStatus {
        CONNECT,
        DISCONNECT,
        LOST,
        FAIL,
    }
}
