/*
 * Drives the login screen's network sequence and tells the view which screen comes next. A
 * password or SNS login authorizes the user, stores the account and fetches the server list. It
 * then empties the group and key tables and looks up groups: any groups open the main screen,
 * otherwise the key list is checked, and keys open main while no keys lead to account linking.
 * Each step starts the next one from its success callback, and an error or failure in this chain
 * hides progress and shows a dialog. groupRegister is a separate path that registers a group, then
 * reloads groups and asks the view to subscribe to it.
 */
package com.landario.iphomeiot.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.data.OnePassUserData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.data.ServerListData;
import com.landario.iphomeiot.database.DatabaseUtil;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter implements LoginContract.Presenter {

    private Context context;
    /**
     * Account singleton taken once at construction; authorizeUser and authorizeSnsUser fill it,
     * and loadGroups and groupRegister send it.
     */
    private AccountData accountData = AccountData.getInstance();
    private LoginContract.View view;

    public LoginPresenter(Context context, LoginContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Last step of the chain, reached only when the group lookup returned no groups. parseKeyList
     * returns a count: a positive count opens main, and zero sends the user to account linking.
     */
    private void checkKeyList() {
        Log.v();

        view.showProgress();

        CmxV2Manager.getInstance().keyList(AccountData.getInstance(), CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback() {
            @Override
            public void onError(String response, String message) {
                view.hideProgress();

                view.showDialog(response, message);

                // An error response still moves on to account linking after the dialog, unlike the
                // other steps, which stop at the dialog.
                view.startAccountLinkActivity();
            }

            @Override
            public void onFail(Throwable t) {
                view.hideProgress();

                view.showDialog(t.getMessage());
            }

            @Override
            public void onSuccess(String body) {
                view.hideProgress();

                if (new OnePassData().parseKeyList(context, body) > 0) {
                    view.startMainActivity();
                } else {
                    // No keys yet: let the user link an account
                    view.startAccountLinkActivity();
                }
            }
        }));
    }

    private void loadGroups() {
        Log.v();

        // Clear database
        DatabaseUtil.delete(context,
                new Uri[]{GroupListData.Columns.CONTENT_URI,
                OnePassData.Columns.CONTENT_URI,
                OnePassUserData.Columns.CONTENT_URI});

        CmxV2Manager.getInstance().groupLookup(accountData, CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback() {
            @Override
            public void onError(String response, String message) {
                view.hideProgress();

                view.showDialog(response, message);
            }

            @Override
            public void onFail(Throwable t) {
                view.hideProgress();

                view.showDialog(t.getMessage());
            }

            @Override
            public void onSuccess(String body) {
                GroupListData groupListData = new GroupListData();
                try {
                    // Parsing the body once up front throws JSONException for a body that is not a
                    // JSON object. A malformed response therefore reaches the dialog below instead
                    // of the parser.
                    new JSONObject(body);
                    // parser inserts the groups and returns how many it inserted; for example 2
                    // opens main, and 0 falls through to the key list check.
                    if (groupListData.parser(context, body, GroupListData.SaveType.INSERT) > 0) {
                        view.startMainActivity();
                    } else {
                        checkKeyList();
                    }
                } catch (JSONException e) {
                    Log.e(e);

                    view.showDialog(e.getMessage());
                }

                view.hideProgress();
            }
        }));
    }

    /**
     * Success handler of groupRegister. The response must carry groupNo; without it progress is
     * hidden and an unknown-network-error dialog names the missing field.
     */
    private void subscribeGroup(String body) {
        try {
            JSONObject jObj = new JSONObject(body);
            if (jObj.has("groupNo")) {
                String groupNo = jObj.getString("groupNo");
                // loadGroups reports its outcome through callbacks, and startMqttSubscribe is
                // called as soon as loadGroups returns rather than from those callbacks.
                loadGroups();
                view.startMqttSubscribe(groupNo);
            } else {
                view.hideProgress();

                view.showDialog(context.getString(R.string.network_error_unknown) + " : No exist groupNo");
            }
        } catch (JSONException e) {
            view.hideProgress();

            view.showDialog(e.getMessage());
        }
    }

    private void loadServerList() {
        ServerListData.getInstance().getList(CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback() {
            @Override
            public void onError(String response, String message) {
                view.hideProgress();

                view.showDialog(response, message);
            }

            @Override
            public void onFail(Throwable t) {
                view.hideProgress();

                view.showDialog(t.getMessage());
            }

            @Override
            public void onSuccess(String body) {
                // The server list is stored before the group lookup starts; the parse result is
                // not checked.
                ServerListData.getInstance().parser(context, body);

                loadGroups();
            }
        }));
    }

    /**
     * Entry of the password path: on success the response is stored in the account data together
     * with the id and password, and the server list is loaded next.
     */
    private void authorizeUser(String id, String pwd) {
        view.showProgress();

        Log.d("id=" + id);
        CmxV2Manager.getInstance().userAuthorize(context, id, pwd, CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback() {
            @Override
            public void onError(String response, String message) {
                // Both error paths stop LoginManagerService before reporting. An error response
                // shows the generic login-failure text instead of the server message, while a
                // transport failure passes its message to showDialogAndFinish.
                context.stopService(new Intent(context, LoginManagerService.class));

                view.hideProgress();

                view.showDialog(context.getString(R.string.login_fail));
            }

            @Override
            public void onFail(Throwable t) {
                context.stopService(new Intent(context, LoginManagerService.class));

                view.hideProgress();

                view.showDialogAndFinish(t.getMessage());
            }

            @Override
            public void onSuccess(String body) {
                accountData.parser(context, id, pwd, body);

                loadServerList();
            }
        }));
    }

    private void authorizeSnsUser(String snsUserId) {
        Log.d("userId=" + snsUserId);

        // An empty or null id resets the stored login type to NONE and returns without progress or
        // a request, so the caller sees no dialog.
        if (TextUtils.isEmpty(snsUserId)) {
            CmxEncryptPreferences.getInstance().putInt(context, "login_type", Constant.LoginType.NONE.ordinal());
            return;
        }

        view.showProgress();

        CmxV2Manager.getInstance().userSnsAuthorize(context, snsUserId, CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback() {
            @Override
            public void onError(String response, String message) {
                context.stopService(new Intent(context, LoginManagerService.class));
                view.hideProgress();
                view.showDialog(context.getString(R.string.login_fail));
            }

            @Override
            public void onFail(Throwable t) {
                context.stopService(new Intent(context, LoginManagerService.class));
                view.hideProgress();
                view.showDialogAndFinish(t.getMessage());
            }

            @Override
            public void onSuccess(String body) {
                accountData.parserSns(context, snsUserId, body);

                loadServerList();
            }
        }));
    }

    @Override
    public void destroy() {
    }

    @Override
    public void login(String id, String pwd) {
        Log.d();
        authorizeUser(id, pwd);
    }

    @Override
    public void snsLogin(String userId) {
        authorizeSnsUser(userId);
    }

    @Override
    public void groupRegister(String body) {
        try {
            JSONObject jObj = new JSONObject(body);
            if (jObj.has("resourceNo")) {
                // resourceNo is copied into the shared ResourceData only when present. A missing
                // key or an unparsable body leaves the previous value, and registration still goes
                // ahead.
                ResourceData.getInstance().resourceNo = jObj.getString("resourceNo");
            }
        } catch (JSONException e) {
            Log.e(e);
        }

        // The view's progress indicator is passed to handleSuccessCallback, and subscribeGroup is
        // given as the handler for a successful body.
        CmxV2Manager.getInstance().groupRegister(context, accountData, ResourceData.getInstance(),
                CmxV2Response.getInstance().handleSuccessCallback(context, view.showAndGetProgress(), this::subscribeGroup));
    }
}
