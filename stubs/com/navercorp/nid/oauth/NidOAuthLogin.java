// Stand-in for the Naver login SDK: the profile and token-delete API calls.
package com.navercorp.nid.oauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.navercorp.nid.NaverIdLoginSDK;
import com.navercorp.nid.profile.NidProfileCallback;
import com.navercorp.nid.profile.data.NidProfile;
import com.navercorp.nid.profile.data.NidProfileResponse;

/**
 * Both calls answer on the main thread and need the token of a login; without one they fail with
 * 401 "not signed in".
 */
public class NidOAuthLogin {
    public void callProfileApi(NidProfileCallback<NidProfileResponse> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NidProfile profile = NaverIdLoginSDK.INSTANCE.getProfile();
            if (profile == null) {
                callback.onFailure(401, "not signed in");
            } else {
                callback.onSuccess(new NidProfileResponse(profile));
            }
        });
    }

    public void callDeleteTokenApi(Context context, OAuthLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (NaverIdLoginSDK.INSTANCE.getAccessToken() == null) {
                callback.onFailure(401, "not signed in");
            } else {
                NaverIdLoginSDK.INSTANCE.logout();
                callback.onSuccess();
            }
        });
    }
}
