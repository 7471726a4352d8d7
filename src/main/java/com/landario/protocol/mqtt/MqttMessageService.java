/*
 * Keeps an MQTT connection open to the broker address read from ServerListData, passes each
 * arrived message to CgpParser, and shows a notification with a reconnect action while the link is
 * down. onCreate builds the client through MqttConnector, with this service as both Paho callback
 * and connection listener. Connection events all pass into onStatusChanged, which clears or posts
 * the notification, queues MqttManagerWorker on failure and refreshes the static connected flag
 * read by isConnected. onStartCommand handles the try-connect, subscribe and unsubscribe intents,
 * and onDestroy disconnects and cancels pending work.
 */
package com.landario.protocol.mqtt;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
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
import com.landario.protocol.cgp.CgpParser;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttMessageService extends Service implements MqttCallbackExtended, MqttConnectionListener {
    /**
     * Static, so it is shared by every caller of isConnected; it is written only at the end of
     * onStatusChanged, so it reflects the client state seen at the last status change rather than
     * a live query.
     */
    private static boolean connected = false;

    /**
     * Created together with mqttClient in onCreate only when the broker URL is non-empty, and
     * nulled again by releaseClient, which is why onStartCommand checks mqttClient before use.
     */
    private com.landario.protocol.mqtt.MqttConnector mqttConnector = null;
    private MqttAndroidClient mqttClient = null;

    public static final String ACTION_MQTT_SUBSCRIBE = "com.landario.iphomeiot.ACTION_MQTT_SUBSCRIBE";
    public static final String ACTION_MQTT_UNSUBSCRIBE = "com.landario.iphomeiot.ACTION_MQTT_UNSUBSCRIBE";
    /**
     * Carries a bare group number; subscribe and unsubscribe prefix it with "/group/".
     */
    public static final String EXTRA_MQTT_TOPIC_GROUP = "com.landario.iphomeiot.EXTRA_MQTT_TOPIC_GROUP";

    /**
     * An empty value stops the service in onCreate, and in the FAIL case it decides between
     * queuing a retry worker and stopping.
     */
    private String brokerUrl;


    /**
     * CONNECT comes from connectComplete or an already-connected try; DISCONNECT from a try or
     * topic request while unconnected; LOST from connectionLost; FAIL from onConnectionFail.
     */
    private enum ConnectionState{
        CONNECT,
        DISCONNECT,
        LOST,
        FAIL
    }

    private void onStatusChanged(ConnectionState connectionState) {
        Log.i("status="+connectionState.toString());
        switch (connectionState) {
            case CONNECT:
                cancelConnectionWork();
                break;

            case DISCONNECT:
                showNotification("IoT server connection is disconnected");
                break;

            case LOST:
                showNotification("IoT server connection is losted");
                break;

            case FAIL:
                showNotification("IoT server connection is failed");
                // The worker is tagged with its simple class name so cancelConnectionWork can
                // remove it by the same tag once a connection succeeds.
                if (!TextUtils.isEmpty(brokerUrl)) {
                    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(MqttManagerWorker.class).addTag(MqttManagerWorker.class.getSimpleName()).build();
                    WorkManager.getInstance(MqttMessageService.this).beginWith(request).enqueue();

                } else {
                    Log.w("mqttServer address is empty. service stop.");
                    stopSelf();
                }
                break;

            default:
                break;
        }

        // Runs after every state, so a DISCONNECT posted while reconnect is still pending records
        // false until a later callback.
        if(mqttClient != null) {
            connected = mqttClient.isConnected();
        } else {
            connected = false;
        }
    }

    private void subscribe(String topic) {
        try {
            // QoS 1; an MqttException is only logged, so callers get no signal that the
            // subscription failed.
            mqttConnector.subscribe(mqttClient, topic, 1);
            Log.i("MQTT subscribe=" + topic);

        } catch (MqttException e) {
            Log.e(e);
        }
    }

    private void unsubscribe(String topic) {
        Log.v();
        try {
            mqttConnector.unsubscribe(mqttClient, topic);

        } catch (MqttException e) {
            Log.e(e);
        }
    }

    public static boolean isConnected() {
        Log.d("isConnected="+connected);
        return connected;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service is used only through started intents.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onConnectionFail(String msg) {
        Log.e("MQTT Failure : " + msg);
        onStatusChanged(ConnectionState.FAIL);
    }

    @Override
    public void onConnectionSuccess() {
        Log.w("MQTT Success");
        // Clears the notification and queued retry but does not pass through onStatusChanged, so
        // the connected flag is refreshed when connectComplete later reports CONNECT.
        cancelConnectionWork();
    }

    @Override
    public void connectComplete(boolean b, String s) {
        /*
         * 재연결 시 그룹, 리소스, 유저 토픽을 상태와 관계없이 모두 다시 구독함.
         */
        try {
            // Resubscribes the group, resource and user topics, each at QoS 1; if this throws,
            // CONNECT is never reported and the disconnect notification and retry work stay in
            // place.
            mqttConnector.subscribeAll(mqttClient,
                    new String[]{"/group/"+ResourceData.getInstance().groupNo,
                            "/res/"+ResourceData.getInstance().resourceNo,
                            "/user/"+AccountData.getInstance().userNo}, new int[]{1, 1, 1});
            onStatusChanged(ConnectionState.CONNECT);

        } catch (MqttException e) {
            Log.e(e);
        }

        // These log lines run even when subscribeAll threw.
        Log.i("MQTT subscribe=/group/" + ResourceData.getInstance().groupNo);
        Log.i("MQTT subscribe=/res/" + ResourceData.getInstance().resourceNo);
        Log.i("MQTT subscribe=/user/" + AccountData.getInstance().userNo);
    }

    @Override
    public void connectionLost(Throwable throwable) {
        if (throwable != null) {
            // A null cause still counts as a lost connection.
            Log.e("MQTT connectionLost : " + throwable.toString());
        }

        onStatusChanged(ConnectionState.LOST);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        if (message != null) {
            Log.json(message.toString());
            // The topic argument is not used, so CgpParser must work out the message kind from its
            // text alone; this service is passed as its Context.
            CgpParser.parse(this, message.toString());
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
        Log.d();
    }

    @Override
    public void onCreate() {
		super.onCreate();
        Log.d();

        brokerUrl = ServerListData.getInstance().mqttSslServer;
        Log.i("brokerUrl="+brokerUrl);
        if(TextUtils.isEmpty(brokerUrl)) {
            // stopSelf does not end onCreate, so the alarm below is still set before the method
            // returns.
            stopSelf();

            // 3초 후 LoginManagerService 재시작 예약
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent serviceIntent = new Intent(this, LoginManagerService.class);
            // Request code 0 with no flags; the alarm restarts LoginManagerService three seconds
            // later, by wall-clock time.
            PendingIntent pendingIntent = PendingIntent.getService(this, 0, serviceIntent, 0);
            // Picks the most exact alarm call the API level offers, with setExactAndAllowWhileIdle
            // also firing during Doze idle.
            if(android.os.Build.VERSION.SDK_INT >= 23) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+3000, pendingIntent);
            } else if (android.os.Build.VERSION.SDK_INT >= 19) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+3000, pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+3000, pendingIntent);
            }
        } else {
            mqttConnector = new com.landario.protocol.mqtt.MqttConnector();
            mqttClient = mqttConnector.createClient(getApplicationContext(), brokerUrl, Utils.getTransactionId());
            mqttClient.setCallback(this);

            // The result arrives through this service's onConnectionSuccess or onConnectionFail.
            mqttConnector.connect(this);
        }
	}

    @Override
    public void onDestroy() {
        Log.i();
        releaseClient();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent happens when the system recreates the service because of START_STICKY; in
        // that case nothing is done beyond onCreate.
        if(intent != null) {
            String action = intent.getAction();
            if(action != null) {
                Log.i("action="+action);

                // Same action string that showNotification puts on its connect button, so pressing
                // it lands here.
                if (action.equalsIgnoreCase("com.landario.iphomeiot.ACTION_MQTT_TRY_CONNECT")) {
                    if (mqttClient != null) {
                        if (!mqttClient.isConnected()) {
                            Log.w("try connect");
                            // Posts the disconnected notification first, so the user sees it until
                            // a success callback cancels it.
                            onStatusChanged(ConnectionState.DISCONNECT);
                            mqttConnector.reconnect();
                        } else {
                            Log.w("already connected");
                            onStatusChanged(ConnectionState.CONNECT);
                        }
                    } else {
                        Log.e("mqttAndroidClient is null");
                    }

                } else if (action.equals(ACTION_MQTT_SUBSCRIBE)) {
                    String topic = intent.getStringExtra(EXTRA_MQTT_TOPIC_GROUP);
                    Log.d("topic="+topic);

                    // Topic changes are only sent over a live connection; otherwise the user gets
                    // the disconnected notification with its reconnect action instead.
                    if (mqttClient != null && mqttClient.isConnected()) {
                        subscribe("/group/"+topic);
                    } else {
                        Log.w("mqtt is not connected");
                        onStatusChanged(ConnectionState.DISCONNECT);
                    }

                } else if (action.equals(ACTION_MQTT_UNSUBSCRIBE)) {
                    String topic = intent.getStringExtra(EXTRA_MQTT_TOPIC_GROUP);
                    Log.d("topic="+topic);

                    if (mqttClient != null && mqttClient.isConnected()) {
                        unsubscribe("/group/"+topic);
                    } else {
                        Log.w("mqtt is not connected");
                        onStatusChanged(ConnectionState.DISCONNECT);
                    }
                }
            }
        }
        // Asks the system to recreate the service after it is killed, which reruns onCreate and
        // the connection setup.
        return Service.START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.d();

        // Stopping here leads to onDestroy, which releases the client.
        stopSelf();
    }

    private void releaseClient() {
        if (mqttClient != null) {
            try {
                if(mqttConnector != null) {
                    // The callback is removed after disconnect; if disconnect throws, the catch
                    // skips setCallback, but both fields are still nulled below.
                    mqttConnector.disconnect(mqttClient);
                }
                if (mqttClient != null) {
                    mqttClient.setCallback(null);
                }
            } catch (MqttException e) {
                Log.e(e);
            }
        }

        mqttClient = null;
        mqttConnector = null;

        // Also clears the disconnect notification and any queued retry so none outlive the
        // service.
        cancelConnectionWork();
    }

    private void showNotification(String content) {
        Intent intent = new Intent(this, MqttMessageService.class);
        intent.setAction("com.landario.iphomeiot.ACTION_MQTT_TRY_CONNECT");

        // Fixed request code 2001 with FLAG_UPDATE_CURRENT makes every notification reuse one
        // PendingIntent for the try-connect action.
        PendingIntent pi = PendingIntent.getService(this, 2001, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.landario.iphomeiot.Mqtt");
        builder.setSmallIcon(R.drawable.ic_mqtt_disconnect)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(content)
                .setAutoCancel(true)
                .setOngoing(false);
        builder.addAction(0, getString(R.string.connect), pi);

        Notification notification = builder.build();
        // One fixed ID, so a newer status replaces the older notification, and
        // cancelConnectionWork removes it by the same ID.
        notificationManager.notify(Constant.NOTI_ID_MQTT_DISCONNECT, notification);
    }

    private void cancelConnectionWork() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(Constant.NOTI_ID_MQTT_DISCONNECT);

        WorkManager.getInstance(this).cancelAllWorkByTag(MqttManagerWorker.class.getSimpleName());
    }
}
