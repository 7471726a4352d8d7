/*
 * Runs a social-account sign-in at startup and then routes the user to the next screen. Once
 * permissions are granted, it takes an account ID from the launching intent, from the in-memory
 * account singleton, or from the first row of the account content provider, and passes it to the
 * presenter. When startMainActivity or startAccountLinkActivity is called, a push-consent dialog
 * appears first unless consent is already stored. The answer is saved, and an account-unlink
 * notice may follow before the base class navigation runs. The usePush flag, read in onCreate,
 * gates both navigation paths.
 */
package com.landario.iphomeiot.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.common.PermissionCheck;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.AccountLinkActivity;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.main.MainActivity;

public class SnsLoginActivity extends LoginBaseActivity {

    /**
     * Copy of the use_push preference, read in onCreate once permissions are granted; false makes
     * both navigation overrides show the consent dialog first.
     */
    private boolean usePush = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        // Without permissions, only permission setup starts, so no login is attempted and usePush
        // stays false.
        if (!PermissionCheck.isGrantedPermission(activity)) {
            // Permission Setup
            startPermissionActivity();
        } else {
            // Auto login is switched on before any of the login attempts below.
            CmxEncryptPreferences.getInstance().putBoolean(activity, "auto_login", true);
            usePush = CmxEncryptPreferences.getInstance().getBoolean(activity, "use_push", false);

            // An ID passed in the intent takes precedence over any stored account data.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("EXTRA_SIGN_IN_SNS_ID"))) {
                String userid = getIntent().getStringExtra("EXTRA_SIGN_IN_SNS_ID");
                loginWithSnsId(userid);
            } else {
                // An empty accountId means the singleton is not loaded yet, so it is filled from
                // the content provider.
                if (TextUtils.isEmpty(AccountData.getInstance().accountId)) {
                    Cursor cursor = getContentResolver().query(AccountData.Columns.CONTENT_URI, null, null, null, null);

                    if (cursor != null && cursor.getCount() > 0) {
                        String snsId = null;
                        try {
                            // Only the first row is used: setData loads it into the singleton, and
                            // that row's accountId becomes the login ID.
                            if (cursor.moveToFirst()) {
                                AccountData.getInstance().setData(cursor);
                                snsId = AccountData.getInstance().accountId;
                                loginWithSnsId(snsId);
                            }
                        } catch (Exception e) {
                            // Any exception while reading the row shows a go-to-login dialog whose
                            // confirm button also finishes the activity; the finally block closes
                            // the cursor on both paths.
                            showDialog(activity, getString(R.string.go_to_login), dialog -> {
                                dialog.dismiss();
                                finish();
                            }, DialogInterface::dismiss);
                        } finally {
                            cursor.close();
                        }
                    } else {
                        // The cursor can be non-null but empty here, so it still has to be closed.
                        if (cursor != null) {
                            cursor.close();
                        }
                        Toast.makeText(getApplicationContext(), getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                        // With no stored account, the login type is reset to NONE, a retry toast
                        // is shown and the screen closes.
                        CmxEncryptPreferences.getInstance().putInt(activity, "login_type", Constant.LoginType.NONE.ordinal());
                        finish();
                    }
                } else {
                    loginWithSnsId(AccountData.getInstance().accountId);
                }
            }
        }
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

    @Override
    public void startAccountLinkActivity() {
        Log.d("checkPush=" + usePush);

        // The dialog cannot be dismissed by touch or back, so the user must choose. Both choices
        // continue to AccountLinkActivity; only the stored use_push value differs.
        if (!usePush) {
            Dialog dialog = new CmxDialog(activity).setMessage(String.format(getString(R.string.use_push), getString(R.string.app_name))
                    + "\n\n" + getString(R.string.use_push_desp))
                    .setOkButton(getString(R.string.agree), dialog1 -> onAgreePushAccountLink(dialog1))
                    .setCancelButton(getString(R.string.not_agree), dialog2 -> onDeclinePushAccountLink(dialog2));

            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            startNextScreen(AccountLinkActivity.class);
        }
    }

    @Override
    public void startMainActivity() {
        Log.d("checkPush=" + usePush);

        // Same consent flow as startAccountLinkActivity, but every choice ends at MainActivity.
        if (!usePush) {
            Dialog dialog = new CmxDialog(activity).setMessage(String.format(getString(R.string.use_push), getString(R.string.app_name))
                    + "\n\n" + getString(R.string.use_push_desp))
                    .setOkButton(getString(R.string.agree), dialog1 -> onAgreePushMain(dialog1))
                    .setCancelButton(getString(R.string.not_agree), dialog2 -> onDeclinePushMain(dialog2));

            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            startNextScreen(MainActivity.class);
        }
    }

    /**
     * Each of the four handlers dismisses the dialog, stores the user's answer in use_push, then
     * continues to its fixed target.
     */
    private void onAgreePushAccountLink(DialogInterface dialog) {
        dialog.dismiss();
        CmxEncryptPreferences.getInstance().putBoolean(activity, "use_push", true);
        startNextScreen(AccountLinkActivity.class);
    }

    private void onDeclinePushAccountLink(DialogInterface dialog) {
        dialog.dismiss();
        CmxEncryptPreferences.getInstance().putBoolean(activity, "use_push", false);
        startNextScreen(AccountLinkActivity.class);
    }

    private void onAgreePushMain(DialogInterface dialog) {
        dialog.dismiss();
        CmxEncryptPreferences.getInstance().putBoolean(activity, "use_push", true);
        startNextScreen(MainActivity.class);
    }

    private void onDeclinePushMain(DialogInterface dialog) {
        dialog.dismiss();
        CmxEncryptPreferences.getInstance().putBoolean(activity, "use_push", false);
        startNextScreen(MainActivity.class);
    }

    private void loginWithSnsId(String snsId) {
        Log.d("userId=" + snsId);
        presenter.snsLogin(snsId);
    }

    /**
     * Calls the super implementations rather than this class's overrides, so the consent dialog is
     * not shown a second time. The target is matched by simple class name, so any class other than
     * MainActivity leads to the account-link screen.
     */
    private void startNextScreen(final Class<?> cls) {
        if (!CmxEncryptPreferences.getInstance().getBoolean(SnsLoginActivity.this.activity, "account_unlink_hide", false)) {
            // Both notice buttons continue to the same target; the second one also sets
            // account_unlink_hide, so later calls skip the notice.
            showAccountUnlinkNotice(dialog -> {
                if (cls.getSimpleName().equals(MainActivity.class.getSimpleName())) {
                    SnsLoginActivity.super.startMainActivity();
                } else {
                    SnsLoginActivity.super.startAccountLinkActivity();
                }
            }, dialog -> {
                CmxEncryptPreferences.getInstance().putBoolean(SnsLoginActivity.this.activity, "account_unlink_hide", true);
                if (cls.getSimpleName().equals(MainActivity.class.getSimpleName())) {
                    SnsLoginActivity.super.startMainActivity();
                } else {
                    SnsLoginActivity.super.startAccountLinkActivity();
                }
            });
        } else {
            // The notice was hidden earlier, so navigation happens directly.
            if (cls.getSimpleName().equals(MainActivity.class.getSimpleName())) {
                SnsLoginActivity.super.startMainActivity();
            } else {
                SnsLoginActivity.super.startAccountLinkActivity();
            }
        }
    }
}
