/*
 * Wraps the Google Sign-In client behind one shared instance, so screens can start sign-in, sign
 * out, or revoke access. Each public method first rebuilds the client from the caller's context
 * with default sign-in options plus an email request, then acts on it. Outcomes reach the user as
 * short toasts, except sign-out, whose result goes to the caller's listener. signIn returns an
 * Intent for the caller to launch only when no account is cached; otherwise it returns null.
 */
package com.landario.iphomeiot.login;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.landario.common.Log;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GoogleAuth {

    private GoogleSignInClient signInClient;

    /**
     * Created eagerly at class load and volatile, so the double-checked lock in getInstance only
     * creates an instance if this field is null.
     */
    private static volatile GoogleAuth instance = new GoogleAuth();

    private GoogleAuth() {
    }

    /**
     * Rebuilt on every public call with the latest context, so the client never depends on a
     * context from an earlier call.
     */
    private void initClient(Context context) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        signInClient = GoogleSignIn.getClient(context, gso);
    }

    /**
     * Despite the name, this handles both outcomes: a failed task logs its exception and shows a
     * failure toast, and only a successful one shows the success toast.
     */
    private static void showRevokeSuccessToast(final Context context, Task<Void> task) {
        if (!task.isSuccessful()) {
            Log.i("revokeAccess failed: " + task.getException());
            Toast.makeText(context.getApplicationContext(), "revokeAccess failed", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context.getApplicationContext(), "revokeAccess successful", Toast.LENGTH_SHORT).show();
    }

    public static GoogleAuth getInstance() {
        if (instance == null) {
            synchronized (GoogleAuth.class) {
                if (instance == null) {
                    instance = new GoogleAuth();
                }
            }
        }
        return instance;
    }

    public void revokeAccess(final Context context) {
        initClient(context);

        if (signInClient != null) {
            // The task result is inspected, so the success toast appears only when the revoke
            // request succeeds.
            signInClient.revokeAccess().addOnCompleteListener(task -> showRevokeSuccessToast(context, task));
        } else {
            Toast.makeText(context.getApplicationContext(), "GoogleSignInClient is null. Please check.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The caller must launch the returned Intent. A null return means an account was already
     * signed in and a toast naming its email was shown instead.
     */
    public Intent signIn(Context context) {
        initClient(context);

        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null) {
            Log.i("account null. start signin");
            return signInClient.getSignInIntent();
        } else {
            Log.i("getEmail=" + account.getEmail());
            Toast.makeText(context.getApplicationContext(), "already login : " + account.getEmail(), Toast.LENGTH_SHORT).show();
        }

        return null;
    }

    /**
     * The listener runs once the sign-out task completes, whether it succeeds or fails.
     */
    public void signOut(Context context, OnCompleteListener<Void> listener) {
        initClient(context);

        if (signInClient != null) {
            signInClient.signOut().addOnCompleteListener(listener);
        } else {
            Toast.makeText(context.getApplicationContext(), "GoogleSignInClient is null. Please check.", Toast.LENGTH_SHORT).show();
        }
    }
}
