// Stand-in for the Kakao SDK (auth module): the activity that takes the browser login's redirect.
package com.kakao.sdk.auth;

import android.app.Activity;
import android.os.Bundle;

/**
 * Logins here answer without a browser, so a redirect that still arrives is only closed.
 */
public class CustomTabLauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
