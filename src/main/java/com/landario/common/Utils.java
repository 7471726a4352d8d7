/*
 * Static helpers with no shared state: API-level checks on Build.VERSION, app, service and network
 * status from system services, date formatting and UTC-to-local conversion, random transaction
 * IDs, MAC-style formatting, and a device UUID persisted once in CmxEncryptPreferences. Several
 * helpers report through Log, so their debug and info output appears only when the log flag is on.
 * Each call reads what it needs from the given Context or from Build.
 */
package com.landario.common;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.annotation.RequiresApi;

import com.landario.iphomeiot.R;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class Utils {

    public static boolean isLolliPopLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isMarshMallowLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isNougatLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isOreoLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isPLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isQLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
    /**
     * Returns false on every device, so callers always take their pre-S branch.
     */
    public static boolean isSLater() {
        return false;
    }

    public static boolean isRLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Strictly greater than ICE_CREAM_SANDWICH_MR1 (API 15), so this is true from API 16.
     */
    public static boolean isIcsLater() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1;
    }
    /**
     * Strictly greater than JELLY_BEAN_MR2 (API 18), so this is true from API 19.
     */
    public static boolean isKitKatLater() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     * Looks only at the single top task and compares its top activity's package with the
     * hard-coded package name; no tasks gives false.
     */
    public static boolean isAppRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);

        if (null != tasks && tasks.size() > 0) {
            return tasks.get(0).topActivity.getPackageName().equals("com.landario.iphomeiot");
        }
        return false;
    }

    /**
     * Accepts only values that fit in an int with an optional sign: "-5" is true, while "1.5" and
     * "2147483648" are false, and so are null and empty input.
     */
    public static boolean isNumber(String number) {
        try {
            Integer.parseInt(number);
            return true;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }


    /**
     * Scans every running service and compares fully qualified class names, stopping at the first
     * match.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass){
        boolean run = false;
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);

        for(ActivityManager.RunningServiceInfo serviceInfo : services){
            if(serviceClass.getName().equals(serviceInfo.service.getClassName())){
                run = true;
                break;
            }
        }
        return run;
    }

    /**
     * Checks for an active Wi-Fi or mobile network connection.
     */
    public static boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        // No active network gives a null NetworkInfo and therefore false.
        if (networkInfo != null) {
            return 1 == networkInfo.getType() || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        }
        return false;
    }

    /**
     * The product is truncated toward zero: 10 dp at density 2.625 gives 26.25, returned as 26.
     */
    public static int getPxFromDp(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * The launch intent for this package is started as a fresh task before System.exit ends the
     * process, so the restart comes up in a new process; the order matters because nothing runs
     * after exit.
     */
    public static void restartApp(Context context) {
        Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        context.startActivity(Intent.makeRestartActivityTask(mStartActivity.getComponent()));
        System.exit(0);
    }


    @TargetApi(18)
    private static String getBestDateTimePattern(Locale locale) {
        return DateFormat.getBestDateTimePattern(locale, "yyyy.MM.dd hh:mm:ss aaa");
    }
    public static Locale getCurrentLocale(Context context){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            return context.getResources().getConfiguration().getLocales().get(0);
        }else{
            return context.getResources().getConfiguration().locale;
        }
    }


    /**
     * From API 18 the pattern comes from the current locale, otherwise from a string resource; the
     * formatter itself is built without a locale, so it uses the default one.
     */
    public static String getDateFormat(Context context, long time) {
        String ymdhms;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            SimpleDateFormat sdf = new SimpleDateFormat(getBestDateTimePattern(getCurrentLocale(context)));
            Date d = new Date(time);
            ymdhms = sdf.format(d);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.format_ymd_dot_hms_colon_aaa));
            Date d = new Date(time);
            ymdhms = sdf.format(d);
        }
        return ymdhms;
    }

    /**
     * Each of the 20 characters first picks digit, upper or lower case with equal odds and then a
     * character in that class, so any given digit is more likely (1/30) than any given letter
     * (1/78).
     */
    public static String getTransactionId() {
        SecureRandom rnd = new SecureRandom();
        String txKey = "";

        for (int i = 0; i < 20; i++) {
            int classType = rnd.nextInt(3);
            switch (classType) {
                case 0:
                    txKey += (char) (rnd.nextInt(10) + '0');
                    // digit
                    break;
                case 1:
                    txKey += (char) (rnd.nextInt(26) + 'A');
                    // upper-case letter
                    break;
                case 2:
                    txKey += (char) (rnd.nextInt(26) + 'a');
                    // lower-case letter
                    break;
            }
        }

        Log.d("getTransactionId : " + txKey);
        return txKey;
    }

    /**
     * A dash is inserted after every two characters and the trailing one is cut: "AABBCCDDEEFF"
     * becomes "AA-BB-CC-DD-EE-FF-" and is trimmed to 12 + 11/2 = 17 characters; "ABC" gives
     * "AB-C", and "" stays "".
     */
    public static String convertStringToMac(String value) {
        return value.replaceAll("(.{2})", "$1"+'-').substring(0, value.length() + (value.length() - 1) / 2);
    }

    /**
     * The text is parsed as UTC and reformatted with the same pattern in the device time zone:
     * with pattern "HH:mm", "12:00" becomes "21:00" in a UTC+9 zone; on a parse failure the error
     * is logged and the input is returned unchanged.
     */
    public static String convertUtcToLocal(Context context, String convertTime, String pattern){
        Locale currentLocale;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            currentLocale = context.getResources().getConfiguration().getLocales().get(0);
        }else{
            currentLocale = context.getResources().getConfiguration().locale;
        }
        SimpleDateFormat simpleDateFormatUtc = new SimpleDateFormat(pattern, currentLocale);
        simpleDateFormatUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date utcDate ;

        try {
            utcDate = simpleDateFormatUtc.parse(convertTime);
            SimpleDateFormat simpleDateFormatLocal =new SimpleDateFormat(pattern, currentLocale);
            simpleDateFormatLocal.setTimeZone(TimeZone.getDefault());
            convertTime = simpleDateFormatLocal.format(utcDate);
            Log.d("convertTime=" + convertTime);

        }catch (ParseException e){
            Log.e(e);
        }
        return convertTime;
    }

    /**
     * Generates the ID only when none is stored, so the first stored value stays in use on later
     * calls.
     */
    public static void setDeviceUuid(Context context) {

        String deviceUuid = CmxEncryptPreferences.getInstance().getString(context, "device_uuid", "");
        if (TextUtils.isEmpty(deviceUuid)) {
            // The hash of ANDROID_ID fills the high 64 bits and the build time the low 64 bits, so
            // the same device and build always produce the same UUID.
            UUID uuid = new UUID(
                    Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID).hashCode(),
                    android.os.Build.TIME);
            // The suffix is the third dot-separated part of the package name, giving
            // "<uuid>_iphomeiot".
            deviceUuid = uuid.toString() + "_" + "com.landario.iphomeiot".split("\\.")[2];
            Log.i(new StringBuilder().append("deviceUuid=").append(deviceUuid).toString());
            CmxEncryptPreferences.getInstance().putString(context, "device_uuid", deviceUuid);
        }


    }

    /**
     * Logs at info level, so nothing appears unless the log flag is on.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void getDeviceInfo(){
        Log.i(new StringBuilder("CPU_ABI : ").append(Build.CPU_ABI).toString());
        Log.i(new StringBuilder("CPU_ABI2 : ").append(Build.CPU_ABI2).toString());
        Log.i(new StringBuilder("OS.ARCH : ").append(System.getProperty("os.arch")).toString());
        Log.i(new StringBuilder("SUPPORTED_ABIS : ").append(Arrays.toString(Build.SUPPORTED_ABIS)).toString());
        Log.i(new StringBuilder("SUPPORTED_32_BIT_ABIS : ").append(Arrays.toString(Build.SUPPORTED_32_BIT_ABIS)).toString());
        Log.i(new StringBuilder("SUPPORTED_64_BIT_ABIS : ").append(Arrays.toString(Build.SUPPORTED_64_BIT_ABIS)).toString());
    }


}
