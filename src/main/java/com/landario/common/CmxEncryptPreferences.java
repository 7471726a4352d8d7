/*
 * Reads and writes named preference files, each opened as EncryptedSharedPreferences with an
 * AES256-GCM master key, and falls back to a plain private file of that name when the encrypted
 * one cannot be created. Overloads without a name use the package name as the file. Besides plain
 * key/value access it keeps an id-indexed store: putInt(int) adds the id to the "ids" string set
 * and writes the value under "value"+id, getString(int) finds the id in that set, and
 * remove(HashSet) drops ids with their values. Nothing is cached, so every call reopens the file
 * through getPreferences.
 */
package com.landario.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.landario.iphomeiot.database.DatabaseHelper;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

@SuppressWarnings("WeakerAccess")
public class CmxEncryptPreferences {


    public static final String NAME_CHECK_LAUNCH = "CheckLaunch";
    public static final String NAME_DEVICE_FAVORITE = "DeviceFavorite";
    public static final String NAME_DEVICE_REPORTER = "DeviceReporter";
    public static final String NAME_GEO_FENCE = "GeoFence";
    public static final String NAME_HIDDEN_MENU = "HiddenMenu";
    public static final String NAME_LOGIN_REPORT = "LoginReport";
    public static final String NAME_ONE_PASS_AUTO_MODE_LOCK = "OnePassAutoModeLock";
    public static final String NAME_ONE_PASS_PREVENT_OPEN_TIME = "OnePassPreventOpenTime";
    public static final String NAME_SCENE_ICON_URI = "SceneIconUri";
    public static final String NAME_UC = "";
    public static final String KEY_AUTO_LOGIN = "auto_login";
    public static final String KEY_CHECK_LAUNCH = "key_check_launch";
    public static final String KEY_CURRENT_SELECT_RESOURCE_NO = "current_select_resource_no";
    public static final String KEY_CURRENT_SELECT_RESOURCE_NO_GUEST = "current_select_resource_no_guest";
    public static final String KEY_DEVICE_UUID = "device_uuid";
    public static final String KEY_LOGIN_FAIL_COUNT = "login_fail_count";
    public static final String KEY_LOGIN_EXIT_TIME = "login_exit_time";
    public static final String KEY_LOGIN_RESTRICT_TIME = "login_restrict_time";
    public static final String KEY_LOGIN_TYPE = "login_type";
    public static final String KEY_LOG_ENABLED = "log_enable";
    public static final String KEY_RUNNING_SCENE_DEFAULT = "running_scene_default";
    public static final String KEY_RUNNING_SCENE_CUSTOM = "running_scene_custom";
    public static final String KEY_SERVER_URL = "server_url";
    public static final String KEY_UC_CURRENT_CALLEE = "uc_current_callee";
    public static final String KEY_USE_LOCK_TIMEOUT = "use_lock_timeout";
    public static final String KEY_USE_PW_LOCK = "use_pw_lock";
    public static final String KEY_PW_LOCK = "pw_lock";
    public static final String KEY_ACCOUNT_UNLINK_HIDE = "account_unlink_hide";
    public static final String KEY_ACCOUNT_LINK_BASIC_PRODUCT_NO_SHOW = "account_link_basic_product_no_show";
    public static final String KEY_DEFAULT_SELECT_RESOURCE_NO = "default_select_resource_no";
    public static final String KEY_CHANGE_DB_PW = "key_change_db_pw";
    public static final String KEY_USE_PUSH = "use_push";

    /**
     * Key of the string set listing the ids written through putInt(int) and not yet removed; the
     * id-indexed readers and remove(HashSet) depend on it.
     */
    private static final String PRE_KEY_IDS = "ids";
    private static volatile CmxEncryptPreferences instance;

    public static String NAME_ONE_PASS_KEY = "";
    /**
     * Each call opens the file again through getPreferences, and edits take effect only when the
     * caller applies them.
     */
    private Editor getEditor(Context context, @NonNull String name) {
        return getPreferences(context, name).edit();
    }



    private SharedPreferences getPreferences(Context context, @NonNull String name) {
        try {

            return EncryptedSharedPreferences.create(
                    context,
                    name,
                    new MasterKey.Builder(context)
                            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                            .build(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );

        }catch(IOException | GeneralSecurityException e){
            // Key or file errors are only logged, and the plain file of the same name is returned
            // so reads and writes still go through.
            Log.e(e);
            return context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    private String getValueKey(int id) {
        return makeValueKey(Integer.toString(id));
    }

    /**
     * Builds the value key for an id, e.g. id "7" gives "value7"; putInt, getString(int) and
     * remove(HashSet) must all use this same form.
     */
    private String makeValueKey(String id) {
        return  "value" + id;
    }

    /**
     * Double-checked locking: the volatile field lets threads that skip the lock see a fully built
     * instance, and the inner check stops two threads that both saw null from creating two.
     */
    public static CmxEncryptPreferences getInstance(){
        if(instance == null){
            synchronized(CmxEncryptPreferences.class){
                if(instance == null){
                    instance = new CmxEncryptPreferences();
                }
            }
        }

        return instance;
    }

    /**
     * Clears every key in the named file, including the ids set and its values; apply writes
     * asynchronously.
     */
    public void clear(Context context, @NonNull String name) {
        getEditor(context, name).clear().apply();
    }

    public void delete(Context context, @NonNull String name) {
        // Forwards to remove(context, key), so the argument is treated as a key inside the
        // package-name file; the file called name is not cleared.
        remove(context, name);
    }

    public Map<String, ?> getAll(Context context, @NonNull String name) {
        return getPreferences(context, name).getAll();
    }

    public boolean getBoolean(Context context, @NonNull String name, String key, boolean defReturnValue) {
        boolean value = getPreferences(context, name).getBoolean(key, defReturnValue);
        Log.d("key=" + key + ", value=" + value);
        return value;
    }

    /**
     * Reads from the package-name file; any failure, such as the stored value not being an int,
     * returns the default instead of throwing.
     */
    public int getInt(Context context, String key, int defReturnValue) {
        try {
            return getPreferences(context, context.getPackageName()).getInt(key, defReturnValue);

        }catch(Exception e){
            Log.e(e);
            return defReturnValue;
        }
    }

    @Nullable
    public LatLng getLatLng(Context context, @NonNull String name, String key) {

        try {
            // Entries are "latitude:<number>" and "longitude:<number>" as written by putLatLng,
            // e.g. {"latitude:37.5", "longitude:127.0"}; each is split at the colon into name and
            // number, and entries with any other name are ignored.
            Set<String> values = getPreferences(context, name).getStringSet(key, new HashSet<>());

            double latitude = 0;
            double longitude = 0;

            if (values.size() == 0) {
                Log.w("values size is 0");
                return null;

            } else {

                Iterator<String> iterator = values.iterator();

                while (iterator.hasNext()) {
                    String value = iterator.next();
                    String valueKey = value.split(":")[0];
                    String valueStr = value.split(":")[1];

                    if (valueKey.equals("latitude")) {
                        latitude = Double.parseDouble(valueStr);
                    } else if (valueKey.equals("longitude")) {
                        longitude = Double.parseDouble(valueStr);
                    }
                }
            }

            if (latitude > 0 && latitude > 0) {
                return new LatLng(latitude, longitude);
            } else {
                return null;
            }
        }catch(Exception e){
            // Any exception, such as an entry without a colon or a number that fails to parse,
            // returns null rather than propagating.
            return null;
        }
    }

    public long getLong(Context context, String key, long defReturnValue) {

        try {
            return getPreferences(context, context.getPackageName()).getLong(key, defReturnValue);

        }catch(Exception e){
            Log.e(e);
            return defReturnValue;
        }
    }

    /**
     * Returns the value stored for id by putInt(int), as text. It returns "" when id is -1, when
     * no ids are stored, or when id is not in the set; each stored id is parsed with
     * Integer.parseInt, so a non-numeric entry throws.
     */
    @NonNull
    public String getString(Context context, @NonNull String name, int id) {
        Log.d("" + id);
        Set<String> ids = getPreferences(context, name).getStringSet(PRE_KEY_IDS, new HashSet<>());

        if (id == -1) {
            return "";
        } else if (ids.size() == 0) {
            Log.w("ids size is 0");
            return "";
        } else {
            String valueKey = null;
            Iterator<String> iteratorIds = ids.iterator();

            while (iteratorIds.hasNext()) {
                String idsItem = iteratorIds.next();
                Log.i("prefID=" + idsItem);

                if (id == Integer.parseInt(idsItem)) {
                    valueKey = idsItem;
                    break;
                }
            }
            if (valueKey != null) {
                // Read through getAll because putInt stores an int here and getString would throw
                // ClassCastException; String.valueOf turns a stored 42 into "42", and a missing
                // value gives "".
                Object stored = getPreferences(context, name).getAll().get(makeValueKey(valueKey));
                String value = stored != null ? String.valueOf(stored) : "";
                Log.i("value="+value);
                return value;
            } else {
                return "";
            }
        }
    }

    public Set<String> getStringSet(Context context, String key, Set<String> defReturnValues) {
        return getStringSet(context, context.getPackageName(), key, defReturnValues);
    }

    /**
     * Empties the file named com.landario.iphomeiot and the hidden-menu, scene-icon, NAME_UC,
     * favorite and reporter files; the check-launch, geo-fence, login-report and one-pass lock and
     * open-time files keep their contents. Device UUID setup and database key creation run only
     * after all clearing.
     */
    public void init(Context context){

        getInstance().clear(context, "com.landario.iphomeiot");
        getInstance().clear(context, NAME_HIDDEN_MENU);
        getInstance().clear(context, NAME_SCENE_ICON_URI);
        getInstance().clear(context, NAME_UC);
        getInstance().clear(context, NAME_DEVICE_FAVORITE);
        getInstance().clear(context, NAME_DEVICE_REPORTER);

        Utils.setDeviceUuid(context);

        DatabaseHelper helper = new DatabaseHelper(context);
        helper.createKey();
    }

    public boolean isContain(Context context, @NonNull String name, String key) {
        return getPreferences(context, name).contains(key);
    }

    public void putBoolean(Context context, @NonNull String name, String key, boolean value) {
        Log.d("key=" + key + ", value=" + value);
        getEditor(context, name).putBoolean(key, value).apply();
    }

    /**
     * Stores the value under "value"+id and records the id in the ids set in one apply, e.g.
     * putInt(ctx, "f", 3, 10) leaves ids {"3"} and value3 = 10; calling again with id 3 keeps the
     * set unchanged and overwrites the value.
     */
    public void putInt(Context context, @NonNull String name, int id, int value) {
        Log.d("" + id + ", value=" + value);
        Editor editor = getEditor(context, name);
        // The returned set is copied because Android requires that the instance returned by
        // getStringSet not be modified.
        Set<String> ids = new HashSet<>(getPreferences(context, name).getStringSet(PRE_KEY_IDS, new HashSet<>()));

        ids.add(Integer.toString(id));
        editor.putStringSet(PRE_KEY_IDS, ids);
        editor.putInt(getValueKey(id), value);
        editor.apply();
    }

    /**
     * Saves the two coordinates as a string set in the format getLatLng parses, e.g.
     * "latitude:37.5"; a null value throws before anything is written.
     */
    public void putLatLng(Context context, @NonNull String name, String key, LatLng value) {
        Set<String> values = new HashSet<>();

        values.add("latitude:" + String.valueOf(value.latitude));
        values.add("longitude:" + String.valueOf(value.longitude));
        getEditor(context, name).putStringSet(key, values).apply();
    }

    public void putLong(Context context, @NonNull String name, String key, long value) {
        Log.d("key=" + key + ", value=" + value);
        getEditor(context, name).putLong(key, value).apply();
    }

    public void putString(Context context, @NonNull String name, String key, String value) {
        Log.d("key=" + key + ", value=" + value);
        getEditor(context, name).putString(key, value).apply();
    }

    /**
     * Forwards with the argument called name used as the key inside the package-name file.
     */
    public void putStringSet(Context context, @NonNull String name, Set<String> values) {
        putStringSet(context, context.getPackageName(), name, values);
    }

    public void remove(Context context, @NonNull String name, String key) {
        Log.d("key=" + key);
        getEditor(context, name).remove(key).apply();
    }

    /**
     * Any failure, including a key that holds a non-set value, returns defReturnValues.
     */
    public Set<String> getStringSet(Context context, @NonNull String name, String key, Set<String> defReturnValues) {
        try {
            return getPreferences(context, name).getStringSet(key, defReturnValues);
        }catch(Exception e){
            return defReturnValues;
        }
    }

    public void putStringSet(Context context, @NonNull String name, String key, Set<String> values) {
        getEditor(context, name).putStringSet(key, values).apply();
    }

    public boolean getBoolean(Context context, String key, boolean defReturnValue) {
        return getBoolean(context, context.getPackageName(), key, defReturnValue);
    }

    public int getInt(Context context, @NonNull String name, String key) {
        // A null key returns 0 without opening the file; a missing key also reads as 0.
        if (key == null) {
            return 0;
        }

        int value = getPreferences(context, name).getInt(key, 0);
        Log.d("key=" + key + ", value=" + value);
        return value;
    }

    public long getLong(Context context, @NonNull String name, String key) {
        // As in getInt, a null or missing key yields 0.
        if (key == null) {
            return 0;
        }

        long value = getPreferences(context, name).getLong(key, 0);
        Log.d("key=" + key + ", value=" + value);
        return value;
    }

    public void putBoolean(Context context, String key, boolean value) {
        putBoolean(context, context.getPackageName(), key, value);
    }

    public void putLong(Context context, String key, long value) {
        putLong(context, context.getPackageName(), key, value);
    }

    public void putString(Context context, String key, String value) {
        putString(context, context.getPackageName(), key, value);
    }

    public void putStringSet(Context context, String key, ArrayList<String> values) {
        putStringSet(context, context.getPackageName(), key, values);
    }

    public void remove(Context context, String key) {
        remove(context, context.getPackageName(), key);
    }

    /**
     * Stores the list as one JSON array string, e.g. a list of a and b becomes the text ["a","b"],
     * so the key must be read back with getString and parsed as JSON, not with getStringSet.
     */
    public void putStringSet(Context context, @NonNull String name, String key, ArrayList<String> values) {
        Editor editor = getEditor(context, name);
        JSONArray jsonArray = new JSONArray();


        for (int i = 0; i < values.size(); i++) {
            jsonArray.put(values.get(i));
        }

        // stored as a JSON array string
        if (!values.isEmpty()) {
            editor.putString(key, jsonArray.toString());
        } else {
            // The editor treats a null string as removing the key, so an empty list deletes any
            // earlier value.
            editor.putString(key, null);
        }

        editor.apply();
    }

    /**
     * Removes ids and their value keys from the id-indexed store. When the passed ids equal the
     * stored set exactly, the whole file is cleared, which also drops keys unrelated to ids.
     * Otherwise, e.g. stored {"1","2","3"} with ids {2, 9}, only id 2 and value2 are removed, 9 is
     * ignored, and the set {"1","3"} is written back.
     */
    public void remove(Context context, @NonNull String name, HashSet<Integer> ids) {
        Log.d("ids size=" + ids.size());
        Set<String> idsValue = new HashSet<>(getPreferences(context, name).getStringSet(PRE_KEY_IDS, new HashSet<>()));
        Editor editor = getEditor(context, name);
        Set<String> passedIds = new HashSet<>();
        for (int id : ids) passedIds.add(Integer.toString(id));

        if (passedIds.equals(idsValue)) {
            // 전체 삭제
            idsValue.clear();
            editor.clear();
            editor.apply();

        } else {
            Iterator<Integer> iterator = ids.iterator();

            while (iterator.hasNext()) {
                String id = Integer.toString(iterator.next());
                if (idsValue.contains(id)) {
                    idsValue.remove(id);
                    editor.remove(makeValueKey(id));
                }
            }

            editor.putStringSet(PRE_KEY_IDS, idsValue);
            editor.apply();
        }

    }

    /**
     * Writes a plain key and leaves the ids set untouched, so values stored this way are invisible
     * to getString(int) and remove(HashSet).
     */
    public void putInt(Context context, @NonNull String name, String key, int value) {
        Log.d("key=" + key + ", value=" + value);

        getEditor(context, name).putInt(key, value).apply();
    }

    @NonNull
    public String getString(Context context, @NonNull String name, String key, String defReturnValue) {
        // A null key skips the read and returns defReturnValue unchanged.
        String value = defReturnValue;

        if (key != null) {
            value = getPreferences(context, name).getString(key, defReturnValue);
        }

        Log.d("key=" + key + ", value=" + value);
        return value;
    }

    public void putInt(Context context, String key, int value) {
        putInt(context, context.getPackageName(), key, value);
    }

    @NonNull
    public String getString(Context context, String key, String defReturnValue) {
        return getString(context, context.getPackageName(), key,defReturnValue);
    }
}
