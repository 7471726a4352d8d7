/*
 * Holds the signed-in account as one shared mutable object, filled from a login or token JSON
 * response or from the account content provider row, and written back to that provider. parser and
 * parserSns copy the parsed token and user fields, then saveAccount either replaces the stored row
 * or updates the row at id. Every saveAccount call, and every token refresh that updates a row,
 * schedules a one-off background refresh job delayed by expireIn seconds. setData reads the row
 * back by column position, so the table's column order matters. The static name key in
 * CmxEncryptPreferences is reassigned wherever name is set here.
 */
package com.landario.iphomeiot.data;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.iphomeiot.login.RefreshTokenWorker;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

public class AccountData {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    private static volatile AccountData instance;

    private AccountData(){
    }

    /**
     * Lazily creates the single shared instance; the second null check inside the lock stops two
     * threads that both passed the first check from each creating an object.
     */
    public static AccountData getInstance() {
        if (instance == null) {
            synchronized (AccountData.class) {
                if (instance == null)
                    instance = new AccountData();
            }
        }
        return instance;
    }

    /**
     * Row id in the account provider, -1 until a row is read, found or inserted; the fcmToken,
     * name and password update methods do nothing while it is -1.
     */
    public int                  id = -1;
    public String               accountId = "";                     // 사용자 ID
    public String               accountPw = "";                     // 사용자 비밀번호
    public String               tokenType = "";                     // 인증토큰 구분
    public String               accessToken = "";                   // 액세스 토큰
    public String               refreshToken = "";                  // 리프레시 토큰
    /**
     * tokenType and accessToken joined by one space, e.g. tokenType "T" and accessToken "X" give
     * "T X".
     */
    public String               authorization = "";                 // 인증
    /**
     * Seconds until the access token expires; also the delay of the scheduled refresh job, where 0
     * or less is replaced by three days.
     */
    public int                  expireIn = 0;                       // 만료시간(sec)
    public String               userNo = "";                        // 일련
    public String               name = "";                         // 사용자명
    public String               email = "";                         // 이메일
    public String               regDate = "";                       // 등록일
    public String               countryCode = "";                   // 국가코드
    public String               profileType = "";                   // 프로파일유형
    public String               profileColor = "";                  // 프로파일컬러
    public String               profileUrl = "";                    // 프로파일URL
    public String               mobileUuid = "";                    // 모바일UUID
    public String               appPkg = "";                        // APP패키지
    public String               currentVer = "";                    // 현재버전
    public String               latestVer = "";                     // 최신버전
    public String               enforcementFlag = "";               // 강제적용여부
    public String               url = "";                           // url
    /**
     * Written to the provider only when a new row is inserted (type 0) and by updateFcmToken; a
     * type 1 update leaves the stored value as it was.
     */
    public String               fcmToken = "";                      // fcm token

    // type 0: 기존 계정 삭제 후 새로 저장, type 1: 기존 계정 갱신
    private void saveAccount(Context context, int type){
        // Collects every field except id and fcmToken; the column names are the plain strings used
        // here.
        ContentValues    values = new ContentValues();

        values.put("accountId", accountId);
        values.put("accountPw", accountPw);
        values.put("tokenType", tokenType);
        values.put("accessToken", accessToken);
        values.put("refreshToken", refreshToken);
        values.put("authorization", authorization);
        values.put("expireIn", expireIn);
        values.put("userNo", userNo);
        values.put("name", name);
        values.put("email", email);
        values.put("regDate", regDate);
        values.put("countryCode", countryCode);
        values.put("profileType", profileType);
        values.put("profileColor", profileColor);
        values.put("profileUrl", profileUrl);
        values.put("mobileUuid", mobileUuid);
        values.put("appPkg", appPkg);
        values.put("currentVer", currentVer);
        values.put("latestVer", latestVer);
        values.put("enforcementFlag", enforcementFlag);
        values.put("url", url);

        // Type 0 deletes only the first row the query returns, then inserts a fresh row, so a
        // single stored account is kept when the table starts with at most one row.
        if (type == 0) {
            Cursor cursor = context.getContentResolver().query(AccountData.Columns.CONTENT_URI, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                id = cursor.getInt(0);
                context.getContentResolver().delete(ContentUris.withAppendedId(AccountData.Columns.CONTENT_URI, id), "", null);
            }
            // Closed whether or not a row was found.
            if (cursor != null)
                cursor.close();

            // fcmToken goes only into the inserted row, so type 1 updates keep the stored token.
            values.put("fcmToken", fcmToken);
            Uri uri = context.getContentResolver().insert(AccountData.Columns.CONTENT_URI, values);
            if (uri != null) {
                // The new row id is taken from the last path segment of the returned uri, e.g. a
                // uri ending in "/5" sets id to 5; later updates target that id.
                id = Integer.valueOf(uri.getLastPathSegment());
            }
        }
        else if (type == 1) {
            // Type 1 updates the row at the current id in place instead of replacing it.
            context.getContentResolver().update(ContentUris.withAppendedId(AccountData.Columns.CONTENT_URI, id), values, null, null);
        }
        else
            Log.e("not support type");

        // Runs for every type, including the unsupported one, so any save restarts the refresh
        // timer.
        scheduleTokenRefresh(context);
    }

    /**
     * Replaces pending refresh work with one job that runs RefreshTokenWorker once, after expireIn
     * seconds, and only while a network connection is available.
     */
    private void scheduleTokenRefresh(Context context){
        Log.v();
        // 60 * 60 * 24 * 3 = 259200 seconds; the field itself is overwritten, so later saves store
        // this fallback.
        if (expireIn <= 0)
            expireIn = 60 * 60 * 24 * 3;

        // Cancelling by the worker's class-name tag before enqueuing stops an earlier scheduled
        // refresh from also running.
        WorkManager.getInstance(context).cancelAllWorkByTag(RefreshTokenWorker.class.getSimpleName());

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest refreshTokenRequest = new OneTimeWorkRequest.Builder(RefreshTokenWorker.class)
                .setConstraints(constraints)
                .addTag(RefreshTokenWorker.class.getSimpleName())
                .setInitialDelay(expireIn, TimeUnit.SECONDS)
                .build();

        WorkManager.getInstance(context).beginWith(refreshTokenRequest).enqueue();
    }

    /**
     * Removes the first account row the provider returns and copies its id into the field; the
     * other in-memory fields keep their values. A null or empty query result changes nothing.
     */
    public void delete(Context context){
        Cursor cursor = context.getContentResolver().query(AccountData.Columns.CONTENT_URI, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            id = cursor.getInt(0);
            context.getContentResolver().delete(ContentUris.withAppendedId(AccountData.Columns.CONTENT_URI, id), "", null);
        }
        if (cursor != null)
            cursor.close();
    }

    public void setAccountPw(String accountPw) {
        this.accountPw = accountPw;
    }

    @Keep
    class AuthParser{
        @SerializedName("tokenType")
        String                      tokenType;
        @SerializedName("accessToken")
        String                      accessToken;
        @SerializedName("refreshToken")
        String                      refreshToken;
        @SerializedName("expireIn")
        int                         expireIn;
        @SerializedName("user")
        UserInfo                    user;

        /**
         * Object under the "user" key.
         */
        final class UserInfo{
            @SerializedName("userNo")
            String                  userNo;
            @SerializedName("name")
            String                  name;
            @SerializedName("email")
            String                  email;
            @SerializedName("regDate")
            String                  regDate;
            @SerializedName("countryCode")
            String                  countryCode;
            @SerializedName("profileType")
            String                  profileType;
            @SerializedName("profileColor")
            String                  profileColor;
            @SerializedName("profileUrl")
            String                  profileUrl;
            @SerializedName("mobile")
            DeviceInfo              mobile;

        }

        /**
         * Object under "user.mobile".
         */
        final class DeviceInfo{
            @SerializedName("mobileUuid")
            String                  mobileUuid;
            @SerializedName("appPkg")
            String                  appPkg;
            @SerializedName("appVersion")
            VersionInfo             appVersion;

        }

        /**
         * Object under "user.mobile.appVersion".
         */
        final class VersionInfo{
            @SerializedName("currentVer")
            String                  currentVer;
            @SerializedName("latestVer")
            String                  latestVer;
            @SerializedName("enforcementFlag")
            String                  enforcementFlag;
            @SerializedName("url")
            String                  url;

        }
    }

    /**
     * Copies a login response into the fields and persists them. A null accountId or accountPw
     * keeps the current value. A null accountId also selects an in-place update (type 1) of the
     * row at id, and a non-null one replaces the stored row (type 0). The JSON must contain user,
     * user.mobile and user.mobile.appVersion, since they are dereferenced without checks.
     */
    public void parser(Context context, String accountId, String accountPw, String json){
        AuthParser parser = new Gson().fromJson(json, AuthParser.class);

        if (accountId != null)
            this.accountId = accountId;

        if (accountPw != null)
            this.accountPw = accountPw;

        this.tokenType = parser.tokenType;
        this.accessToken = parser.accessToken;
        this.refreshToken = parser.refreshToken;
        this.authorization = this.tokenType + " " + this.accessToken;
        this.expireIn = parser.expireIn;

        this.userNo = parser.user.userNo;
        this.name = parser.user.name;
        this.email = parser.user.email;
        this.regDate = parser.user.regDate;
        this.countryCode = parser.user.countryCode;
        // Only the three profile fields are defaulted to "" when absent; the other copied values
        // can become null.
        this.profileType = (parser.user.profileType == null) ? "" : parser.user.profileType;
        this.profileColor = (parser.user.profileColor == null) ? "" : parser.user.profileColor;
        this.profileUrl = (parser.user.profileUrl == null) ? "" : parser.user.profileUrl;
        this.mobileUuid = parser.user.mobile.mobileUuid;
        this.appPkg = parser.user.mobile.appPkg;
        this.currentVer = parser.user.mobile.appVersion.currentVer;
        this.latestVer = parser.user.mobile.appVersion.latestVer;
        this.enforcementFlag = parser.user.mobile.appVersion.enforcementFlag;
        this.url = parser.user.mobile.appVersion.url;

        // Keeps the static name key in step with the parsed name.
        CmxEncryptPreferences.NAME_ONE_PASS_KEY = this.name;

        // Decides between updating the row at id and replacing the stored account.
        if (accountId == null)
            saveAccount(context, 1);
        else
            saveAccount(context, 0);
    }

    /**
     * Same mapping as parser for a social login, but it takes no password, so accountPw keeps its
     * current value. The null accountId rule for choosing update or replace is the same.
     */
    public void parserSns(Context context, String accountId, String json) {

        AuthParser parser = new Gson().fromJson(json, AuthParser.class);

        if ( accountId != null )
            this.accountId = accountId;
        this.tokenType = parser.tokenType;
        this.accessToken = parser.accessToken;
        this.refreshToken = parser.refreshToken;
        this.authorization = this.tokenType + " " + this.accessToken;
        this.expireIn = parser.expireIn;

        this.userNo = parser.user.userNo;
        this.name = parser.user.name;
        this.email = parser.user.email;
        this.regDate = parser.user.regDate;
        this.countryCode = parser.user.countryCode;
        this.profileType = (parser.user.profileType == null) ? "" : parser.user.profileType;
        this.profileColor = (parser.user.profileColor == null) ? "" : parser.user.profileColor;
        this.profileUrl = (parser.user.profileUrl == null) ? "" : parser.user.profileUrl;
        this.mobileUuid = parser.user.mobile.mobileUuid;
        this.appPkg = parser.user.mobile.appPkg;
        this.currentVer = parser.user.mobile.appVersion.currentVer;
        this.latestVer = parser.user.mobile.appVersion.latestVer;
        this.enforcementFlag = parser.user.mobile.appVersion.enforcementFlag;
        this.url = parser.user.mobile.appVersion.url;

        CmxEncryptPreferences.NAME_ONE_PASS_KEY = this.name;

        if ( accountId == null )
            saveAccount(context, 1);
        else
            saveAccount(context, 0);
    }

    /**
     * Applies a token response: only the five token fields change, both in memory and in the row
     * at id, and any user data in the JSON is ignored.
     */
    public void refreshToken(Context context, String json){
        Log.v();
        AuthParser parser = new Gson().fromJson(json, AuthParser.class);

        this.tokenType = parser.tokenType;
        this.accessToken = parser.accessToken;
        this.refreshToken = parser.refreshToken;
        this.authorization = this.tokenType + " " + this.accessToken;
        this.expireIn = parser.expireIn;

        ContentValues values = new ContentValues();

        values.put("tokenType", tokenType);
        values.put("accessToken", accessToken);
        values.put("refreshToken", refreshToken);
        values.put("authorization", authorization);
        values.put("expireIn", expireIn);

        int nUpdate = context.getContentResolver().update(ContentUris.withAppendedId(AccountData.Columns.CONTENT_URI, id), values, null, null);

        // A new refresh job is scheduled only when at least one row was updated; otherwise none is
        // queued from here.
        if (nUpdate > 0)
            scheduleTokenRefresh(context);
    }

    /**
     * Reads the cursor's current row by fixed positions 0 to 22: id first, then the fields in
     * declaration order. Reordering the table's columns would shift values into the wrong fields.
     * The cursor must already be on a row.
     */
    public void setData(Cursor cursor) {
        id = cursor.getInt(0);
        accountId = cursor.getString(1);
        accountPw = cursor.getString(2);
        tokenType = cursor.getString(3);
        accessToken = cursor.getString(4);
        refreshToken = cursor.getString(5);
        authorization = cursor.getString(6);
        expireIn = cursor.getInt(7);
        userNo = cursor.getString(8);
        name = cursor.getString(9);
        email = cursor.getString(10);
        regDate = cursor.getString(11);
        countryCode = cursor.getString(12);
        profileType = cursor.getString(13);
        profileColor = cursor.getString(14);
        profileUrl = cursor.getString(15);
        mobileUuid = cursor.getString(16);
        appPkg = cursor.getString(17);
        currentVer = cursor.getString(18);
        latestVer = cursor.getString(19);
        enforcementFlag = cursor.getString(20);
        url = cursor.getString(21);
        fcmToken = cursor.getString(22);

        CmxEncryptPreferences.NAME_ONE_PASS_KEY = this.name;

        // toString masks the password and tokens, so this log line never shows them.
        Log.d(this.toString());
    }

    /**
     * Loads the first account row into the fields. Returns true whenever the query yields a
     * cursor, even an empty one, in which case the fields stay unchanged; it returns false only
     * for a null cursor.
     */
    public boolean setData(Context context) {
        Cursor cursor = context.getContentResolver().query(AccountData.Columns.CONTENT_URI, null, null, null, null);
        if (cursor != null){
            if (cursor.moveToFirst())
                setData(cursor);
            cursor.close();
            return true;
        }

        return false;
    }

    @NonNull
    @Override
    public String toString() {
        // Password, access token and refresh token print as "****"; authorization and fcmToken are
        // left out.
        return AccountData.class.getSimpleName() + " : \nid : " + id + "\naccountId : " + accountId + "\naccountPw : "
                + "****" + "\naccessToken : " + "****" + "\nrefreshToken : " + "****" + "\nexpireIn : "
                + expireIn + "\nuserNo : " + userNo + "\nname : " + name + "\nemail : " + email + "\nregDate : "
                + regDate + "\ncountryCode : " + countryCode + "\nprofileType : " + profileType + "\nprofileColor : "
                + profileColor + "\nprofileUrl : " + profileUrl + "\nmobileUuid : " + mobileUuid + "\nappPkg : "
                + appPkg + "\ncurrentVer : " + currentVer + "\nlatestVer : " + latestVer + "\nenforcementFlag : "
                + enforcementFlag + "\nurl : " + url + "\n";
    }

    /**
     * Writes only fcmToken to the row at id. While id is -1 neither the field nor the row changes,
     * and a warning is logged.
     */
    public void updateFcmToken(@NonNull Context context, String fcmToken){
        if (this.id != -1){
            this.fcmToken = fcmToken;
            Log.i("update fcmToken=" + this.fcmToken);
            ContentValues values = new ContentValues();
            values.put("fcmToken", this.fcmToken);
            context.getContentResolver().update(ContentUris.withAppendedId(AccountData.Columns.CONTENT_URI, id), values, null, null);
        }
        else
            Log.w("id is -1.");
    }

    /**
     * Writes only name to the row at id and also refreshes the static name key. While id is -1
     * nothing changes.
     */
    public void updateName(@NonNull Context context, String name){
        if (this.id != -1){
            this.name = name;
            Log.i("update name=" + this.name);
            ContentValues values = new ContentValues();
            values.put("name", this.name);
            context.getContentResolver().update(ContentUris.withAppendedId(AccountData.Columns.CONTENT_URI, id), values, null, null);
            CmxEncryptPreferences.NAME_ONE_PASS_KEY = name;
        }
        else
            Log.w("id is -1.");
    }

    /**
     * Writes only accountPw to the row at id; the log line leaves out the value. While id is -1
     * nothing changes.
     */
    public void updatePw(@NonNull Context context, String pw){
        if (this.id != -1){
            this.accountPw = pw;
            Log.i("update accountPw");
            ContentValues values = new ContentValues();
            values.put("accountPw", this.accountPw);
            context.getContentResolver().update(ContentUris.withAppendedId(AccountData.Columns.CONTENT_URI, id), values, null, null);
        }
        else
            Log.w("id is -1.");
    }

    public static class Columns implements BaseColumns{
        /**
         * Provider uri for the account table; column names are the string keys used in the
         * ContentValues above.
         */
        public static final Uri     CONTENT_URI = Uri.parse("content://com.landario.iphomeiot/account");
    }
}
