// Stand-in for the Kakao SDK (auth module) login client: no Kakao account exists here.
package com.kakao.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.KakaoSdk;
import com.kakao.sdk.user.model.Account;
import com.kakao.sdk.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The account signed in to Kakao on this device is what a test sets with setSignedIn. A login
 * answers on the main thread with that account's token, or with an error when none is set.
 */
public class LoginClient {
    private static final LoginClient instance = new LoginClient();

    private static User account;
    private static String accountToken;
    /** Given to the app by the last login, until unlink. */
    private static OAuthToken token;

    public static LoginClient getInstance() {
        return instance;
    }

    /**
     * A null id signs the device out.
     */
    public static void setSignedIn(Long id, String email, String accessToken) {
        account = id == null ? null : new User(id, new Account(email));
        accountToken = accessToken;
        token = null;
    }

    /**
     * The account the app holds a token for, or null; read by UserApiClient.
     */
    public static User currentUser() {
        return token == null ? null : account;
    }

    /**
     * Drops the app's token; false when it held none. Used by UserApiClient.unlink.
     */
    public static boolean dropToken() {
        boolean held = token != null;
        token = null;
        return held;
    }

    /**
     * True when the KakaoTalk app is installed.
     */
    public boolean isKakaoTalkLoginAvailable(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage("com.kakao.talk") != null;
    }

    public void loginWithKakaoTalk(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        login(callback);
    }

    public void loginWithKakaoAccount(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        login(callback);
    }

    private void login(Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (KakaoSdk.getAppKey() == null) {
                callback.invoke(null, new IllegalStateException("KakaoSdk not initialized"));
            } else if (account == null || TextUtils.isEmpty(accountToken)) {
                callback.invoke(null, new IllegalStateException("not signed in"));
            } else {
                token = new OAuthToken(accountToken);
                callback.invoke(token, null);
            }
        });
    }
}
