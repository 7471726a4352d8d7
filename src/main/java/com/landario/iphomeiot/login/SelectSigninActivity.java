/*
 * Sign-in choice screen. Each of the Google, Facebook, Kakao and Naver buttons runs that
 * provider's SDK login to get a user id and email, then checkUserExist asks the server whether the
 * id is registered. onUserExistResult stores auto login and the login type and hands a known id to
 * SnsLoginActivity, or builds SignUpData and opens SignUpActivity for a new id; two text links
 * open email sign-up or the email LoginActivity. onCreate wires all of this before any tap: it
 * empties the home-space table, registers the Google result launcher, creates the Facebook
 * callback manager and initializes the Naver SDK.
 */
package com.landario.iphomeiot.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.signup.SignUpActivity;
import com.landario.iphomeiot.account.signup.SignUpContract;
import com.landario.iphomeiot.account.signup.SignUpData;
import com.landario.iphomeiot.base.BaseActivity;
import com.landario.iphomeiot.data.HomeSpaceData;
import com.landario.iphomeiot.database.DatabaseUtil;
import com.landario.iphomeiot.databinding.ActivitySelectLoginBinding;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.kakao.sdk.auth.LoginClient;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.UserApiClient;
import com.kakao.sdk.user.model.User;
import com.navercorp.nid.NaverIdLoginSDK;
import com.navercorp.nid.oauth.NidOAuthLogin;
import com.navercorp.nid.oauth.OAuthLoginCallback;
import com.navercorp.nid.profile.NidProfileCallback;
import com.navercorp.nid.profile.data.NidProfileResponse;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectSigninActivity extends BaseActivity {

    /**
     * Created in onCreate; onActivityResult forwards each result to it, so the Facebook callback
     * registered in facebookLogin receives the login outcome.
     */
    private CallbackManager callbackManager = null;
    private AppCompatActivity activity;
    private ActivitySelectLoginBinding binding;

    /**
     * Built by goToSignUp and read by launchSignUp, which puts it in the intent under KEY_DATA.
     */
    private SignUpData signUpData;
    private ActivityResultLauncher<Intent> signInLauncher;

    /**
     * Shared last step of all four SNS paths. The progress indicator goes to
     * handleSuccessCallback, and only a success body reaches onUserExistResult, along with the
     * login type, id and email held by the lambda.
     */
    private void checkUserExist(String snsUserId, String snsEmail, Constant.LoginType loginType) {
        CmxV2Manager.getInstance().userExist(snsUserId, CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), body -> SelectSigninActivity.this.onUserExistResult(loginType, snsUserId, snsEmail, body)));
    }

    private void facebookLogin() {
        LoginManager loginManager = LoginManager.getInstance();
        // Login is started before the callback is registered; the outcome comes back through
        // onActivityResult into callbackManager.
        loginManager.logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                Log.i(result.toString());
                // A Graph me request is made because the login result carries only the token; its
                // completion goes to handleProfile.
                GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(), (object, response) -> handleProfile(result, object, response));
                Bundle parameters = new Bundle();
                // Only the email field is requested; the id used for the server check comes from
                // the access token.
                parameters.putString("fields", "email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                Log.i();
            }

            @Override
            public void onError(FacebookException error) {
                Log.e(error);
            }

            private void handleProfile(LoginResult result, JSONObject object, GraphResponse response) {
                try {
                    // getString throws when the profile has no email. That exception, or any
                    // other, is only logged, so no server check happens for that login.
                    String email = object.getString("email");
                    Log.v("email : " + email);

                    checkUserExist(result.getAccessToken().getUserId(), email, Constant.LoginType.FACEBOOK);
                } catch (Exception e) {
                    Log.e(e);
                }
            }
        });
    }

    private void googleLogin() {
        // A null intent from GoogleAuth leads to a sign-out first; onGoogleSignOutComplete then
        // asks for the intent once more.
        Intent intent = GoogleAuth.getInstance().signIn(activity);
        if (intent != null) {
            signInLauncher.launch(intent);
        } else {
            GoogleAuth.getInstance().signOut(activity, task -> onGoogleSignOutComplete(task));
        }
    }

    private void kakaoLogin() {
        // Uses the KakaoTalk app when it can log in, otherwise Kakao account login. Both callbacks
        // go on to requestKakaoProfile when a token arrives and otherwise only log the error.
        if (LoginClient.getInstance().isKakaoTalkLoginAvailable(activity)) {
            LoginClient.getInstance().loginWithKakaoTalk(activity, new Function2<OAuthToken, Throwable, Unit>() {
                @Override
                public Unit invoke(OAuthToken oAuthToken, Throwable throwable) {
                    if (oAuthToken != null) {
                        Log.i("kakao token received");

                        requestKakaoProfile();
                    } else {
                        Log.e("t=" + throwable.getMessage());
                    }

                    return null;
                }
            });
        } else {
            LoginClient.getInstance().loginWithKakaoAccount(activity, new Function2<OAuthToken, Throwable, Unit>() {
                @Override
                public Unit invoke(OAuthToken oAuthToken, Throwable throwable) {
                    if (oAuthToken != null) {
                        Log.i("kakao token received");

                        requestKakaoProfile();
                    } else {
                        Log.e("t=" + throwable.getMessage());
                    }

                    return null;
                }
            });
        }
    }

    private void requestKakaoProfile() {
        UserApiClient.getInstance().me(new Function2<User, Throwable, Unit>() {
            @Override
            public Unit invoke(User user, Throwable throwable) {
                if (user != null) {
                    Log.d("id=" + user.getId());
                    Log.d("email=" + user.getKakaoAccount().getEmail());

                    // The Kakao id is numeric and is turned into a string for the server. A null
                    // user produces no check and no message.
                    checkUserExist(String.valueOf(user.getId()), user.getKakaoAccount().getEmail(), Constant.LoginType.KAKAO);
                }
                return null;
            }
        });
    }

    /**
     * The body must hold the boolean exist; without that key nothing happens. True saves auto
     * login and the login type, then moves to SnsLoginActivity with the id and closes this screen.
     * False goes to sign-up, and a parse error shows a dialog.
     */
    private void onUserExistResult(Constant.LoginType loginType, String userId, String userEmail, String body) {
        try {
            JSONObject jObj = new JSONObject(body);
            if (jObj.has("exist")) {
                if (jObj.getBoolean("exist")) {
                    CmxEncryptPreferences.getInstance().putBoolean(activity, "auto_login", true);
                    // The login type is stored by its ordinal, so reordering Constant.LoginType
                    // changes what saved values mean.
                    CmxEncryptPreferences.getInstance().putInt(activity, "login_type", loginType.ordinal());
                    startActivity(new Intent(activity, SnsLoginActivity.class).putExtra("EXTRA_SIGN_IN_SNS_ID", userId));
                    finish();
                } else {
                    goToSignUp(userId, userEmail, loginType);
                }
            }
        } catch (JSONException e) {
            showDialog(activity, e.getMessage());
        }
    }

    /**
     * Runs after the sign-out started in googleLogin. A second null intent ends the attempt with
     * nothing shown, and a failed sign-out is only logged.
     */
    private void onGoogleSignOutComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Intent signInIntent = GoogleAuth.getInstance().signIn(activity);
            if (signInIntent != null) {
                signInLauncher.launch(signInIntent);
            }
        } else {
            Log.w("sign out fail : " + task.getException());
        }
    }

    private void onGoogleClick(View v) {
        googleLogin();
    }

    private void onGoogleSignInResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            // Any result other than RESULT_OK is dropped. getResult throws ApiException when the
            // sign-in did not succeed, and its status code is logged.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                checkUserExist(account.getId(), account.getEmail(), Constant.LoginType.GOOGLE);
            } catch (ApiException e) {
                Log.e("signInResult:failed code=" + e.getStatusCode());
            }
        }
    }

    private void onFacebookClick(View v) {
        facebookLogin();
    }

    private void onKakaoClick(View v) {
        kakaoLogin();
    }

    private void onNaverClick(View v) {
        // The visible Naver row forwards the tap to btnSignInNaver, whose listener set in onCreate
        // calls onNaverAuthClick.
        binding.btnSignInNaver.performClick();
    }

    private void onNaverAuthClick(View v) {
        // Starts Naver authentication with the same callback that is given to the button, so both
        // routes end in naverLoginCallback.
        NaverIdLoginSDK.INSTANCE.authenticate(activity, naverLoginCallback);
    }

    private void onSignUpEmailClick(View v) {
        launchSignUpEmail();
    }

    private void onSignInEmailClick(View v) {
        goToLoginActivity();
    }

    /**
     * The media code is picked by login type, for example GOOGLE gives GGL and KAKAO gives KKO,
     * while other types such as EMAIL leave it unset. The login type is saved before
     * SignUpActivity opens.
     */
    private void goToSignUp(String id, String email, Constant.LoginType loginType) {
        Log.d("id=" + id + ", email=" + email);

        signUpData = new SignUpData();
        signUpData.setSnsUserId(id);
        signUpData.setSnsEmail(email);

        switch (loginType) {
            case KAKAO:
                signUpData.setSnsMedia("KKO");
                break;
            case NAVER:
                signUpData.setSnsMedia("NVR");
                break;
            case GOOGLE:
                signUpData.setSnsMedia("GGL");
                break;
            case FACEBOOK:
                signUpData.setSnsMedia("FCB");
                break;
            default:
                break;
        }

        CmxEncryptPreferences.getInstance().putInt(activity, "login_type", loginType.ordinal());

        launchSignUp(loginType);
    }

    private void goToLoginActivity() {
        // finish only marks this activity to close, so startActivity below still launches
        // LoginActivity and this screen leaves the back stack.
        finish();

        Intent intent = new Intent(activity, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Unlike launchSignUp, this does not finish the screen, so pressing back on email sign-up
     * returns here.
     */
    private void launchSignUpEmail() {
        Intent intent = new Intent(activity, SignUpActivity.class);
        intent.putExtra("EXTRA_SIGN_IN_TYPE", SignUpContract.Type.SIGN_UP);
        intent.putExtra("EXTRA_SIGN_IN_SNS_TYPE", Constant.LoginType.EMAIL);

        startActivity(intent);
    }

    private void launchSignUp(Constant.LoginType loginType) {
        Intent intent = new Intent(activity, SignUpActivity.class);
        intent.putExtra("EXTRA_SIGN_IN_TYPE", SignUpContract.Type.SIGN_UP);
        intent.putExtra("EXTRA_SIGN_IN_SNS_TYPE", loginType);
        intent.putExtra("KEY_DATA", signUpData);

        startActivity(intent);
        finish();
    }

    /**
     * Only Facebook relies on this override, because Google uses signInLauncher. Results reach
     * callbackManager before the superclass, and a result other than RESULT_OK is only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Log.d("requestCode=" + requestCode + ", resultCode=" + resultCode);

        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            Log.i("activity result cancelled.");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.v();

        activity = SelectSigninActivity.this;

        binding = DataBindingUtil.setContentView(SelectSigninActivity.this, R.layout.activity_select_login);

        // The home-space table is emptied each time this screen is created.
        DatabaseUtil.delete(activity, new Uri[]{HomeSpaceData.Columns.CONTENT_URI});

        binding.ivLoginLogo.setImageResource(R.drawable.img_login_logo);
        binding.tvLoginLogo.setVisibility(View.VISIBLE);

        binding.tvGoogle.setText(String.format(getString(R.string.sign_up_to_sns), getString(R.string.google)));
        binding.tvFacebook.setText(String.format(getString(R.string.sign_up_to_sns), getString(R.string.facebook)));
        binding.tvKakao.setText(String.format(getString(R.string.sign_up_to_sns), getString(R.string.kakao)));
        binding.tvNaver.setText(String.format(getString(R.string.sign_up_to_sns), getString(R.string.naver)));

        // Google login
        binding.rlSignInGoogle.setOnClickListener(view -> onGoogleClick(view));
        // registerForActivityResult has to run before the activity is started, so the launcher is
        // registered here rather than on click.
        signInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onGoogleSignInResult(result));

        // Facebook login
        if (callbackManager == null) {
            // Created only when absent, so one manager serves every Facebook attempt of this
            // instance.
            callbackManager = CallbackManager.Factory.create();
        }
        binding.rlSignInFacebook.setOnClickListener(view -> onFacebookClick(view));

        // Kakao login
        binding.rlSignInKakao.setOnClickListener(view -> onKakaoClick(view));

        binding.rlSignInNaver.setOnClickListener(view -> onNaverClick(view));

        // The Naver SDK is initialized with client values from string resources before any button
        // can call authenticate.
        NaverIdLoginSDK.INSTANCE.initialize(this,
                getString(R.string.naver_clinet_id),
                getString(R.string.naver_clinet_secret),
                getString(R.string.naver_clinet_name));
        binding.btnSignInNaver.setOAuthLoginCallback(naverLoginCallback);
        binding.btnSignInNaver.setOnClickListener(view -> onNaverAuthClick(view));

        binding.tvSignUpEmail.setOnClickListener(view -> onSignUpEmailClick(view));
        binding.tvSignInEmail.setOnClickListener(view -> onSignInEmailClick(view));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.v();
    }

    @Override
    protected void onPause() {
        super.onPause();

        Log.v();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.v();
    }

    /**
     * Instance field initializers run in the constructor, so this callback already exists when
     * onCreate hands it to the button. On success the profile API supplies the Naver id and email
     * for checkUserExist.
     */
    private OAuthLoginCallback naverLoginCallback = new OAuthLoginCallback() {
        @Override
        public void onSuccess() {
            String accessToken = NaverIdLoginSDK.INSTANCE.getAccessToken();
            NaverIdLoginSDK.INSTANCE.getRefreshToken();
            NaverIdLoginSDK.INSTANCE.getExpiresAt();

            // Only whether a token exists is logged, not the token itself.
            Log.i("naver token received=" + (accessToken != null));
            Log.i("getState=" + NaverIdLoginSDK.INSTANCE.getState());

            new NidOAuthLogin().callProfileApi(new NidProfileCallback<NidProfileResponse>() {
                @Override
                public void onSuccess(@NonNull NidProfileResponse result) {
                    checkUserExist(result.getProfile().getId(), result.getProfile().getEmail(), Constant.LoginType.NAVER);
                }

                @Override
                public void onFailure(int httpStatus, @NonNull String message) {
                }

                @Override
                public void onError(int errorCode, @NonNull String message) {
                }
            });
        }

        @Override
        public void onError(int code, @NonNull String message) {
        }

        @Override
        public void onFailure(int httpStatus, @NonNull String message) {
        }
    };

}
