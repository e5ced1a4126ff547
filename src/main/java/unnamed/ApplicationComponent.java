/*
 * Remote repository component that hands the analytics tracker, repository config and preferences
 * to BaseRemoteRepository and keeps the config, tracker, session provider and update service for
 * its own use. Its log tag is "application", and getConfig returns the stored config.
 * compareVersions orders two dotted numeric version strings part by part and returns -1, 0 or 1.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

public final class ApplicationComponent extends BaseRemoteRepository {
    public final BaseContext tracker;
    public final AnalyticsTracker2 context;
    public final SessionProvider2 config3;
    public final AppUpdateService handler;

    public ApplicationComponent(BaseContext repositoryConfig,
                                AuthPreferences preferences,
                                AnalyticsTracker2 context3,
                                SessionProvider2 config3,
                                AppUpdateService errorHandler) {

        // The superclass takes the tracker first, then the config and preferences, which is not
        // the order this constructor uses.
        super(context3, repositoryConfig, preferences);

        tracker = repositoryConfig;
        context = context3;

        this.config3 = config3;
        this.handler = errorHandler;
    }

    @Override
    public final String getLogTag() {
        return "application";
    }

    @Override
    public final BaseContext getConfig() {
        return tracker;
    }

    public static final int compareVersions(ApplicationComponent component, String version1, String version2) {
        // Kotlin's Regex.split with limit 0 splits without limit and keeps trailing empty strings,
        // so "1.2." yields ["1","2",""]; the block below trims them.
        List parts1 = new Regex("\\.").split(version1, 0);
        Collection trimmed1;
        // drop trailing empty parts
        dropEmpty1: {
            if (!parts1.isEmpty()) {
                // Walks back from the end; at the first non-empty part, nextIndex() is that part's
                // index, so adding 1 gives how many parts to keep. For ["1","2",""] it stops at
                // "2", index 1, and keeps 2 parts.
                ListIterator iterator = parts1.listIterator(parts1.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        trimmed1 = kotlin.collections.CollectionsKt.take(parts1, iterator.nextIndex() + 1);
                        break dropEmpty1;
                    }
                }
            }
            // Reached when every part is empty, as for the input "" which splits to [""]; that
            // version then has no parts and compares equal to all zeros.
            trimmed1 = EmptyList.INSTANCE;
        }
        String[] v1Parts = (String[]) trimmed1.toArray(new String[0]);

        // The second version goes through the same trimming.
        List parts2 = new Regex("\\.").split(version2, 0);
        Collection trimmed2;
        dropEmpty2: {
            if (!parts2.isEmpty()) {
                ListIterator iterator = parts2.listIterator(parts2.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        trimmed2 = kotlin.collections.CollectionsKt.take(parts2, iterator.nextIndex() + 1);
                        break dropEmpty2;
                    }
                }
            }
            trimmed2 = EmptyList.INSTANCE;
        }
        String[] v2Parts = (String[]) trimmed2.toArray(new String[0]);

        int maxLen = Math.max(v1Parts.length, v2Parts.length);
        for (int i = 0; i < maxLen; i++) {
            // A missing part counts as 0, so "1.0" and "1" compare equal; a non-numeric part such
            // as "1.x" makes Integer.parseInt throw NumberFormatException.
            int v1Num = i < v1Parts.length ? Integer.parseInt(v1Parts[i]) : 0;
            int v2Num = i < v2Parts.length ? Integer.parseInt(v2Parts[i]) : 0;
            // Parts compare as numbers, not as text: "1.10" against "1.9" returns 1 at index 1
            // because 10 > 9.
            if (v1Num < v2Num) return -1;
            if (v1Num > v2Num) return 1;
        }

        return 0;
    }
}
