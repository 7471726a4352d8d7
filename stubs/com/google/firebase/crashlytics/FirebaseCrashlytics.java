// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics, not served).
package com.google.firebase.crashlytics;

/**
 * Writes the crash-report breadcrumbs and non-fatal errors to the device log instead of sending
 * them.
 */
public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        android.util.Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        android.util.Log.e(TAG, "non-fatal", throwable);
    }
}
