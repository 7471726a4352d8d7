/*
 * Dumps the current logcat buffer into a text file under the app's private files directory and
 * returns that file's path. The name joins a prefix cut from Log.TAG with a formatted timestamp,
 * and the fragment turns the returned path into an email attachment.
 */
package com.landario.hiddenmenu;

import android.content.Context;

import com.landario.common.Log;
import com.landario.iphomeiot.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.PatternSyntaxException;

public class HiddenMenuPresenter implements HiddenMenuContract.Presenter {

    private final HiddenMenuContract.View view;

    HiddenMenuPresenter(HiddenMenuContract.View view){
        this.view = Objects.requireNonNull(view);
    }

    @Override
    public String saveLog(Context context) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                context.getString(R.string.format_ymdhms), Locale.getDefault());
        // The pattern comes from the format_ymdhms string resource and is applied in the default
        // locale to the current time.
        String formatDate = simpleDateFormat.format(new Date(System.currentTimeMillis()));

        String logName;
        try {
            // The prefix is the text before the first underscore, so "Abc_Def" yields "Abc"; a tag
            // without an underscore is kept whole.
            if (Log.TAG.contains("_")) {
                logName = Log.TAG.split("_")[0];
            } else {
                logName = Log.TAG;
            }
        } catch (PatternSyntaxException | NullPointerException ignored) {
            logName = Log.TAG;
        }

        // For prefix "Abc" this gives "<files dir>/Abc_<timestamp>.txt".
        String fileName = context.getFilesDir() + "/"
                + logName + "_"
                + formatDate + ".txt";

        Log.d("fileName=" + fileName);
        try {
            String command =
                    logName + ":* " + "AndroidRuntime:* " +
                            "MobileUC:* " +
                            "reSIProcate:* " +
                            "SipMessage:* " +
                            "TyphoneCoreWrapper:*";
            // -d dumps the existing buffer and exits, -f writes it to fileName and -v time adds a
            // time to each line; the tag filters are passed as one argument, followed by "*:*".
            Runtime.getRuntime().exec(new String[]{"logcat"
                    , "-d", "-f", fileName, "-v", "time", command, "*:*"});
        } catch (IOException e) {
            Log.e(e);
        }
        // The path is returned whether or not exec succeeded, since an IOException is only logged.
        return fileName;
    }

}
