/*
 * Mirrors the first row of a content provider URI as a cache of strings keyed by column name, and
 * calls per-column listeners when those strings change. The constructor acquires a provider
 * client, registers the instance as an observer of the URI and its descendants, then fills the
 * cache with one reload. Every later provider notification arrives through onChange and runs
 * reload again, which diffs the row against the cache before notifying. Getters read only the
 * cache; setters write only to the provider, so the cache changes only through reload. All cache
 * and listener access is synchronized on the instance, including the observer callback.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public class ProviderPreferences extends ContentObserver {
    /**
     * Rebuilt from scratch on every reload; holds the columns whose value differed from the cache
     * during that pass.
     */
    public final ArrayList<String> changedColumns = new ArrayList<>();
    /**
     * Maps a column name to a set of callbacks; because each set is a HashSet, registering the
     * same callback twice for a column keeps a single entry.
     */
    public final ListenerMap<String, ChangeListener> listeners;
    public final ContentProviderClient provider;
    public final Uri uri;
    /**
     * A column may map to null when the provider row holds null there, which is different from the
     * column being absent.
     */
    public final HashMap<String, String> values;

    public ProviderPreferences(Context context, Uri dataUri) {
        // Notifications are delivered through a main-looper Handler, so onChange and the listeners
        // it triggers run on the main thread.
        super(new Handler(Looper.getMainLooper()));
        ListenerMap listenerMap = new ListenerMap<String, ChangeListener>();
        listenerMap.map = new HashMap<>();
        this.listeners = listenerMap;
        this.uri = dataUri;
        this.provider = context.getContentResolver().acquireContentProviderClient(this.uri);
        this.values = new HashMap<>();
        // Registration comes before the first reload, and the cache stays empty until that reload
        // returns.
        context.getContentResolver().registerContentObserver(this.uri, true, this);
        this.reload();
    }

    /**
     * Creates the column's set on first use; listeners fire only from reload, so one added after a
     * change hears only later changes.
     */
    public synchronized void addListener(String columnName, ChangeListener callback) {
        HashMap listenerMap = this.listeners.map;
        Collection columnListeners = (Collection)listenerMap.get(columnName);
        if(columnListeners == null) {
            columnListeners = new HashSet();
            listenerMap.put(columnName, columnListeners);
        }
        columnListeners.add(callback);
    }
    
    /**
     * Returns -1 both when the column is missing or null and when its text does not parse, so a
     * stored -1 cannot be told apart from those cases.
     */
    public synchronized double getDouble(String columnName) {
        double v;
        try {
            String value = values.get(columnName);
            if(value != null) {
                v = Double.parseDouble(value);
            }
            else {
                v = -1;
            }
            return v;
        }
        catch(Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public synchronized int getInt(String columnName) {
        int v;
        try {
            String value = values.get(columnName);
            if(value != null) {
                // Parsing as double first accepts decimal text; the cast truncates toward zero
                // ("3.9" gives 3, "-2.5" gives -2) and saturates at the int limits for huge
                // values.
                v = (int)Double.parseDouble(value);
            }
            else {
                v = -1;
            }
            return v;
        }
        catch(Exception e) {
            e.printStackTrace();
            v = -1;
        }
        return v;
    }

    public synchronized long getLong(String columnName) {
        long v;
        try {
            String value = values.get(columnName);
            if(value != null) {
                // Same truncating cast as getInt but to long: "1e3" parses to 1000.0 and yields
                // 1000.
                v = (long)Double.parseDouble(value);
            }
            else {
                v = -1;
            }
            return v;
        }
        catch(Exception e) {
            e.printStackTrace();
            v = -1;
        }
        return v;
    }

    public synchronized void setDouble(String columnName, double value) {
        ContentValues contentValues = new ContentValues();
        // The update carries no selection, so the provider decides which rows the single column
        // value applies to.
        contentValues.put(columnName, value);
        try {
            this.provider.update(this.uri, contentValues, null, null);
            String columnURI = this.uri.getAuthority();
            String specificUri = "content://" + columnURI.concat("/").concat(columnName);
            String type = provider.getType(Uri.parse(specificUri));
            boolean typeNotFound = type == null;
            // A null MIME type for that column URI is read as "type not yet recorded", and only
            // then is the type name written.
            if(typeNotFound) {
                this.recordType(columnName, "Double");
            }
        }
        catch(Exception e) {
            // Provider failures are logged and swallowed, so the caller gets no signal that the
            // write did not happen.
            e.printStackTrace();
        }
    }

    /**
     * Takes the value before the column name, the reverse of setDouble; otherwise the write and
     * type check follow the same steps.
     */
    public synchronized void setLong(long value, String columnName) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(columnName, value);
        try {
            this.provider.update(this.uri, contentValues, null, null);
            String columnURI = this.uri.getAuthority();
            String specificUri = "content://" + columnURI.concat("/").concat(columnName);
            String type = provider.getType(Uri.parse(specificUri));
            boolean typeNotFound = type == null;
            if(typeNotFound) {
                this.recordType(columnName, "Long");
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not synchronized itself; both shown callers invoke it while already holding the instance
     * lock.
     */
    public final void recordType(String columnName, String typeName) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(columnName, typeName);
        try {
            Uri metaUri = Uri.parse(this.uri.toString() + "#meta");
            this.provider.update(metaUri, contentValues, null, null);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void reload() {
        try {
            Cursor cursor = this.provider.query(this.uri, null, null, null, null);
            // Cleared before the query result is checked, so a null or empty cursor leaves no
            // stale entries from the previous pass.
            this.changedColumns.clear();
            if(cursor != null) {
                // Only the first row is read; an empty cursor is closed and leaves the cache and
                // listeners untouched.
                if (cursor.moveToFirst()) {
                    int columnCount = cursor.getColumnCount();

                    for(int i = 0; i < columnCount; ++i) {
                        String columnName = cursor.getColumnName(i);
                        String value = cursor.getString(i);
                        // A column seen for the first time is always marked changed, even when its
                        // value is null; a known column is skipped only when old and new are both
                        // null or equal.
                        if (values.containsKey(columnName)) {
                            String oldValue = values.get(columnName);
                            if (oldValue == null && value == null) {
                                continue;
                            }

                            if (oldValue != null && value != null && oldValue.equals(value)) {
                                continue;
                            }
                        }
                        // Example: cache {speed:"5"} and row speed "5", mode "on" leave speed
                        // untouched and mark only mode as changed.
                        values.put(columnName, value);
                        this.changedColumns.add(columnName);
                    }
                    // Closed before notifying, so listener code runs after the cursor is released
                    // but while this instance's lock is still held.
                    cursor.close();

                    // Columns are notified in cursor column order, and each listener of a column
                    // is called once per reload.
                    for(String changedColumn : this.changedColumns) {
                        HashMap listenerMap = this.listeners.map;
                        Collection columnListeners = (Collection)listenerMap.get(changedColumn);
                        if(columnListeners == null) {
                            columnListeners = new HashSet();
                            listenerMap.put(changedColumn, columnListeners);
                        }
                        for(ChangeListener changeListener : (Collection<ChangeListener>)columnListeners) {
                            if(changeListener != null) {
                                changeListener.onChanged();
                            }
                        }
                    }
                }
                else {
                    cursor.close();
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void onChange(boolean selfChange) {
        // The whole row is reloaded regardless of selfChange, so changes made through this
        // instance's own setters also reach listeners.
        this.reload();
    }
}
