/*
 * Writes Android logcat lines prefixed with the calling code's line number and method name, under
 * a tag built from the caller's file name. Each public logging method first walks the stack to
 * store the caller's position in static fields, then printLog formats that position and the
 * message. Verbose, debug, info, JSON and timing output happen only while
 * HiddenMenuData.USE_LOG_ENABLED is true, while warning and error output always happen. The
 * capture-then-print methods are synchronized, so one thread's captured position is not
 * overwritten by another synchronized call before it is printed.
 */
package com.landario.common;

import com.landario.hiddenmenu.HiddenMenuData;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public class Log {
    /**
     * lineNumber and methodName are written by setCallerInfo and read by printLog, so they only
     * hold the right caller between those two steps inside one synchronized call.
     */
    private static int lineNumber;
    private static String methodName = "";
    /**
     * Single shared start mark: a second startExecutionTimeMeasure before endExecutionTimeMeasure
     * overwrites it, so measurements cannot nest.
     */
    private static long startTime;
    /**
     * Public and rewritten on every capture, so it holds the tag of the most recent caller rather
     * than a fixed value.
     */
    public static String TAG = "HomeIoT";

    // Stack index 3 is the caller of the public logging method.
    private static void captureCallerInfo() {
        setCallerInfo(3);
    }

    /**
     * num counts frames from the Throwable created here: 0 is this method, 1 its caller, and so
     * on, so the index must match how many wrapper calls sit between the user's code and this
     * method.
     */
    private static void setCallerInfo(int num) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        lineNumber = stackTrace[num].getLineNumber();
        methodName = stackTrace[num].getMethodName();
        String fileName = stackTrace[num].getFileName();
        // A missing file name, or one without a dot, falls back to the plain base tag.
        if (fileName == null || !fileName.contains(".")) {
            TAG = "HomeIoT";
            return;
        }
        // Keeps the text before the first dot, so a file "MainActivity.java" gives the tag
        // "HomeIoT_MainActivity".
        TAG = new StringBuilder().append("HomeIoT").append("_").append(fileName.split("\\.")[0]).toString();
    }

    private static void printLog(LogLevel logLevel, String message) {
        switch (logLevel) {
            case V:
                android.util.Log.v(TAG, new StringBuilder().append(lineNumber).append(" line, ").append(methodName).append("(), ").
                        append(message).toString());
                break;
            case D:
                android.util.Log.d(TAG, new StringBuilder().append(lineNumber).append(" line, ").append(methodName).append("(), ").
                        append(message).toString());
                break;
            case I:
                android.util.Log.i(TAG, new StringBuilder().append(lineNumber).append(" line, ").append(methodName).append("(), ").
                        append(message).toString());
                break;
            case W:
                android.util.Log.w(TAG, new StringBuilder().append(lineNumber).append(" line, ").append(methodName).append("(), ").
                        append(message).toString());
                break;
            case E:
                android.util.Log.e(TAG, new StringBuilder().append(lineNumber).append(" line, ").append(methodName).append("(), ").
                        append(message).toString());
                break;
        }
    }

    public synchronized static void d(final String message) {
        if (HiddenMenuData.USE_LOG_ENABLED) {
            captureCallerInfo();
            printLog(LogLevel.D, message);
        }
    }

    /**
     * The tag argument is ignored in this and the other tag overloads; TAG always comes from the
     * caller's file name.
     */
    public synchronized static void d(String tag, String message) {
        if (HiddenMenuData.USE_LOG_ENABLED) {
            captureCallerInfo();
            printLog(LogLevel.D, message);
        }
    }

    public synchronized static void e(String message) {
        captureCallerInfo();
        printLog(LogLevel.E, message);
    }

    public synchronized static void e(String tag, String message) {
        captureCallerInfo();
        printLog(LogLevel.E, message);
    }

    public synchronized static void e(Throwable t) {
        captureCallerInfo();
        printLog(LogLevel.E, android.util.Log.getStackTraceString(t));
    }

    /**
     * Only the stack trace text of the throwable is logged; the message argument is not printed.
     */
    public synchronized static void e(String message, Throwable e) {
        captureCallerInfo();
        printLog(LogLevel.E, android.util.Log.getStackTraceString(e));
    }

    public synchronized static void e(String tag, String message, Throwable e) {
        captureCallerInfo();
        printLog(LogLevel.E, android.util.Log.getStackTraceString(e));
    }

    /**
     * The elapsed time is taken before the stack walk so the walk is not counted; if
     * startExecutionTimeMeasure was never called, startTime is 0 and diff is the current epoch
     * milliseconds.
     */
    public synchronized static void endExecutionTimeMeasure(final String message) {
        if (HiddenMenuData.USE_LOG_ENABLED) {
            long diff = System.currentTimeMillis() - startTime;
            captureCallerInfo();
            // Written at error level directly rather than through printLog so the " : execution
            // time = N ms" suffix can follow the message.
            android.util.Log.e(TAG, new StringBuilder().append(lineNumber).append(" line, ").append(methodName).append("(), ").
                    append(message).append(" : execution time = ").append(diff).append(" ms").toString());
        }
    }

    /**
     * Forwards to Crashlytics regardless of the log flag and without caller information.
     */
    public static void firebaseLog(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static void firebaseRecord(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * A new formatter is built per call; the output has a two-digit year, month, day, weekday,
     * AM/PM marker and 24-hour time with milliseconds, in the default locale.
     */
    public static String formatTime(long cTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd EEE aaa HH:mm:ss.SSS", Locale.getDefault());
        Date d = new Date(cTime);
        return sdf.format(d);
    }

    public synchronized static void i(String message) {
        if (HiddenMenuData.USE_LOG_ENABLED) {
            captureCallerInfo();
            printLog(LogLevel.I, message);
        }
    }

    public synchronized static void i(String tag, String message) {
        if (HiddenMenuData.USE_LOG_ENABLED) {
            captureCallerInfo();
            printLog(LogLevel.I, message);
        }
    }

    /**
     * The text must be a JSON object: it is re-indented by four spaces and each resulting line is
     * logged separately at debug level, so a large body shows as many short lines.
     */
    public synchronized static void json(final String message) {
        if (HiddenMenuData.USE_LOG_ENABLED) {
            captureCallerInfo();
            if (message != null && message.length() > 0) {
                try {
                    JSONObject obj = new JSONObject(message);
                    String prettyPrintJson = obj.toString(4);
                    StringTokenizer st = new StringTokenizer(prettyPrintJson, "\n");
                    while (st.hasMoreTokens()) {
                        printLog(LogLevel.D, st.nextToken());
                    }
                } catch (JSONException e) {
                    printLog(LogLevel.E, e.toString());
                }
            } else {
                printLog(LogLevel.W, "received msg is null");
            }
        }
    }

    public static void printStackTrace() {
    }

    /**
     * Produces the same output as json; only the way the caller frame is located differs.
     */
    public synchronized static void response(final String message) {
        if (HiddenMenuData.USE_LOG_ENABLED) {
            // Called directly, so index 2 here is the caller of response, the same frame json
            // reports.
            setCallerInfo(2);
            if (message != null && message.length() > 0) {
                try {
                    JSONObject obj = new JSONObject(message);
                    String prettyPrintJson = obj.toString(4);

                    StringTokenizer st = new StringTokenizer(prettyPrintJson, "\n");
                    while (st.hasMoreTokens()) {
                        printLog(LogLevel.D, st.nextToken());
                    }
                } catch (JSONException e) {
                    printLog(LogLevel.E, e.toString());

                }
            } else {
                printLog(LogLevel.W, "received msg is null");
            }
        }
    }

    /**
     * Not synchronized and not gated by the log flag, so the mark is always recorded.
     */
    public static void startExecutionTimeMeasure() {
        startTime = System.currentTimeMillis();
    }

    public synchronized static void v(String message) {
        if (HiddenMenuData.USE_LOG_ENABLED) {
            captureCallerInfo();
            printLog(LogLevel.V, message);
        }
    }

    public synchronized static void v(String tag, String message) {
        if (HiddenMenuData.USE_LOG_ENABLED) {
            captureCallerInfo();
            printLog(LogLevel.V, message);
        }
    }

    public static void v() {
    }

    public synchronized static void w(String message) {
        captureCallerInfo();
        printLog(LogLevel.W, message);
    }

    public synchronized static void w(String tag, String message) {
        captureCallerInfo();
        printLog(LogLevel.W, message);
    }



    /**
     * The no-argument overloads log only the caller position, for example "42 line, onClick(), ".
     */
    public synchronized static void e() {
        captureCallerInfo();
        printLog(LogLevel.E, "");
    }

    public synchronized static void w() {
        captureCallerInfo();
        printLog(LogLevel.W, "");
    }

    public synchronized static void d() {
        if (HiddenMenuData.USE_LOG_ENABLED) {
            captureCallerInfo();
            printLog(LogLevel.D, "");
        }
    }

    public synchronized static void i() {
        if (HiddenMenuData.USE_LOG_ENABLED) {
            captureCallerInfo();
            printLog(LogLevel.I, "");
        }
    }

    /**
     * Selects which android.util.Log method printLog calls.
     */
    private enum LogLevel {
        V,
        D,
        I,
        W,
        E,
    }
}
