/*
 * Sends every cloud request through one shared OkHttpClient, which adds a User-Agent header once
 * setUserAgent has run. Each Retrofit API is built on first use for its normalized base URL and
 * cached for reuse. Each public method builds its body with json(), Gson or a command envelope,
 * then hands a lambda to enqueue. enqueue reports an empty or unusable base URL to the callback as
 * a failure, so callers see one path for every error. Calls that only use auth() need setAuthUrl
 * to have run in this process, while auth(context) can fall back to the stored setting. Calls to
 * the group, key, iot, scenario, push and uc servers need the matching ServerListData field filled
 * first.
 */
package com.landario.protocol.http;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.iphomeiot.account.signup.SignUpData;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.LocationData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.data.SceneData;
import com.landario.iphomeiot.data.ServerListData;
import com.landario.onepass.OnePassRegisterData;
import com.landario.onepass.data.OnePassGuestIssuanceRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Process-wide client of the cloud API. Each call goes to the server of its type: the auth URL set
 * by setAuthUrl, the others from ServerListData. Answers reach the caller's Callback on the main
 * thread.
 */
public class CmxV2Manager {
    /**
     * volatile, so that with double-checked locking in getInstance a thread that reads a non-null
     * reference also sees the constructor's writes, including the built client.
     */
    private static volatile CmxV2Manager instance;

    private final Map<String, CmxV2Api> apis = new ConcurrentHashMap<>();
    /**
     * Main-looper handler used twice: as Retrofit's callback executor, and to post the failures
     * enqueue raises itself. Either way the callback runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One client for every Retrofit instance, so all servers share its connection pool and the
     * User-Agent interceptor.
     */
    private final OkHttpClient client;
    /**
     * Empty until setAuthUrl runs, or until auth(context) loads the stored setting.
     */
    private volatile String authUrl;
    /**
     * Read by the interceptor on each request. Requests sent after setUserAgent carry the header
     * and earlier ones do not.
     */
    private volatile String userAgent;

    /**
     * Defers creating the Call until enqueue has checked the base URL and resolved the API, so
     * exceptions thrown while building it can be caught there.
     */
    private interface ApiCall<T> {
        Call<T> make(CmxV2Api api);
    }

    /**
     * Raw String bodies both ways; every other type is left to Gson.
     */
    private static class StringConverterFactory extends Converter.Factory {
        /**
         * Content type of outgoing String bodies. Every json() result and Gson string the public
         * methods send is labelled with it.
         */
        private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null for non-String types makes Retrofit try the next factory, Gson. This
            // factory is added first so a String response is read raw by ResponseBody::string
            // instead of being parsed as a JSON string.
            return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // A String parameter is sent byte for byte as the request body, so the JSON built by
            // json() is not quoted again by Gson.
            return type == String.class ? (Converter<String, RequestBody>) value -> RequestBody.create(JSON, value) : null;
        }
    }

    private CmxV2Manager() {
        // The interceptor runs for every request on every cached API, because all of them use this
        // client.
        client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Before setUserAgent the request goes out unchanged, with OkHttp's default
                    // agent.
                    if (userAgent == null)
                        return chain.proceed(chain.request());
                    // Request.Builder.header replaces any User-Agent already on the request
                    // instead of adding a second one.
                    return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build());
                })
                .build();
    }

    public static CmxV2Manager getInstance() {
        // The first check skips the lock once the instance exists, and the second check inside the
        // lock stops two threads from each building a client.
        if (instance == null) {
            synchronized (CmxV2Manager.class) {
                if (instance == null)
                    instance = new CmxV2Manager();
            }
        }
        return instance;
    }

    /**
     * Stores the URL as the "server_url" setting and uses it for the auth server from now on.
     */
    public void setAuthUrl(Context context, String url) {
        Log.d("url=" + url);
        // Set in memory before persisting, so auth() calls made right after this return see the
        // new URL.
        authUrl = url;
        // Persisted so that auth(context) in a process that never called this method can read the
        // URL back.
        CmxEncryptPreferences.getInstance().putString(context, CmxEncryptPreferences.KEY_SERVER_URL, url);
    }

    public void setUserAgent(String appVersion) {
        // For appVersion "A" this gives "HomeIoT/A (Android " + release + "; " + model + ")", with
        // release and model taken from android.os.Build.
        userAgent = "HomeIoT/" + appVersion + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    // ---- base URLs ----

    private String auth() {
        // No fallback here: if setAuthUrl never ran in this process, the value is null or empty,
        // and enqueue turns that into onFailure.
        return authUrl;
    }

    /**
     * A process that never called setAuthUrl (boot receiver, token worker) reads the stored setting.
     */
    private String auth(Context context) {
        // Loads only when the URL is empty and a context is given, and caches the result in
        // authUrl so later auth() calls see it too. If nothing is stored, the default "" keeps it
        // empty and the request fails through onFailure.
        if (TextUtils.isEmpty(authUrl) && context != null)
            authUrl = CmxEncryptPreferences.getInstance().getString(context, CmxEncryptPreferences.KEY_SERVER_URL, "");
        return authUrl;
    }

    private static String group() {
        // Read on each call, so a ServerListData refreshed after serverList applies to the next
        // request. A null field fails in enqueue's empty check.
        return ServerListData.getInstance().groupServer;
    }

    private static String iot() {
        return ServerListData.getInstance().iotServer;
    }

    private static String key() {
        return ServerListData.getInstance().keyServer;
    }

    private static String scenario() {
        return ServerListData.getInstance().scenarioServer;
    }

    private static String push() {
        return ServerListData.getInstance().pushServer;
    }

    private static String uc() {
        return ServerListData.getInstance().ucServer;
    }

    private CmxV2Api api(String baseUrl) {
        String base = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        CmxV2Api api = apis.get(base);
        if (api == null) {
            // baseUrl throws IllegalArgumentException for a malformed URL. That happens inside
            // enqueue's try, so it reaches the callback as onFailure.
            api = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(client)
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(new StringConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(CmxV2Api.class);
            // A race can build the same API twice; the later put simply replaces the earlier one,
            // and both use the same client and settings.
            apis.put(base, api);
        }
        return api;
    }

    /**
     * A missing or malformed base URL is reported through onFailure, as a network error would be.
     */
    private <T> void enqueue(String baseUrl, ApiCall<T> request, Callback<T> callback) {
        Call<T> call;
        try {
            // isEmpty covers null as well, so api() never calls endsWith on a null URL.
            if (TextUtils.isEmpty(baseUrl))
                throw new IllegalStateException("server url is empty");
            call = request.make(api(baseUrl));
        } catch (RuntimeException e) {
            Log.e(e);
            // Posted instead of called directly, so the callback always runs later on the main
            // thread, like a real network failure. The Call argument is null, so callbacks must
            // not use it.
            mainHandler.post(() -> callback.onFailure(null, e));
            return;
        }
        // Runs asynchronously on OkHttp's dispatcher. The response or error comes back through
        // mainHandler because of the callback executor.
        call.enqueue(callback);
    }

    /**
     * Builds a JSON body from name/value pairs; a null value leaves the name out.
     */
    private static String json(Object... nameValues) {
        JSONObject object = new JSONObject();
        try {
            // Walks the arguments as name/value pairs; a trailing name with no value is ignored.
            // JSONObject.put with a null value removes the name, so json("a","1","b",null) gives
            // {"a":"1"}.
            for (int i = 0; i + 1 < nameValues.length; i += 2)
                object.put((String) nameValues[i], nameValues[i + 1]);
        } catch (JSONException e) {
            // A JSONException, such as one for a non-finite double, ends the loop, and only the
            // pairs put before it are sent.
            Log.e(e);
        }
        return object.toString();
    }

    private static String enc(String value) {
        // Percent-encodes with Uri.encode, e.g. "a b" becomes "a%20b"; null is passed on
        // unchanged.
        return value == null ? null : Uri.encode(value);
    }

    private static String mobileUuid(Context context) {
        // Returns "" when no UUID is stored. That is a non-null value, so "mobileUuid" is still
        // sent, as an empty string.
        return CmxEncryptPreferences.getInstance().getString(context, CmxEncryptPreferences.KEY_DEVICE_UUID, "");
    }

    // ---- auth server: account ----

    public void serverList(Callback<String> callback) {
        // Uses auth() without a context, so setAuthUrl must have run in this process first.
        enqueue(auth(), CmxV2Api::serverList, callback);
    }

    public void userAuthorize(Context context, String id, String pwd, Callback<String> callback) {
        String body = json("userId", id, "password", pwd, "mobileUuid", mobileUuid(context), "appPkg", context.getPackageName());
        // Passes the context so a process that never called setAuthUrl can still reach the stored
        // auth server.
        enqueue(auth(context), api -> api.userAuthorize(body), callback);
    }

    public void userSnsAuthorize(Context context, String snsUserId, Callback<String> callback) {
        String body = json("snsUserId", snsUserId, "mobileUuid", mobileUuid(context), "appPkg", context.getPackageName());
        enqueue(auth(context), api -> api.userSnsAuthorize(body), callback);
    }

    public void refreshToken(Context context, Callback<String> callback) {
        AccountData account = AccountData.getInstance();
        // An id of -1 causes account.setData(context) to be called before refreshToken is read, so
        // callers outside the login flow, such as a background worker, can use this method.
        if (account.id == -1)
            account.setData(context);
        String body = json("refreshToken", account.refreshToken, "mobileUuid", mobileUuid(context));
        enqueue(auth(context), api -> api.refreshToken(body), callback);
    }

    public void userRegister(Context context, SignUpData data, Callback<String> callback) {
        // Getters that return null leave their names out of the body, because of json().
        String body = json("email", data.getEmail(), "password", data.getPassword(), "name", data.getName(),
                "authKey", data.getAuthKey(), "type", data.getType(),
                "mobileUuid", mobileUuid(context), "appPkg", context.getPackageName());
        enqueue(auth(context), api -> api.userRegister(body), callback);
    }

    public void userSnsRegister(Context context, SignUpData data, Callback<String> callback) {
        String body = json("snsUserId", data.getSnsUserId(), "snsMedia", data.getSnsMedia(), "email", data.getSnsEmail(),
                "name", data.getName(), "mobileUuid", mobileUuid(context), "appPkg", context.getPackageName());
        enqueue(auth(context), api -> api.userSnsRegister(body), callback);
    }

    public void userExist(String userId, Callback<String> callback) {
        String body = json("userId", userId);
        enqueue(auth(), api -> api.userExist(body), callback);
    }

    public void userExistNickName(AccountData account, String name, Callback<String> callback) {
        String body = json("name", name);
        enqueue(auth(), api -> api.userExistNickName(account.authorization, body), callback);
    }

    public void userEmailSend(Context context, SignUpData data, Callback<String> callback) {
        String body = json("email", data.getEmail(), "type", data.getType(),
                "language", Utils.getCurrentLocale(context).getLanguage());
        enqueue(auth(context), api -> api.userEmailSend(body), callback);
    }

    public void userEmailCheck(SignUpData data, Callback<String> callback) {
        String body = json("email", data.getEmail(), "authKey", data.getAuthKey());
        enqueue(auth(), api -> api.userEmailCheck(body), callback);
    }

    public void userPassword(SignUpData data, Callback<String> callback) {
        String body = json("email", data.getEmail(), "password", data.getPassword(), "authKey", data.getAuthKey());
        enqueue(auth(), api -> api.userPassword(body), callback);
    }

    public void userModify(AccountData account, String password, String name, Callback<String> callback) {
        String body = json("userId", account.accountId, "password", password, "name", name);
        enqueue(auth(), api -> api.userModify(account.authorization, body), callback);
    }

    public void userSnsModify(AccountData account, String name, Callback<String> callback) {
        String body = json("userNo", account.userNo, "name", name);
        enqueue(auth(), api -> api.userSnsModify(account.authorization, body), callback);
    }

    public void userDelete(AccountData account, Callback<String> callback) {
        String body = json("userNo", account.userNo);
        enqueue(auth(), api -> api.userDelete(account.authorization, body), callback);
    }

    public void userResourceModify(AccountData account, String resourceNo, String nickName, Callback<String> callback) {
        String body = json("resourceNo", resourceNo, "resourceNickName", nickName);
        enqueue(auth(), api -> api.userResourceModify(account.authorization, body), callback);
    }

    public void userComplexMatchingKey(AccountData account, OnePassRegisterData data, Callback<String> callback) {
        // Gson writes each serialized field of the object under its own name, so the body follows
        // OnePassRegisterData's fields.
        String body = new Gson().toJson(data);
        enqueue(auth(), api -> api.userComplexMatchingKey(account.authorization, body), callback);
    }

    public void matchingKeyList(AccountData account, ArrayList<String> resourceNos, Callback<String> callback) {
        // The list becomes a JSON array, e.g. ["r1","r2"] gives {"resources":["r1","r2"]}.
        String body = json("resources", new JSONArray(resourceNos));
        enqueue(auth(), api -> api.matchingKeyList(account.authorization, body), callback);
    }

    // ---- group server: groups, members, locations, notices ----

    public void groupRegister(Context context, AccountData account, ResourceData resource, Callback<String> callback) {
        String body = json("resourceNo", resource.resourceNo, "mobileUuid", mobileUuid(context));
        // Group-server calls read ServerListData.groupServer on each request, and the account's
        // authorization is passed to the API with the body.
        enqueue(group(), api -> api.groupRegister(account.authorization, body), callback);
    }

    public void groupLookup(AccountData account, Callback<String> callback) {
        String body = json("userNo", account.userNo);
        enqueue(group(), api -> api.groupLookup(account.authorization, body), callback);
    }

    public void unlinkAccount(AccountData account, String groupNo, String userNo, Callback<String> callback) {
        String body = json("groupNo", groupNo, "userNo", userNo);
        enqueue(group(), api -> api.unlinkAccount(account.authorization, body), callback);
    }

    public void groupAdminOnlyMobile(AccountData account, OnePassData data, String oldMasterNo, Callback<String> callback) {
        String body = json("groupNo", data.groupNo, "resourceNo", data.resourceNo, "oldMasterNo", oldMasterNo);
        enqueue(group(), api -> api.groupAdminOnlyMobile(account.authorization, body), callback);
    }

    public void groupInitialization(AccountData account, GroupListData groupData, GroupListData userData,
                                    String userType, Callback<String> callback) {
        String body = json("groupNo", groupData.groupNo, "resourceNo", groupData.resourceNo,
                "userNo", userData.userNo, "userType", userType);
        enqueue(group(), api -> api.groupInitialization(account.authorization, body), callback);
    }

    public void groupMemberList(AccountData account, OnePassData data, Callback<String> callback) {
        String body = json("groupNo", data.groupNo, "resourceNo", data.resourceNo);
        enqueue(group(), api -> api.groupMemberList(account.authorization, body), callback);
    }

    public void groupResourceMemberList(AccountData account, OnePassData data, Callback<String> callback) {
        String body = json("groupNo", data.groupNo, "resourceNo", data.resourceNo);
        enqueue(group(), api -> api.groupResourceMemberList(account.authorization, body), callback);
    }

    public void groupResourceNameEdit(AccountData account, GroupListData groupData, Callback<String> callback) {
        String body = json("groupNo", groupData.groupNo, "resourceNo", groupData.resourceNo,
                "resourceNickName", groupData.resourceNickName);
        enqueue(group(), api -> api.groupResourceNameEdit(account.authorization, body), callback);
    }

    public void locationRegister(AccountData account, LocationData data, Callback<String> callback) {
        String body = json("resourceNo", data.resourceNo, "locationNickName", data.locationNickName,
                "latitude", data.latitude, "longitude", data.longitude, "radius", data.radius);
        enqueue(group(), api -> api.locationRegister(account.authorization, body), callback);
    }

    public void locationList(AccountData account, Callback<String> callback) {
        enqueue(group(), api -> api.locationList(account.authorization), callback);
    }

    public void shareRequest(AccountData account, OnePassData data, String userNo, String notiType, String message,
                             Callback<String> callback) {
        String body = json("resourceNo", data.resourceNo, "userNo", userNo, "notiType", notiType, "requestMessage", message);
        enqueue(group(), api -> api.shareRequest(account.authorization, body), callback);
    }

    public void shareApprove(AccountData account, OnePassData data, String notiNo, String approval, Callback<String> callback) {
        String body = json("resourceNo", data.resourceNo, "notiNo", notiNo, "approval", approval);
        enqueue(group(), api -> api.shareApprove(account.authorization, body), callback);
    }

    public void notiList(AccountData account, String groupNo, String registerDt, Callback<String> callback) {
        String body = json("groupNo", groupNo, "registerDt", registerDt);
        enqueue(group(), api -> api.notiList(account.authorization, body), callback);
    }

    public void notiCheck(AccountData account, String keyType, String notiNo, Callback<String> callback) {
        String body = json("keyType", keyType, "notiNo", notiNo);
        enqueue(group(), api -> api.notiCheck(account.authorization, body), callback);
    }

    // ---- key server: keys, guest passes, access log ----

    public void keyList(AccountData account, Callback<String> callback) {
        String body = json("userNo", account.userNo);
        enqueue(key(), api -> api.keyList(account.authorization, body), callback);
    }

    public void masterKey(AccountData account, OnePassData data, Callback<String> callback) {
        String body = json("groupNo", data.groupNo, "resourceNo", data.resourceNo);
        enqueue(key(), api -> api.masterKey(account.authorization, body), callback);
    }

    /**
     * keyKind: "M" matching key, "E" master key, "G" guest code written to the device.
     */
    public void keyResourceWrite(AccountData account, OnePassData data, String keyKind, Callback<String> callback) {
        // writeState is always "Y"; keyKind is passed through unchanged.
        String body = json("resourceNo", data.resourceNo, "keyNo", data.keyNo, "keyKind", keyKind, "writeState", "Y");
        enqueue(key(), api -> api.keyResourceWrite(account.authorization, body), callback);
    }

    public void keyDelete(AccountData account, OnePassData data, String userType, Callback<String> callback) {
        String body = json("resourceNo", data.resourceNo, "keyNo", data.keyNo, "userType", userType);
        enqueue(key(), api -> api.keyDelete(account.authorization, body), callback);
    }

    public void keyResourceDelete(AccountData account, OnePassData data, String userNo, String userType,
                                  Callback<String> callback) {
        String body = json("resourceNo", data.resourceNo, "userNo", userNo, "userType", userType);
        enqueue(key(), api -> api.keyResourceDelete(account.authorization, body), callback);
    }

    public void guestKeys(AccountData account, Callback<String> callback) {
        enqueue(key(), api -> api.guestKeys(account.authorization), callback);
    }

    public void guestKeyApprove(AccountData account, String resourceNo, String ekeyNo, String guestCode,
                                Callback<String> callback) {
        String body = json("resourceNo", resourceNo, "ekeyNo", ekeyNo, "guestCode", guestCode);
        enqueue(key(), api -> api.guestKeyApprove(account.authorization, body), callback);
    }

    public void guestKeyDelete(AccountData account, int ekeySeqno, Callback<String> callback) {
        // No body: the sequence number is handed to the API method directly.
        enqueue(key(), api -> api.guestKeyDelete(account.authorization, ekeySeqno), callback);
    }

    public void guestInviteQuery(AccountData account, String nickName, Callback<String> callback) {
        // The nickname is encoded with enc before reaching the API, so spaces and non-ASCII
        // characters travel as percent escapes.
        enqueue(key(), api -> api.guestInviteQuery(account.authorization, enc(nickName)), callback);
    }

    public void guestInviteInfo(AccountData account, Callback<String> callback) {
        enqueue(key(), api -> api.guestInviteInfo(account.authorization), callback);
    }

    public void guestIssue(AccountData account, OnePassGuestIssuanceRequest request, Callback<String> callback) {
        String body = new Gson().toJson(request);
        enqueue(key(), api -> api.guestIssue(account.authorization, body), callback);
    }

    /**
     * accessType follows the log query's codes: "3" guest key, "2" master key.
     */
    public void accessLog(AccountData account, OnePassData data, String dateTime, Callback<String> callback) {
        String body = json("resourceNo", data.resourceNo, "keyNo", data.keyNo,
                "accessType", "G".equals(data.keyType) ? "3" : "2", "dateTime", dateTime);
        enqueue(key(), api -> api.accessLog(account.authorization, body), callback);
    }

    public void accessLogQuery(AccountData account, OnePassData data, String startDate, String endDate,
                               Callback<String> callback) {
        String body = json("resourceNo", data.resourceNo, "startDate", startDate, "endDate", endDate);
        enqueue(key(), api -> api.accessLogQuery(account.authorization, body), callback);
    }

    // ---- iot server: devices ----

    public void resourceDeviceList(AccountData account, ResourceData resource, Callback<String> callback) {
        // Sends no body: the encoded resource number goes to the API as a parameter.
        enqueue(iot(), api -> api.resourceDeviceList(account.authorization, enc(resource.resourceNo)), callback);
    }

    public void deviceControl(AccountData account, ResourceData resource, JSONObject device, Callback<String> callback) {
        String body = command(resource, "control", device);
        enqueue(iot(), api -> api.deviceControl(account.authorization, body), callback);
    }

    public void removeDevice(AccountData account, ResourceData resource, String rootUuid, Callback<String> callback) {
        // Object holding only rootUuid; a null rootUuid removes the name and leaves {}.
        JSONObject device = new JSONObject();
        try {
            device.put("rootUuid", rootUuid);
        } catch (JSONException e) {
            Log.e(e);
        }
        // Gives e.g. {"resourceNo":"R","cgp":{"command":"remove","object":{"rootUuid":"U"}}}.
        String body = command(resource, "remove", device);
        enqueue(iot(), api -> api.removeDevice(account.authorization, body), callback);
    }

    /**
     * Same envelope as the MQTT report: {resourceNo, cgp:{command, object}}.
     */
    private static String command(ResourceData resource, String command, JSONObject object) {
        try {
            // The inner JSONObject is stored as a nested object, not as a quoted string, because
            // json() puts it as a value into a JSONObject.
            return json("resourceNo", resource.resourceNo, "cgp", new JSONObject().put("command", command).put("object", object));
        } catch (JSONException e) {
            Log.e(e);
            // If building the cgp part throws, the body carries only resourceNo.
            return json("resourceNo", resource.resourceNo);
        }
    }

    public void pairingDevice(AccountData account, ResourceData resource, String mode, Callback<String> callback) {
        String body = json("resourceNo", resource.resourceNo, "mode", mode);
        // The mode string is sent as given alongside the resource number.
        enqueue(iot(), api -> api.devicePairing(account.authorization, body), callback);
    }

    // ---- scenario server: scenes ----

    /**
     * Scenes of the current group: type is the group target type "2" that SceneData.setScene sends.
     */
    public void getSceneList(AccountData account, ResourceData resource, Callback<SceneData.HttpParser> callback) {
        // The callback expects SceneData.HttpParser, so StringConverterFactory declines and Gson
        // parses the response into that type.
        enqueue(scenario(), api -> api.getSceneGroupList(account.authorization, "2", resource.groupNo), callback);
    }

    public void getSceneDetail(AccountData account, String sceneId, Callback<String> callback) {
        enqueue(scenario(), api -> api.getSceneDetail(account.authorization, sceneId), callback);
    }

    public void addScene(AccountData account, JSONObject scene, Callback<String> callback) {
        // The scene object is sent exactly as the caller built it; nothing is added or checked
        // here.
        String body = scene.toString();
        enqueue(scenario(), api -> api.addScene(account.authorization, body), callback);
    }

    public void editScene(AccountData account, JSONObject scene, Callback<String> callback) {
        String body = scene.toString();
        enqueue(scenario(), api -> api.editScene(account.authorization, body), callback);
    }

    public void runScene(AccountData account, String sceneId, String resourceNo, Callback<String> callback) {
        String body = json("sceneId", sceneId, "resourceNo", resourceNo);
        enqueue(scenario(), api -> api.runScene(account.authorization, body), callback);
    }

    public void deleteScene(AccountData account, String sceneId, Callback<String> callback) {
        // Only the scene id is passed; there is no body.
        enqueue(scenario(), api -> api.deleteScene(account.authorization, sceneId), callback);
    }

    // ---- push server ----

    public void registerPush(Context context, AccountData account, Callback<String> callback) {
        // A null fcmToken leaves "token" out of the body.
        String body = json("accountId", account.accountId, "token", account.fcmToken, "mobileUuid", mobileUuid(context));
        // The package name is percent-encoded before being passed to the API.
        enqueue(push(), api -> api.registerPush(account.authorization, enc(context.getPackageName()), body), callback);
    }

    public void unregisterPush(Context context, AccountData account, Callback<String> callback) {
        String body = json("mobileUuid", mobileUuid(context));
        // accountId is passed unencoded while the package name and token go through enc.
        enqueue(push(), api -> api.unregisterPush(account.authorization, enc(context.getPackageName()),
                account.accountId, enc(account.fcmToken), body), callback);
    }

    // ---- ucrest server: video call service ----

    public void registerUcUser(Context context, AccountData account, String appId, Callback<String> callback) {
        String body = json("accountId", account.accountId, "mobileUuid", mobileUuid(context),
                "appPkg", context.getPackageName(), "token", account.fcmToken);
        // appId is passed to the API separately from the JSON body.
        enqueue(uc(), api -> api.registerUcUser(account.authorization, appId, body), callback);
    }

    public void getUcRegion(AccountData account, String appId, String resourceNo, Callback<String> callback) {
        // Like every uc call, this reads ServerListData.ucServer at call time and fails through
        // onFailure if it is empty.
        enqueue(uc(), api -> api.getUcRegion(account.authorization, appId, enc(resourceNo)), callback);
    }
}
