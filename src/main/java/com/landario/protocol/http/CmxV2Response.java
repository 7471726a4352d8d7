/*
 * Adapts Retrofit string calls into three outcomes for app callers. A 2xx answer hands its body to
 * onSuccess, as an empty string when the body is null. Any other HTTP status goes to onError, with
 * the status as text and a message taken from the error body. A transport failure goes to onFail.
 * Every path first dismisses the optional progress dialog, and the success-only variant wraps a
 * HandleCallback that shows errors and failures in a dialog on an activity, or logs them when
 * there is none. One lazily created instance serves all callers.
 */
package com.landario.protocol.http;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.app.dialog.CmxProgressDlg;
import com.landario.iphomeiot.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns a Retrofit answer into success (HTTP 2xx, body as sent), error (other HTTP code, with the
 * server's message) or failure (no answer). The progress dialog handed in is dismissed first.
 */
public class CmxV2Response {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile CmxV2Response instance;

    public interface HandleCallback {
        void onSuccess(String body);

        void onError(String code, String message);

        void onFail(Throwable t);
    }

    public interface SuccessCallback {
        void onSuccess(String body);
    }

    private CmxV2Response() {
    }

    public static CmxV2Response getInstance() {
        // The unlocked first check avoids taking the lock once the instance exists; the second
        // check inside the lock stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (CmxV2Response.class) {
                if (instance == null)
                    instance = new CmxV2Response();
            }
        }
        return instance;
    }

    public Callback<String> handleCallback(HandleCallback callback) {
        // A null progress dialog is allowed, since hide skips it.
        return handleCallback(null, callback);
    }

    public Callback<String> handleCallback(CmxProgressDlg progress, HandleCallback callback) {
        return new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // Dismissed before either branch, so the spinner never outlives the request,
                // whatever its outcome.
                hide(progress);
                if (response.isSuccessful()) {
                    // Callers never receive null: a 2xx with no body, such as a 204, arrives as
                    // "".
                    callback.onSuccess(response.body() == null ? "" : response.body());
                } else {
                    // For example, a 404 whose error body is {"resultMessage":"Unknown product:
                    // WP9999"} reaches onError as code "404" with that message.
                    String message = errorMessage(response);
                    Log.w("code=" + response.code() + ", message=" + message);
                    callback.onError(String.valueOf(response.code()), message);
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                // No HTTP code exists on this path, so the throwable itself is logged and passed
                // on.
                hide(progress);
                Log.e(t);
                callback.onFail(t);
            }
        };
    }

    public Callback<String> handleSuccessCallback(Context context, SuccessCallback success) {
        // Same as the three-argument form, without a progress dialog.
        return handleSuccessCallback(context, null, success);
    }

    /**
     * Only success reaches the caller; an error or failure is shown on the given activity.
     */
    public Callback<String> handleSuccessCallback(Context context, CmxProgressDlg progress, SuccessCallback success) {
        return handleCallback(progress, new HandleCallback() {
            @Override
            public void onSuccess(String body) {
                success.onSuccess(body);
            }

            @Override
            public void onError(String code, String message) {
                // Two-line message: a generic cloud error line, then the status code and the
                // server message formatted into error_cloud_code_s.
                show(context, context.getString(R.string.error_cloud) + "\n"
                        + String.format(context.getString(R.string.error_cloud_code_s), code, message));
            }

            @Override
            public void onFail(Throwable t) {
                // The throwable's message may be null; it is passed to show unchanged.
                show(context, t.getMessage());
            }
        });
    }

    private static void hide(CmxProgressDlg progress) {
        // The isShowing check keeps dismiss from running on a dialog that was never shown or is
        // already gone.
        if (progress != null && progress.isShowing())
            progress.dismiss();
    }

    /**
     * A dialog needs a live activity window; from a service the message is only logged.
     */
    private static void show(Context context, String message) {
        // Any context that is not an Activity, or an activity that is finishing, falls through to
        // logging.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new CmxDialog(context)
                    .setMessage(message)
                    .setOkButton(DialogInterface::dismiss)
                    .show();
        } else {
            Log.w(message);
        }
    }

    /**
     * The error body's "resultMessage" (or "message") when it is JSON, else the HTTP reason.
     */
    private static String errorMessage(Response<String> response) {
        try {
            // errorBody().string() consumes the body, so it is read once here and parsed from the
            // local copy.
            if (response.errorBody() != null) {
                String body = response.errorBody().string();
                JSONObject json = new JSONObject(body);
                // resultMessage wins over message when both keys are present.
                if (json.has("resultMessage"))
                    return json.getString("resultMessage");
                if (json.has("message"))
                    return json.getString("message");
            }
        } catch (IOException | JSONException e) {
            // An unreadable body or non-JSON text, such as an HTML error page, is only logged; the
            // method then falls back to the HTTP reason phrase below.
            Log.w(e.getMessage());
        }
        // Also reached when there is no error body, or when the JSON has neither key.
        return response.message();
    }
}
