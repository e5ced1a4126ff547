/*
 * Lazily builds one shared ConfigStore with empty label and tag, five-slot zeroed arrays and null
 * pending, caching it in two static fields.
 */
package unnamed;

import java.util.HashMap;

@Deprecated
public final class ConfigStore {

    public int[] counts;

    public String extra;

    public int[] history;
    public String label;
    public String pending;
    public String tag;

    public static ConfigStore instance;
    public static boolean initialized;

    /**
     * Builds the single instance on the first call and returns it afterwards.
     */
    public static ConfigStore getInstance() {
        // Either a non-null instance or a set initialized flag returns the cached value without
        // rebuilding.
        if (instance != null || initialized) {
            return instance;
        }
        ConfigStore cs = new ConfigStore();
        cs.label = "";
        cs.history = new int[5];
        cs.counts = new int[5];
        cs.pending = null;
        int mulFlag = -45;
        // The result and the inline map are not kept here.
        MapPutHelper.putPair(
                mulFlag,
                new HashMap<>(),
                "-",
                40,
                "+");
        cs.tag = "";

        instance = cs;
        initialized = true;
        return cs;
    }
}
