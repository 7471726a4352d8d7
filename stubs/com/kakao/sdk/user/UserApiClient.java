// Stand-in for the Kakao SDK (user module) API client: answers from the login the app holds.
package com.kakao.sdk.user;

import android.os.Handler;
import android.os.Looper;

import com.kakao.sdk.auth.LoginClient;
import com.kakao.sdk.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Callbacks run on the main thread; without a token from a login they get a "not signed in" error.
 */
public class UserApiClient {
    private static final UserApiClient instance = new UserApiClient();

    public static UserApiClient getInstance() {
        return instance;
    }

    public void me(Function2<? super User, ? super Throwable, Unit> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            User user = LoginClient.currentUser();
            callback.invoke(user, user == null ? new IllegalStateException("not signed in") : null);
        });
    }

    /**
     * Disconnects the app from the account; a later login links it again.
     */
    public void unlink(Function1<? super Throwable, Unit> callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.invoke(LoginClient.dropToken() ? null : new IllegalStateException("not signed in")));
    }
}
