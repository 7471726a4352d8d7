/*
 * Persists app settings in Android SharedPreferences through one lazily created shared instance,
 * opening the named preference file in private mode on every call and writing with apply.
 * Overloads without a name argument use the package name as the file name and forward to the named
 * versions. A second storage scheme keeps int values under "value"+id keys and lists the ids in a
 * string set under "ids". putInt by id, getString by id and remove by id set all read and write
 * that pair. Lists of strings are stored as one JSON array string.
 */
package com.landario.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public class CmxPreferences {
    public static final String NAME_KEEP_DATA = "KeepData";
    public static final String NAME_ONE_PASS_OPEN_MODE = "OnePassOpenMode";
    public static final String NAME_HIDDEN_MENU = "HiddenMenu";
    public static final String KEY_KEEP_HOME_CELL = "keep_home_cell";
    public static final String KEY_LOG_ENABLED = "log_enable";

    /**
     * Maps id 7 to "value7"; prefixKey gives the same key for the stored text "7", so writes by id
     * and reads or removals by stored id string meet on one key.
     */
    private String valueKeyOf(int id) {
        return prefixKey(Integer.toString(id));
    }

    private String prefixKey(String key) {
        return "value" + key;
    }

    /**
     * volatile is required for the double-checked locking below, so no thread can see a reference
     * to a partly constructed instance.
     */
    private static volatile CmxPreferences instance = null;

    public static CmxPreferences getInstance() {
        if (instance == null) {
            synchronized (CmxPreferences.class) {
                // The second check under the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null)
                    instance = new CmxPreferences();
            }
        }
        return instance;
    }

    private SharedPreferences getPreferences(Context context, String name) {
        // The platform keeps one SharedPreferences object per file name in a process, so calling
        // this repeatedly reads the same in-memory map.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor(Context context, String name) {
        return getPreferences(context, name).edit();
    }

    public void putInt(Context context, String name, String key, int value) {
        Log.d("key=" + key + ", value=" + value);
        // apply writes to disk in the background; a get made right after already sees the new
        // value in memory.
        getEditor(context, name).putInt(key, value).apply();
    }

    // Stores the value under a per-id key and records the id in the "ids" set
    public void putInt(Context context, String name, int id, int value) {
        Log.d("id=" + id + ", value=" + value);
        SharedPreferences.Editor editor = getEditor(context, name);
        // The set from getStringSet must not be modified in place, so it is copied before the id
        // is added.
        Set<String> ids = new HashSet<>(getPreferences(context, name).getStringSet("ids", new HashSet<>()));
        ids.add(Integer.toString(id));
        // The id set and the value go through one editor, so both changes are applied together.
        editor.putStringSet("ids", ids);
        editor.putInt(valueKeyOf(id), value);
        editor.apply();
    }


    @NonNull
    public String getString(Context context, String name, String key, String defValue) {
        // A null key skips the read and returns defValue.
        String value = key != null ? getPreferences(context, name).getString(key, defValue) : defValue;

        Log.d("key=" + key + ", value=" + value);
        return value;
    }

    @NonNull
    public String getString(Context context, String name, int id) {
        Log.d("id=" + id);

        // The value is read through getAll and String.valueOf, so an int stored by putInt comes
        // back as text: 42 becomes "42".
        Set<String> ids = getPreferences(context, name).getStringSet("ids", new HashSet<>());
        String value = "";

        // An id of -1 returns the empty string without searching.
        if (id == -1) return value;
        if (ids.size() == 0) {
            Log.w("ids size is 0");
            return value;
        }

        for (String storedId : ids) {
            Log.i("prefID=" + storedId);
            // parseInt throws NumberFormatException if any entry in "ids" is not a decimal
            // integer; putInt by id only writes decimal text. For id 7 the match is "7", and the
            // lookup uses "value7"; an id in the set with no stored value gives "".
            if (id == Integer.parseInt(storedId)) {
                Object stored = getPreferences(context, name).getAll().get(prefixKey(storedId));
                value = stored != null ? String.valueOf(stored) : "";
                Log.i("value=" + value);
                break;
            }
        }
        return value;
    }

    public void putString(Context context, String name, String key, String value) {
        Log.d("key=" + key + ", value=" + value);
        getEditor(context, name).putString(key, value).apply();
    }

    public int getInt(Context context, String name, String key) {
        // Both a null key and a missing key give 0, so a stored 0 cannot be told apart from an
        // absent one.
        if (key == null) return 0;

        int value = getPreferences(context, name).getInt(key, 0);
        Log.d("key=" + key + ", value=" + value);
        return value;
    }

    public void putBoolean(Context context, String name, String key, boolean value) {
        Log.d("key=" + key + ", value=" + value);
        getEditor(context, name).putBoolean(key, value).apply();
    }

    public boolean getBoolean(Context context, String name, String key, boolean defValue) {
        boolean value = getPreferences(context, name).getBoolean(key, defValue);
        Log.d("key=" + key + ", value=" + value);
        return value;
    }

    /**
     * The catch also covers a key that holds a non-int value, whose getInt throws
     * ClassCastException; defValue is returned then.
     */
    public int getInt(Context context, String key, int defValue) {
        try {
            String packageName = context.getPackageName();
            return getPreferences(context, packageName).getInt(key, defValue);
        } catch (Exception e) {
            Log.e(e);
        }
        return defValue;
    }

    public void putInt(Context context, String key, int value) {
        putInt(context, context.getPackageName(), key, value);
    }

    @NonNull
    public String getString(Context context, String key, String defValue) {
        return getString(context, context.getPackageName(), key, defValue);
    }

    public void putString(Context context, String key, String value) {
        putString(context, context.getPackageName(), key, value);
    }

    public void putBoolean(Context context, String key, boolean value) {
        putBoolean(context, context.getPackageName(), key, value);
    }

    /**
     * A key holding a value that is not a string set makes getStringSet throw, and defValue is
     * returned instead.
     */
    public Set<String> getStringSet(Context context, String name, String key, Set<String> defValue) {
        Set<String> stringSet;
        try {
            stringSet = getPreferences(context, name).getStringSet(key, defValue);
        } catch (Exception e) {
            stringSet = defValue;
        }
        return stringSet;
    }

    public void putStringSet(Context context, String name, String key, Set<String> values) {
        getEditor(context, name).putStringSet(key, values).apply();
    }

    // Stores the list as a JSON array string, or null when the list is empty
    public void putStringSet(Context context, String name, String key, ArrayList<String> values) {
        SharedPreferences.Editor editor = getEditor(context, name);
        JSONArray array = new JSONArray();
        // Elements go into the array in list order, with duplicates kept: ["a","b"] is stored as
        // the text ["a","b"].
        for (int i = 0; i < values.size(); i++) {
            array.put(values.get(i));
        }
        if (!values.isEmpty()) {
            editor.putString(key, array.toString());
        } else {
            // Putting a null string has the same effect as removing the key.
            editor.putString(key, null);
        }
        editor.apply();
    }

    public boolean getBoolean(Context context, String key, boolean defValue) {
        return getBoolean(context, context.getPackageName(), key, defValue);
    }

    public Set<String> getStringSet(Context context, String key, Set<String> defValue) {
        return getStringSet(context, context.getPackageName(), key, defValue);
    }

    public void putStringSet(Context context, String key, Set<String> values) {
        putStringSet(context, context.getPackageName(), key, values);
    }

    public void putStringSet(Context context, String key, ArrayList<String> values) {
        putStringSet(context, context.getPackageName(), key, values);
    }

    public void remove(Context context, String name, String key) {
        Log.d("key=" + key);
        getEditor(context, name).remove(key).apply();
    }

    public void remove(Context context, String name, HashSet<Integer> ids) {
        Log.d("ids size=" + ids.size());
        // Copied because the stored set must not be changed in place.
        Set<String> spIds = new HashSet<>(getPreferences(context, name).getStringSet("ids", new HashSet<>()));
        SharedPreferences.Editor editor = getEditor(context, name);
        // If exactly the stored ids are passed, the whole file is cleared, including unrelated
        // keys. Otherwise the "value<id>" entries of stored ids are removed and the id set is
        // written back without them; unknown ids are skipped.
        Set<String> passedIds = new HashSet<>();
        for (int id : ids) passedIds.add(Integer.toString(id));
        // With ids {1,2} stored and {2,3} passed, the sets differ: "value2" is removed, "ids"
        // becomes {1}, and 3 is skipped. An empty passed set equals an empty stored set and so
        // clears the file.
        if (passedIds.equals(spIds)) {
            spIds.clear();
            editor.clear();
            editor.apply();
        } else {
            for (int id : ids) {
                String sId = Integer.toString(id);
                if (spIds.contains(sId)) {
                    spIds.remove(sId);
                    editor.remove(prefixKey(sId));
                }
            }
            editor.putStringSet("ids", spIds);
            editor.apply();
        }
    }

    /**
     * Same effect as remove: the key is deleted from the package-named file.
     */
    public void delete(Context context, String key) {
        remove(context, key);
    }

    public void remove(Context context, String key) {
        remove(context, context.getPackageName(), key);
    }

    public void clear(Context context, String name) {
        // Deletes every key in the file, including "ids" and all "value"+id entries.
        getEditor(context, name).clear().apply();
    }

    public boolean isContain(Context context, String name, String key) {
        return getPreferences(context, name).contains(key);
    }

    public Map<String, ?> getAll(Context context, String name) {
        // The platform expects the returned map to be left unmodified; changes to it do not reach
        // storage.
        return getPreferences(context, name).getAll();
    }

}
