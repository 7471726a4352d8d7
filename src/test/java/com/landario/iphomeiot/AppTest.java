package com.landario.iphomeiot;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.landario.common.CmxEncryptPreferences;
import com.landario.iphomeiot.login.LoginActivity;
import com.landario.iphomeiot.main.MainActivity;
import com.landario.protocol.http.CmxV2Manager;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import standin.cloud.CloudServer;

/**
 * Runs the app as Android starts it, against the cloud stand-in and a real MQTT broker on this machine.
 * The app's own "server_url" setting points it at the stand-in; the host is a stock phone.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static Server broker;
    protected static String brokerUri;
    /** Each subscription the broker has taken in this test, as "clientId topic". */
    private static final Set<String> subscriptions = ConcurrentHashMap.newKeySet();
    protected static CloudServer cloud;

    protected Application app;

    @Before
    public void startHost() throws IOException {
        startStandIns();
        cloud.reset();
        subscriptions.clear();   // the broker's record starts with this test
        ShadowBuild.setTags("release-keys");
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0d41b27e86");
        // The start-up initializers that the manifest's InitializationProvider names, which this host does not run
        // (each test is a fresh app process, so WorkManager starts anew on this test's application)
        Configuration work = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, work, new WorkManagerTaskExecutor(work.getTaskExecutor())));
        // and its local broadcasts reach none of an earlier test's screens
        try {
            java.lang.reflect.Field local = LocalBroadcastManager.class.getDeclaredField("mInstance");
            local.setAccessible(true);
            local.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        CmxEncryptPreferences.getInstance().putString(app, "server_url", cloud.url());
    }

    /** Lets the app's cloud answers still on their way land here, not in the next test's start. */
    @After
    public void letAnswersLand() {
        Dispatcher calls = ReflectionHelpers.<OkHttpClient>getField(CmxV2Manager.getInstance(), "client").dispatcher();
        long end = System.currentTimeMillis() + 5000;
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            settle(50);
        }
        settle(100);
    }

    static synchronized void startStandIns() throws IOException {
        if (cloud != null) {
            return;
        }
        int port = freePort();
        broker = startBroker(port);
        broker.addInterceptHandler(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "tests";
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage message) {
                subscriptions.add(message.getClientID() + " " + message.getTopicFilter());
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }
        });
        brokerUri = "tcp://127.0.0.1:" + port;
        cloud = CloudServer.start(brokerUri);
    }

    /** Whether a client has subscribed to this topic on the broker. */
    protected static boolean subscribed(String topic) {
        return subscriptions.stream().anyMatch(s -> s.endsWith(" " + topic));
    }

    /** A port on this machine that nothing listens on. */
    protected static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** An MQTT broker (Moquette, in-process) on this machine's port. */
    protected static Server startBroker(int port) throws IOException {
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        config.setProperty("websocket_port", "disabled");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        Server server = new Server();
        server.startServer(new MemoryConfig(config));
        return server;
    }

    /** Starts a job that WorkManager handed to JobScheduler, as the system does when it falls due. */
    protected static void startJob(JobInfo job) {
        Robolectric.buildService(SystemJobService.class).create().get().onStartJob(new JobParameters(null, null,
                job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));
    }

    /** Lets the main looper run (and its delayed tasks fall due) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the looper for a while, as time passes on the phone. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown view under root whose text is this, or null. */
    protected static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Rows of the app's provider table matching the condition. */
    protected int rows(Uri uri, String where, String... values) {
        try (Cursor c = app.getContentResolver().query(uri, null, where, values, null)) {
            return c == null ? 0 : c.getCount();
        }
    }

    /** The next activity the app started, created and shown as the system would. */
    protected <T extends Activity> T next(Class<T> type) {
        Intent[] holder = new Intent[1];
        waitFor("start of " + type.getSimpleName(), () -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            while (intent != null && (intent.getComponent() == null
                    || !intent.getComponent().getClassName().equals(type.getName()))) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            holder[0] = intent;
            return intent != null;
        });
        return Robolectric.buildActivity(type, holder[0]).setup().get();
    }

    /** Launches the manifest's launcher activity as the launcher does. */
    protected Activity launch() throws ClassNotFoundException {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("launcher activity", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a button of the dialog on top (a CmxDialog's btn_ok / btn_cancel, or an AlertDialog's button id). */
    protected static void tapDialog(int buttonId) {
        View[] button = new View[1];
        waitFor("a dialog", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            button[0] = dialog != null && dialog.isShowing() ? dialog.findViewById(buttonId) : null;
            return button[0] != null && button[0].getVisibility() == View.VISIBLE;
        });
        button[0].performClick();
        settle(100);
    }

    /** A call to the cloud API as another phone of the user would make it; answers the body. */
    protected static JSONObject call(String method, String path, String authorization, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(cloud.url() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", "application/json");
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(path + " answered " + connection.getResponseCode(), connection.getResponseCode() < 300);
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** A new account whose home (the seed's wallpad, WP0001) was linked from another phone; answers its e-mail. */
    protected static String accountWithHome(String name) throws Exception {
        String email = name + System.nanoTime() + "@home.test";
        cloud.addUser(email, "Passw0rd!", name);
        JSONObject token = call("POST", "/v2/oauth/user/authorize", null,
                new JSONObject().put("userId", email).put("password", "Passw0rd!").put("mobileUuid", "other-phone"));
        String authorization = token.getString("tokenType") + " " + token.getString("accessToken");
        call("POST", "/v2/group/register", authorization,
                new JSONObject().put("resourceNo", "WP0001").put("mobileUuid", "other-phone"));
        return email;
    }

    /** Signs in on the login screen as the user does and answers the main screen it opens. */
    protected MainActivity signInToHome(String name) throws Exception {
        String email = accountWithHome(name);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_id)).setText(email);
        ((TextView) login.findViewById(R.id.et_pw)).setText("Passw0rd!");
        login.findViewById(R.id.btn_login).performClick();
        tapDialog(R.id.btn_ok);   // push notices: agree
        if (ShadowDialog.getLatestDialog().isShowing()) {
            tapDialog(R.id.btn_ok);   // the account-unlink notice
        }
        return next(MainActivity.class);
    }

    /** The texts the screen shows, top to bottom. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                out.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
