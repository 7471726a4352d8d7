/*
 * Tests sign-in through the chooser's Kakao, Naver, Google and Facebook entries. Kakao and Naver
 * are given a signed-in user through their SDKs' setSignedIn before the tap. For Google and
 * Facebook, the test captures the activity request the chooser starts and feeds a result back into
 * it. An SNS id the cloud does not know leads to SignUpActivity, with the login type and SNS data
 * in extras. A known id leads to SnsLoginActivity, then the same two dialogs as e-mail sign-in,
 * then linking or the main screen. The helpers open the chooser after start-up and register an SNS
 * account with a home from another phone.
 */
package com.landario.iphomeiot.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.kakao.sdk.auth.LoginClient;
import com.landario.common.Constant;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.AccountLinkActivity;
import com.landario.iphomeiot.account.signup.SignUpActivity;
import com.landario.iphomeiot.account.signup.SignUpData;
import com.landario.iphomeiot.intro.FromTheStart;
import com.landario.iphomeiot.main.MainActivity;
import com.navercorp.nid.NaverIdLoginSDK;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class SnsLoginTest extends FromTheStart {

    @Test
    public void kakaoSignsUpThenSignsIn() throws Exception {
        // One nanoTime value serves as the Kakao id and seeds the nickname, so reruns do not
        // collide.
        long kakaoId = System.nanoTime();
        LoginClient.setSignedIn(kakaoId, "kim@kakao.test", "kakao-token");
        SelectSigninActivity chooser = chooser();
        chooser.findViewById(R.id.rl_sign_in_kakao).performClick();
        Intent intent = started(SignUpActivity.class);
        // The id is new to the cloud, so the tap leads to sign-up tagged with the Kakao type, not
        // to sign-in.
        assertEquals(Constant.LoginType.KAKAO, intent.getSerializableExtra("EXTRA_SIGN_IN_SNS_TYPE"));
        assertTrue(chooser.isFinishing());

        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        ((TextView) signUp.findViewById(R.id.et_nick_name)).setText("Kim" + kakaoId % 100000);
        signUp.findViewById(R.id.btn_check_nick_name).performClick();
        // The nickname check answers asynchronously, so the test waits for the "available" text
        // instead of reading it at once.
        waitFor("nickname check", () -> ((TextView) signUp.findViewById(R.id.tv_nick_name_check)).getText().toString()
                .equals(app.getString(R.string.account_nick_name_available)));
        assertFalse(signUp.findViewById(R.id.btn_sign_up).isEnabled());   // privacy consent first
        ((CompoundButton) signUp.findViewById(R.id.cb_privacy)).setChecked(true);
        signUp.findViewById(R.id.btn_sign_up).performClick();
        assertEquals(app.getString(R.string.sign_up_success), dialogMessage());
        tapDialog(R.id.btn_ok);

        // Confirming the sign-up success starts SNS sign-in carrying the Kakao id as a string.
        intent = started(SnsLoginActivity.class);
        assertEquals(String.valueOf(kakaoId), intent.getStringExtra("EXTRA_SIGN_IN_SNS_ID"));
        // Robolectric records started activities without creating them, so the test builds this
        // one from the captured intent.
        Robolectric.buildActivity(SnsLoginActivity.class, intent).setup();
        tapDialog(R.id.btn_ok);   // push notices
        tapDialog(R.id.btn_ok);   // the account-unlink notice
        // A fresh account has no home, so it ends on linking rather than the main screen.
        started(AccountLinkActivity.class);
    }

    @Test
    public void naverSignsInToItsHomeUntilTheAccountIsGone() throws Exception {
        String naverId = "nvr" + System.nanoTime();
        // The account and its home are set up from another phone, so this phone's first sign-in
        // finds the home and goes to the main screen.
        String authorization = snsAccountWithHome(naverId, "NVR");
        NaverIdLoginSDK.setSignedIn(naverId, "lee@naver.test", "naver-token");
        SelectSigninActivity chooser = chooser();
        chooser.findViewById(R.id.rl_sign_in_naver).performClick();
        Intent intent = started(SnsLoginActivity.class);
        assertEquals(naverId, intent.getStringExtra("EXTRA_SIGN_IN_SNS_ID"));
        Robolectric.buildActivity(SnsLoginActivity.class, intent).setup();
        tapDialog(R.id.btn_ok);   // push notices
        tapDialog(R.id.btn_ok);   // the account-unlink notice
        started(MainActivity.class);

        // Deleted from another phone: the next start's SNS sign-in fails and takes its spinner down
        String userNo = call("POST", "/v2/oauth/user/snsauthorize", null, new JSONObject().put("snsUserId", naverId)
                .put("mobileUuid", "other-phone")).getJSONObject("user").getString("userNo");
        call("DELETE", "/v2/user/delete", authorization, new JSONObject().put("userNo", userNo));
        launch();
        // The relaunch goes straight to SNS sign-in for the remembered Naver id, which now fails
        // against the deleted account.
        next(SnsLoginActivity.class);
        assertEquals(app.getString(R.string.login_fail), dialogMessage());
        assertFalse(spinnerShown());
    }

    @Test
    public void aGoogleAccountNewHereGoesToSignUp() throws Exception {
        SelectSigninActivity chooser = chooser();
        chooser.findViewById(R.id.rl_sign_in_google).performClick();
        // Google's sign-in is started for a result; the request is captured so its answer can be
        // fed back below.
        IntentForResult request = shadowOf(chooser).getNextStartedActivityForResult();

        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                request.intent.getComponent().getClassName());

        // What Google's sign-in activity hands back once the user picked an account
        String googleId = "1" + System.nanoTime();
        // The JSON carries the id, the e-mail, an expiry one hour ahead in seconds, and the e-mail
        // scope.
        GoogleSignInAccount account = GoogleSignInAccount.zab(new JSONObject().put("id", googleId)
                .put("email", "choi@gmail.test").put("expirationTime", System.currentTimeMillis() / 1000 + 3600)
                .put("obfuscatedIdentifier", googleId).put("grantedScopes", new JSONArray().put("email")).toString());
        // The account and a success status go under the extra keys the chooser's result handling
        // reads.
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // Delivers the result to the chooser's onActivityResult as if the user had picked this
        // account.
        shadowOf(chooser).receiveResult(request.intent, Activity.RESULT_OK, result);

        Intent signUp = started(SignUpActivity.class);
        assertEquals(Constant.LoginType.GOOGLE, signUp.getSerializableExtra("EXTRA_SIGN_IN_SNS_TYPE"));
        SignUpData data = signUp.getParcelableExtra("KEY_DATA");
        // The sign-up data carries the Google id, the GGL media and the e-mail straight from the
        // picked account.
        assertEquals(googleId, data.getSnsUserId());
        assertEquals("GGL", data.getSnsMedia());
        assertEquals("choi@gmail.test", data.getSnsEmail());
    }

    @Test
    public void facebooksLoginActivityHandsItsTokenBack() throws Exception {
        SelectSigninActivity chooser = chooser();
        chooser.findViewById(R.id.rl_sign_in_facebook).performClick();
        IntentForResult request = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), request.intent.getComponent().getClassName());

        // What FacebookActivity hands back once the user logged in
        com.facebook.login.LoginClient.Request login = request.intent
                .getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // Built from the request's application id and permissions, so the token fits the request
        // the chooser made; the user id is new on each run.
        AccessToken token = new AccessToken("fb-token", login.getApplicationId(), "fb" + System.nanoTime(),
                login.getPermissions(), null, null, AccessTokenSource.WEB_VIEW, null, null, null);
        // Packs the token into a login result under the key that the request's LoginFragment
        // extras use.
        Intent result = new Intent().putExtra("com.facebook.LoginFragment:Result",
                com.facebook.login.LoginClient.Result.createTokenResult(login, token));
        shadowOf(chooser).receiveResult(request.intent, Activity.RESULT_OK, result);
        // Returning the result makes the token current for the SDK, which shows the chooser handed
        // it on.
        assertEquals(token.getUserId(), AccessToken.getCurrentAccessToken().getUserId());
    }

    /** The sign-in chooser, opened after the app has started, with the intent SNS sign-up's back arrow uses. */
    private SelectSigninActivity chooser() throws Exception {
        // Runs the start-up path first, so the chooser opens in an app that is already running.
        loginScreen();
        return Robolectric.buildActivity(SelectSigninActivity.class, new Intent(app, SelectSigninActivity.class)).setup().get();
    }

    /** An SNS account whose home (WP0001) was linked from another phone; answers its authorization there. */
    private static String snsAccountWithHome(String snsUserId, String media) throws Exception {
        // Registers as the other phone, with a name made unique by five digits of nanoTime.
        call("POST", "/v2/user/snsregister", null, new JSONObject().put("snsUserId", snsUserId).put("snsMedia", media)
                .put("email", snsUserId + "@sns.test").put("name", "Lee" + System.nanoTime() % 100000).put("mobileUuid", "other-phone"));
        JSONObject token = call("POST", "/v2/oauth/user/snsauthorize", null,
                new JSONObject().put("snsUserId", snsUserId).put("mobileUuid", "other-phone"));
        // Joins tokenType and accessToken into the authorization header the cloud's calls take.
        String authorization = token.getString("tokenType") + " " + token.getString("accessToken");
        call("POST", "/v2/group/register", authorization, new JSONObject().put("resourceNo", "WP0001").put("mobileUuid", "other-phone"));
        // The header is handed back so the test can later delete the account as the other phone.
        return authorization;
    }
}
