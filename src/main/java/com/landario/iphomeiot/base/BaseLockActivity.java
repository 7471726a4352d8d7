package com.landario.iphomeiot.base;

import android.content.Intent;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.iphomeiot.MainApplication;

/**
 * Base for the screens behind the lock timeout. With Constant.USE_LOCK_TIMEOUT on, an app that
 * comes back from the background after LOCK_TIMEOUT_MS is locked: the "use_lock_timeout" flag is
 * set and LockTimeoutActivity asks for the account password, which clears the flag again.
 */
public class BaseLockActivity extends BaseActivity {

    /** Time the app may stay in the background before it locks. */
    private static final long LOCK_TIMEOUT_MS = 5 * 60 * 1000L;

    /** When the last screen went to the background; 0 while the app is in the foreground. */
    private static long backgroundTime = 0;

    @Override
    protected void onResume() {
        super.onResume();
        if (!Constant.USE_LOCK_TIMEOUT) {
            return;
        }
        CmxEncryptPreferences preferences = CmxEncryptPreferences.getInstance();
        if (backgroundTime > 0 && System.currentTimeMillis() - backgroundTime >= LOCK_TIMEOUT_MS) {
            preferences.putBoolean(this, CmxEncryptPreferences.KEY_USE_LOCK_TIMEOUT, true);
        }
        backgroundTime = 0;
        // The flag outlives the process, so a lock not yet lifted shows again on the next start.
        if (preferences.getBoolean(this, CmxEncryptPreferences.KEY_USE_LOCK_TIMEOUT, false)) {
            Log.i("lock timeout");
            startActivity(new Intent(this, LockTimeoutActivity.class));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // super.onStop has already told MainApplication, so this is true only for the last screen.
        if (Constant.USE_LOCK_TIMEOUT && ((MainApplication) getApplication()).isBackground()) {
            backgroundTime = System.currentTimeMillis();
        }
    }
}
