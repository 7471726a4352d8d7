/*
 * Wraps android.util.Log under the fixed TAG. The no-argument and single-message w and e variants
 * call captureCallerInfo, which writes the caller's file, line and method into shared static
 * fields. The same synchronized method then formats those fields into the message. The overloads
 * taking a tag or a Throwable pass straight through without that prefix. The d, i, v,
 * printStackTrace and json methods do nothing. startExecutionTimeMeasure must run before
 * endExecutionTimeMeasure, which logs the elapsed milliseconds at error level.
 */
package io.dorvotec;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The default log
 *
 */
@SuppressWarnings({"unused", "WeakerAccess", "SameParameterValue"})
public class Log {

    public static final String TAG = "MobileUC";

    // Stays 0 until startExecutionTimeMeasure runs, so ending first logs the milliseconds since
    // the epoch.
    private static long startTime;

    // Records file, line and method of the caller of the public logging method
    private static void captureCallerInfo() {
        // Frame 0 is this method and frame 1 the public Log method, so frame 2 is its caller; this
        // holds only while each public method calls this one directly.
        StackTraceElement stackTrace[] = new Throwable().getStackTrace();
        callerLine = stackTrace[2].getLineNumber();
        callerMethod = stackTrace[2].getMethodName();
        callerFile = stackTrace[2].getFileName();
    }

    private static int callerLine;
    private static String callerMethod="";
    private static String callerFile="";

    public static synchronized void endExecutionTimeMeasure() {
        long endTime = System.currentTimeMillis();
        // For a start at 1000 and an end at 1250, this logs 250 ms.
        long diff = endTime - startTime;
        captureCallerInfo();
        android.util.Log.e(TAG, callerFile + ", " + callerLine + " line, " + callerMethod + "(), execution time ="+ diff + " ms");
    }

    public static void startExecutionTimeMeasure() {
        startTime = System.currentTimeMillis();
    }

    public static void d() {
    }

    public static void i() {
    }

    public static synchronized void w() {
        captureCallerInfo();
        android.util.Log.w(TAG, callerFile + ", " + callerLine + " line, " + callerMethod + "()");
    }

    public static synchronized void e() {
        captureCallerInfo();
        android.util.Log.e(TAG, callerFile + ", " + callerLine + " line, " + callerMethod + "()");
    }

    public static void v() {
    }

    public static void v(String tag, String message) {
    }

    public static void d(String message) {
    }

    public static void i(String message) {
    }

    public static void v(String message) {
    }

    public static synchronized void w(String message) {
        captureCallerInfo();
        android.util.Log.w(TAG, callerFile + ", " + callerLine + " line, " + callerMethod + "(), " + message);
    }

    public static synchronized void e(String message) {
        captureCallerInfo();
        android.util.Log.e(TAG, callerFile + ", " + callerLine + " line, " + callerMethod + "(), " + message);
    }

    public static void e(String message, Throwable tr) {
        android.util.Log.e(TAG, message, tr);
    }

    public static void e(Throwable tr) {
        android.util.Log.e(TAG, "", tr);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable tr) {
        android.util.Log.e(tag, message, tr);
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void d(String tag, String message) {
    }

    public static void i(String tag, String message) {
    }

    public static void printStackTrace() {
    }

    public static String formatTime(long time) {
        // Creating a new formatter per call avoids sharing a SimpleDateFormat, which is not
        // thread-safe, across callers.
        return new SimpleDateFormat("yy/MM/dd EEE aaa HH:mm:ss.SSS", Locale.getDefault()).format(new Date(time));
    }

    public static synchronized void json(final String json) {
    }

}
