// Stand-in for the Naver login SDK (NidOAuth): no Naver account exists here.
package com.navercorp.nid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.navercorp.nid.oauth.NidOAuthLoginState;
import com.navercorp.nid.oauth.OAuthLoginCallback;
import com.navercorp.nid.profile.data.NidProfile;

/**
 * The account signed in to Naver on this device is what a test sets with setSignedIn.
 * authenticate answers on the main thread: onSuccess with that account's token held, or
 * onFailure "not signed in" when none is set. No refresh token is issued here.
 */
public final class NaverIdLoginSDK {
    public static final NaverIdLoginSDK INSTANCE = new NaverIdLoginSDK();

    private static NidProfile account;
    private static String accountToken;

    private String clientId;
    private String accessToken;
    private long expiresAt;

    private NaverIdLoginSDK() {
    }

    /**
     * A null id signs the device out.
     */
    public static void setSignedIn(String id, String email, String accessToken) {
        account = id == null ? null : new NidProfile(id, email);
        accountToken = accessToken;
    }

    public void initialize(Context context, String clientId, String clientSecret, String clientName) {
        this.clientId = clientId;
    }

    public void authenticate(Context context, OAuthLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (clientId == null) {
                callback.onError(-1, "not initialized");
            } else if (account == null || TextUtils.isEmpty(accountToken)) {
                callback.onFailure(401, "not signed in");
            } else {
                accessToken = accountToken;
                expiresAt = System.currentTimeMillis() / 1000 + 3600;
                callback.onSuccess();
            }
        });
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return null;
    }

    /**
     * Seconds since the epoch; 0 without a token.
     */
    public long getExpiresAt() {
        return expiresAt;
    }

    public NidOAuthLoginState getState() {
        if (clientId == null) {
            return NidOAuthLoginState.NEED_INIT;
        }
        return accessToken == null ? NidOAuthLoginState.NEED_LOGIN : NidOAuthLoginState.OK;
    }

    /**
     * The profile of the account the app holds a token for, or null; read by NidOAuthLogin.
     */
    public NidProfile getProfile() {
        return accessToken == null ? null : account;
    }

    public void logout() {
        accessToken = null;
        expiresAt = 0;
    }
}
