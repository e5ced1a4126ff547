/*
 * Wraps one named SharedPreferences file, opened in private mode, and adds typed access on top of
 * it. Byte arrays and integer lists are stored as JSON array strings, and integer sets are stored
 * as string sets. Put methods read the current value first and queue a write with apply only when
 * the key is absent or the value differs; they return whether a write was made. The static getAll
 * scans the app's shared_prefs folder, found as the sibling of getFilesDir, and opens each file
 * whose base name matches a regex. clearAllAndDelete uses the same folder to delete the backing
 * .xml and .bak files, which is why the Context and name are kept after construction.
 */
package com.ralrevio.common.android;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.io.FileHelper;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.log.ToString;
import com.ralrevio.common.util.Array;
import com.ralrevio.common.util.Convert;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A wrapper around the {@link SharedPreferences} class.
 */
public class Prefs {

    /**
     * One logger shared by all instances; getLogger exposes it so the anonymous listener in getAll
     * logs through it.
     */
    private static final Logger L = new Logger("Prefs");

    public static Logger getLogger() {
        return L;
    }

    @NonNull
    private final Context context;

    @NonNull
    private final String name;

    @NonNull
    private final SharedPreferences prefs;

    public Prefs(@NonNull Context context, @NonNull String name) {
        this.context = context;
        this.name = name;

        // Java evaluates the log arguments left to right, so the elapsed time covers both
        // getSharedPreferences and the getAll call that counts the records.
        long upTimeMs = TimePeriod.upTimeMs();
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        L.v("Prefs", name, prefs.getAll().size(), "records took", TimePeriod.upTimeElapsedMs(upTimeMs), "ms");
    }

    /**
     * Returns a list containing all {@link Prefs} objects that match the name regex.
     *
     * @param nameRegex the regex with which to match against the name of each prefs file.
     * @return a list containing all {@link Prefs} objects that match the regex.
     */
    public static Array<Prefs> getAll(@NonNull final Context context, @NonNull final String nameRegex) {
        // A missing folder yields an empty Array, never null.
        final File prefsFolder = getPrefsFolder(context);
        if (prefsFolder == null) {
            L.e("getAll no shared_prefs dir");
            return new Array<>();
        }

        final Array<Prefs> prefs = new Array<>();

        FileHelper.listFilesRecursive(prefsFolder,
                1,
                new FileHelper.ListFilesRecursiveListener() {
                    @Override
                    public void onFile(@NonNull File file) {
                        String name = file.getName();
                        if (!name.endsWith(".xml")) {
                            getLogger().v("getAll ignoring", name);
                            return;
                        }
                        // Strips the trailing suffix so that "user_42.xml" becomes "user_42".
                        // matches needs the whole name to fit the regex, so "user_.*" accepts
                        // "user_42" but not "my_user_42".
                        name = name.replaceAll(".xml$", "");
                        if (name.matches(nameRegex)) {
                            getLogger().v("getAll match", name);
                            // Each match builds a new Prefs, which loads that file and logs its
                            // record count during construction.
                            prefs.add(new Prefs(context, name));
                        }
                    }

                    // Directories are ignored; only files are considered.
                    @Override
                    public void onDir(@NonNull File file) {
                    }
                });

        return prefs;
    }

    @Nullable
    private File getFile(boolean xml) {
        final File prefsFolder = getPrefsFolder(context);
        if (prefsFolder == null) {
            L.e("getFile no prefs folder");
            return null;
        }
        // true selects the main file and false selects the backup file with the same base name.
        String filename = xml ? name + ".xml" : name + ".bak";
        File file = new File(prefsFolder, filename);
        // Returns null when the file is absent, so clearAllAndDelete simply skips deleting it.
        if (!file.isFile()) {
            L.v("getFile no file", file);
            return null;
        }
        return file;
    }

    @Nullable
    private static File getPrefsFolder(@NonNull Context context) {
        File filesDir = context.getFilesDir();
        if ((filesDir == null) || (!filesDir.isDirectory())) {
            L.e("getPrefsFolder no files dir");
            return null;
        }

        // The prefs folder is taken as "shared_prefs" beside the files dir: "<appdir>/files" gives
        // "<appdir>/shared_prefs". Each step returns null if a directory is missing.
        File requestedFolder = filesDir.getParentFile();
        if ((requestedFolder == null) || (!requestedFolder.isDirectory())) {
            L.e("getPrefsFolder no private dir");
            return null;
        }

        File prefsFolder = new File(requestedFolder, "shared_prefs");
        if (!prefsFolder.isDirectory()) {
            L.e("getPrefsFolder no shared_prefs dir");
            return null;
        }

        return prefsFolder;
    }

    public boolean clearAll() {
        // Returns false without writing when the file has no entries; otherwise the clear is
        // queued asynchronously with apply.
        final boolean hadPrefs = prefs.getAll().size() > 0;
        if (hadPrefs) prefs.edit().clear().apply();
        return hadPrefs;
    }

    public boolean clearAllAndDelete() {
        final boolean hadPrefs = prefs.getAll().size() > 0;

        if (hadPrefs) {
            // commit writes the cleared state before returning, so no queued write is still
            // pending when the files below are deleted.
            prefs.edit().clear().commit();
        }

        {   // Delete xml file
            // A failed delete is only logged; the return value reflects only whether entries
            // existed beforehand.
            File file = getFile(true);
            if (file != null) {
                boolean ok = file.delete();
                L.ve(ok, "clearAllAndDelete delete", file, ToString.ok(ok));
            }
        }

        {   // Delete bak file
            File file = getFile(false);
            if (file != null) {
                boolean ok = file.delete();
                L.ve(ok, "clearAllAndDelete delete", file, ToString.ok(ok));
            }
        }

        return hadPrefs;
    }

    public boolean contains(@NonNull String key) {
        return prefs.contains(key);
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    @Nullable
    public byte[] getByteArray(@NonNull String key) {
        // Reads a value written by putByteArray, such as "[1,-2]". A missing key or unparsable
        // JSON gives null; parse errors are printed, not rethrown.
        final String string = prefs.getString(key, null);
        if (string == null) {
            return null;
        }

        try {
            final JSONArray array = new JSONArray(string);
            final int arraySize = array.length();
            final byte[] byteArray = new byte[arraySize];
            for (int ii = 0; ii < arraySize; ii++) {
                // byteValue keeps the low 8 bits, so 255 would become -1. Values written by
                // putByteArray are already in the range -128..127.
                byteArray[ii] = ((Integer) array.get(ii)).byteValue();
            }
            return byteArray;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @NonNull
    public byte[] getByteArray(@NonNull String key, @NonNull byte[] defValue) {
        // The default is returned both for a missing key and for unparsable content.
        final byte[] byteArray = getByteArray(key);
        return byteArray != null ? byteArray : defValue;
    }

    public int getCount() {
        return prefs.getAll().size();
    }

    public float getFloat(@NonNull String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public int getInt(@NonNull String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Nullable
    public List<Integer> getIntegerList(@NonNull String key) {
        final String string = prefs.getString(key, null);
        if (string == null) {
            return null;
        }

        try {
            final JSONArray array = new JSONArray(string);
            final int arraySize = array.length();
            final List<Integer> integerList = new ArrayList<>();
            for (int ii = 0; ii < arraySize; ii++) {
                integerList.add((Integer) array.get(ii));
            }
            return integerList;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @NonNull
    public List<Integer> getIntegerListNonNull(@NonNull String key) {
        final List<Integer> list = getIntegerList(key);
        // Each call without stored data returns a new empty list.
        return list != null ? list : new ArrayList<Integer>();
    }

    @NonNull
    public Set<Integer> getIntegerSet(@NonNull String key) {
        // Stored entries are decimal strings parsed with Convert.toInt. Entries that fail to parse
        // are logged and dropped, so {"3","x"} gives {3}. The result is always a new set.
        final Set<String> stringSet = prefs.getStringSet(key, null);
        if (stringSet == null) {
            return new HashSet<>();
        }
        final Set<Integer> set = new HashSet<>();

        for (String string : stringSet) {
            final Integer integer = Convert.toInt(string);
            if (integer != null) {
                set.add(integer);
            } else {
                L.e("getIntegerSet not an int", string);
            }
        }

        return set;
    }

    public long getLong(@NonNull String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    @NonNull
    public SharedPreferences getPrefs() {
        return prefs;
    }

    @Nullable
    public String getString(@NonNull String key) {
        return prefs.getString(key, null);
    }

    @NonNull
    public String getString(@NonNull String key, @NonNull String defValue) {
        return prefs.getString(key, defValue);
    }

    @NonNull
    public Map<String, ?> getAll() {
        Map<String, ?> all = prefs.getAll();
        return all == null ? new HashMap<String, Object>() : all;
    }

    @NonNull
    public Set<String> getStringSet(@NonNull String key) {
        final Set<String> stringSet = prefs.getStringSet(key, null);
        // Copies the stored set, so callers may change the result without touching the instance
        // held by SharedPreferences.
        return stringSet != null ? new HashSet<>(stringSet) : new HashSet<String>();
    }

    @NonNull
    public Set<String> keySet() {
        // Copies the keys, so the result stays unchanged by later edits.
        return new HashSet<>(prefs.getAll().keySet());
    }

    public boolean putBoolean(@NonNull String key, boolean value) {
        // An absent key always counts as a change, even when the value equals the default; a
        // present key is compared with its stored value.
        boolean modified = !contains(key) || (getBoolean(key, false) != value);
        if (modified) prefs.edit().putBoolean(key, value).apply();
        return modified;
    }

    /**
     * Each byte widens to int, so {1,-2} becomes "[1,-2]". Storing through putString skips the
     * write when the text is unchanged.
     */
    public boolean putByteArray(@NonNull String key, @NonNull byte[] value) {
        final JSONArray array = new JSONArray();
        for (byte b : value) {
            array.put(b);
        }
        return putString(key, array.toString());
    }

    public boolean putFloat(@NonNull String key, float value) {
        // NaN is refused and the method returns false. Since NaN never equals itself, the
        // comparison below would otherwise treat every store as a change.
        if (Float.isNaN(value)) {
            L.e("putFloat cannot store NaN in prefs", key);
            return false;
        }

        boolean modified = !contains(key) || (getFloat(key, 0) != value);
        if (modified)
            prefs.edit().putFloat(key, value).apply();
        return modified;
    }

    public boolean putInt(@NonNull String key, int value) {
        boolean modified = !contains(key) || (getInt(key, 0) != value);
        if (modified)
            prefs.edit().putInt(key, value).apply();
        return modified;
    }

    /**
     * A null element throws NullPointerException at intValue; [1,2,3] is stored as the string
     * "[1,2,3]".
     */
    public boolean putIntegerList(@NonNull String key, @NonNull List<Integer> value) {
        final JSONArray array = new JSONArray();
        for (Integer integer : value) {
            array.put(integer.intValue());
        }
        return putString(key, array.toString());
    }

    public boolean putIntegerSet(@NonNull String key, @NonNull Set<Integer> set) {
        final Set<String> stringSet = new HashSet<>();
        for (Integer integer : set) {
            // Decimal strings match what getIntegerSet parses back with Convert.toInt.
            stringSet.add("" + integer);
        }
        return putStringSet(key, stringSet);
    }

    public boolean putLong(@NonNull String key, long value) {
        boolean modified = !contains(key) || (getLong(key, 0) != value);
        if (modified)
            prefs.edit().putLong(key, value).apply();
        return modified;
    }

    public boolean putString(@NonNull String key, String value) {
        // A null value never equals the stored string, so it always counts as a change.
        boolean modified = !contains(key) || !getString(key, "").equals(value);
        if (modified)
            prefs.edit().putString(key, value).apply();
        return modified;
    }

    public boolean putStringSet(@NonNull String key, @NonNull Set<String> value) {
        boolean modified = false;

        // getStringSet returns an empty set for an absent key, so storing an empty set under a
        // missing key writes nothing. Sets of equal size are compared with containsAll in both
        // directions, so order never matters.
        Set<String> existingSet = getStringSet(key);
        if (existingSet.size() != value.size()) {
            modified = true;
        } else {
            if (!modified && !value.containsAll(existingSet)) modified = true;
            if (!modified && !existingSet.containsAll(value)) modified = true;
        }
        if (modified)
            prefs.edit().putStringSet(key, value).apply();
        return modified;
    }

    public boolean remove(@NonNull String key) {
        // Returns whether the key existed; nothing is written for an absent key.
        boolean present = contains(key);
        if (present)
            prefs.edit().remove(key).apply();
        return present;
    }

    public boolean setAdd(@NonNull String key, @NonNull String value) {
        Set<String> stringSet = prefs.getStringSet(key, null);
        // The set returned by SharedPreferences must not be modified, so work on a copy
        stringSet = stringSet == null ? new HashSet<String>() : new HashSet<>(stringSet);
        // add returns false for a value already present, in which case nothing is written.
        boolean added = stringSet.add(value);
        if (added)
            prefs.edit().putStringSet(key, stringSet).apply();
        return added;
    }

    public boolean setClear(@NonNull String key) {
        Set<String> stringSet = prefs.getStringSet(key, null);
        // Clearing removes the key entirely. A stored empty set returns false and stays stored.
        boolean cleared = (stringSet != null) && (stringSet.size() > 0);
        if (cleared)
            prefs.edit().remove(key).apply();
        return cleared;
    }

    public boolean setContains(@NonNull String key, @NonNull String value) {
        Set<String> stringSet = prefs.getStringSet(key, null);
        return (stringSet != null) && stringSet.contains(value);
    }

    @NonNull
    public Set<String> setGet(@NonNull String key) {
        Set<String> stringSet = prefs.getStringSet(key, null);
        // Unlike getStringSet, a present set is returned as the instance held by
        // SharedPreferences, not a copy; setAdd and setRemove copy before changing it.
        return stringSet != null ? stringSet : new HashSet<String>();
    }

    public boolean setRemove(@NonNull String key, @NonNull String value) {
        boolean removed = false;
        Set<String> stringSet = prefs.getStringSet(key, null);
        if (stringSet != null) {
            // The set returned by SharedPreferences must not be modified, so work on a copy
            stringSet = new HashSet<>(stringSet);
            // remove returns false when the value is absent, so nothing is written.
            removed = stringSet.remove(value);
            if (removed)
                prefs.edit().putStringSet(key, stringSet).apply();
        }
        return removed;
    }

    @Override
    public String toString() {
        // Shows only the file name, for example "Prefs [settings]".
        return "Prefs [" + name + ']';
    }
}
