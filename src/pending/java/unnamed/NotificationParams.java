/*
 * Parses notification data from a Bundle, or keeps PlaybackWindow entries sorted by start time to
 * answer which items apply at a time and where the nearest boundaries lie. Bundle methods and
 * window methods each cast store to their own type, so calling a set that does not match the
 * constructor throws ClassCastException. Bundle reads go through getRawString, whose string the
 * typed getters parse; window queries share getWindowIndex, which the ordering kept by addWindow
 * makes valid.
 */
package unnamed;

import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.MissingFormatArgumentException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Backs either a notification data bundle or a time-ordered list of playback windows,
 * depending on the constructor used.
 */
public final class NotificationParams implements CueResolver {
    /**
     * Declared Cloneable because both Bundle and ArrayList implement it.
     */
    public final Cloneable store;

    /**
     * True only when the gcm.n.e key, or its gcm.notification.e long form, holds "1".
     */
    public static boolean isNotificationEvent(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public NotificationParams(Bundle bundle) {
        this.store = new Bundle(bundle);
    }

    /**
     * Keeps only keys starting with google.c.a. plus from; it removes from a copy while iterating
     * the source's key set, so the loop is not disturbed.
     */
    public Bundle stripNonPayloadKeys() {
        Bundle source = (Bundle) store;
        Bundle withoutExt = new Bundle(source);
        for (String key : source.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                withoutExt.remove(key);
            }
        }
        return withoutExt;
    }

    public NotificationParams() {
        this.store = new ArrayList<>();
    }

    @Override
    public boolean addWindow(PlaybackWindow playbackWindow, long time) {
        List<PlaybackWindow> list = (List) store;

        long start = playbackWindow.startTime;
        StateChecks.check(start != -9223372036854775807L);
        // An end of -9223372036854775807 is open-ended; e.g. start 100, end 200, time 150 makes
        // active true.
        boolean active = start <= time && (playbackWindow.endTime == -9223372036854775807L || time < playbackWindow.endTime);

        // Scanning from the back inserts after the last window whose start is not later, keeping
        // starts sorted and ties in arrival order. A later-starting window that has begun by time
        // clears active, since getItemsAt would pick it; e.g. starts [0,50], adding 20 at time 60
        // gives [0,20,50] and false.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (start >= list.get(i).startTime) {
                list.add(i + 1, playbackWindow);
                return active;
            } else if (list.get(i).startTime <= time) {
                active = false;
            }
        }
        list.add(0, playbackWindow);
        return active;
    }

    @Override
    public ImmutableList3 getItemsAt(long time) {
        // Only the last window started by time counts; index 0 means none has started, and if that
        // window has ended ImmutableArrayList.EMPTY2 is returned rather than an earlier window.
        int index = getWindowIndex(time);
        if (index == 0) {
            ImmutableList3.ElementIterator elementIterator = ImmutableList3.EMPTY;
            return ImmutableArrayList.EMPTY2;
        }
        PlaybackWindow window = (PlaybackWindow) ((List) store).get(index - 1);
        long end = window.endTime;
        if (end != -9223372036854775807L && time >= end) {
            ImmutableList3.ElementIterator elementIterator2 = ImmutableList3.EMPTY;
            return ImmutableArrayList.EMPTY2;
        }
        return window.items;
    }

    @Override
    public long getPreviousBoundary(long time) {
        List<PlaybackWindow> list = (List) store;
        // Gives the latest start or end at or before time; e.g. windows 0–100 and 200–open with
        // time 150 give 100.
        if (list.isEmpty() || time < list.get(0).startTime) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < list.size(); i++) {
            long start = list.get(i).startTime;
            if (time == start) {
                return start;
            }
            if (time < start) {
                PlaybackWindow prev = list.get(i - 1);
                long prevEnd = prev.endTime;
                long prevStart = prev.startTime;
                return (prevEnd == -9223372036854775807L || prevEnd > time) ? prevStart : prevEnd;
            }
        }
        PlaybackWindow last = (PlaybackWindow) ListAndRoundRectUtils.lastElement(list);
        long lastEnd = last.endTime;
        long lastStart = last.startTime;
        return (lastEnd == -9223372036854775807L || time < lastEnd) ? lastStart : lastEnd;
    }

    @Override
    public void clear() {
        ((List<PlaybackWindow>) store).clear();
    }

    @Override
    public long getNextBoundary(long time) {
        List<PlaybackWindow> list = (List) store;
        long LongMIN_VALUE = Long.MIN_VALUE;

        // Gives the earliest start or end after time, or Long.MIN_VALUE when none; with the same
        // windows, time 50 gives 100 and time 250 gives Long.MIN_VALUE.
        if (list.isEmpty()) {
            return LongMIN_VALUE;
        }

        long firstStart = list.get(0).startTime;
        if (time < firstStart) {
            return firstStart;
        }

        for (int i = 1; i < list.size(); i++) {
            PlaybackWindow window = list.get(i);
            long start = window.startTime;
            long nextStart = window.startTime;
            if (time < start) {
                long prevEnd = ((List<PlaybackWindow>) this.store).get(i - 1).endTime;
                if (prevEnd != -9223372036854775807L && prevEnd > time && prevEnd < nextStart) {
                    return prevEnd;
                }
                return nextStart;
            }
        }
        PlaybackWindow last = (PlaybackWindow) ListAndRoundRectUtils.lastElement(list);
        long lastEnd = last.endTime;
        return (lastEnd == -9223372036854775807L || time >= lastEnd) ? LongMIN_VALUE : lastEnd;
    }

    @Override
    public void discardBefore(long time) {
        List<PlaybackWindow> windows = (List<PlaybackWindow>) store;
        // The last window started by time stays if still open at time, otherwise it goes too; all
        // before it are removed. E.g. starts [0,50,100], window 50 ending 80, time 70 leaves
        // [50,100].
        int windowIndex = getWindowIndex(time);
        if (windowIndex != 0) {
            long prevEnd = ((List<PlaybackWindow>) store).get(windowIndex - 1).endTime;
            int removeStart = (prevEnd == -9223372036854775807L || prevEnd >= time) ? windowIndex - 1 : windowIndex;
            windows.subList(0, removeStart).clear();
        }
    }

    /**
     * "1" or "true" in any case gives true; a missing key gives false because parseBoolean(null)
     * is false.
     */
    public boolean getBoolean(String key) {
        String rawString = getRawString(key);
        return "1".equals(rawString) || Boolean.parseBoolean(rawString);
    }

    /**
     * Missing, empty or unparsable values yield null instead of an exception.
     */
    public Integer getInteger(String key) {
        String rawString = getRawString(key);
        if (TextUtils.isEmpty(rawString)) {
            return null;
        }

        try {
            return Integer.parseInt(rawString);
        } catch (NumberFormatException e) {
            trimNotificationPrefix(key);
            return null;
        }
    }

    public JSONArray getJsonArray(String key) {
        String rawString = getRawString(key);
        if (TextUtils.isEmpty(rawString)) {
            return null;
        }

        try {
            return new JSONArray(rawString);
        } catch (JSONException e) {
            trimNotificationPrefix(key);
            return null;
        }
    }

    /**
     * Tries the literal value, then a string resource named by key_loc_key in packageName,
     * formatted with the key_loc_args JSON array if present; an absent loc key, unknown resource
     * or too few format arguments yields null.
     */
    public String getLocalizedString(String packageName, Resources res, String key) {
        String rawString = getRawString(key);
        if (!TextUtils.isEmpty(rawString)) {
            return rawString;
        }

        String loc = key.concat("_loc_key");
        String rawLocKey = getRawString(loc);
        if (TextUtils.isEmpty(rawLocKey)) {
            return null;
        }

        int locKeyResId = res.getIdentifier(rawLocKey, "string", packageName);
        if (locKeyResId == 0) {
            trimNotificationPrefix(loc);
            return null;
        }

        JSONArray jsonArray = getJsonArray(key.concat("_loc_args"));
        String[] locKeyResArgs = null;
        if (jsonArray != null) {
            int argSize = jsonArray.length();
            locKeyResArgs = new String[argSize];
            for (int i = 0; i < argSize; ++i) {
                locKeyResArgs[i] = jsonArray.optString(i);
            }
        }

        if (locKeyResArgs == null) {
            return res.getString(locKeyResId);
        }

        try {
            return res.getString(locKeyResId, locKeyResArgs);
        } catch (MissingFormatArgumentException e) {
            trimNotificationPrefix(key);
            Arrays.toString(locKeyResArgs);
            return null;
        }
    }

    /**
     * Returns the first index whose start is later than time, or size; e.g. starts [0,50,100] and
     * time 50 give 2, so index - 1 is the last window started.
     */
    public int getWindowIndex(long time) {
        List<PlaybackWindow> list = (List) store;
        for (int i = 0; i < list.size(); i++) {
            if (time < list.get(i).startTime) {
                return i;
            }
        }
        return list.size();
    }

    public String getRawString(String key) {
        BaseBundle bundle = (Bundle) store;

        // The gcm.notification. form is tried only when the short key is absent, and used only if
        // present, so a missing key still reads null.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String fixedKey;
            if (!key.startsWith("gcm.n.")) {
                fixedKey = key;
            } else {
                fixedKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(fixedKey)) {
                key = fixedKey;
            }
        }
        return bundle.getString(key);
    }

    public static void trimNotificationPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            String notificationPrefix = "gcm.n.";
            key.substring(notificationPrefix.length());
        }
    }
}
