/*
 * Builds the default community configurations once, when the class loads: a primary config and a
 * two-element list holding that config plus a variant. Every config comes from createConfig, and
 * its mask decides whether gamification data is attached.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.CommunityConfig;
import com.dalnoren.sdk.domain.model.Gamification;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class DefaultCommunityConfigs {

    public static final CommunityConfig defaultConfig;
    public static final List<CommunityConfig> defaultConfigs;

    static {
        DefaultCommunityConfigs configs = new DefaultCommunityConfigs();
        // Mask 7 has bit 0x2 set, so defaultConfig includes gamification; mask 5 (binary 101) does
        // not, so the second list entry has none.
        defaultConfig = createConfig(configs, 7);
        defaultConfigs = ListFactory.listOf(new CommunityConfig[]{defaultConfig, createConfig(configs, 5)});
    }

    // Gamification is included only when mask bit 0x2 is set.
    public static CommunityConfig createConfig(DefaultCommunityConfigs configs, int mask) {
        CommunityConfig.Gamification gamification;
        if ((mask & 2) != 0) {
            Iterable levels = GamificationLevels.levels;
            // Capacity comes from the number of levels (10 if the count is unknown) and is never
            // lower than 16; LinkedHashMap keeps the levels in order.
            int capacity = MapSizing.capacity(CollectionsKt.collectionSizeOrDefault(levels, 10));
            Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object obj : levels) {
                // Levels are keyed by index, so a later level with the same index replaces the
                // earlier one.
                map.put(((CommunityConfig.Gamification.Level) obj).getIndex(), obj);
            }
            // Points for each action are fixed here; for example, a post earns 35, a vote 15 and a
            // completed profile 50.
            gamification = new CommunityConfig.Gamification(map, new CommunityConfig.Gamification.Points.Name("points", "pt", "pts"), MapOps.mapOf(new Pair(Gamification.Action.REACTION, 1), new Pair(Gamification.Action.VOTE, 15), new Pair(Gamification.Action.COMMENT, 5), new Pair(Gamification.Action.POST, 35), new Pair(Gamification.Action.POST_COMMENTED, 5), new Pair(Gamification.Action.DAILY_SESSION, 5), new Pair(Gamification.Action.PROFILE_COMPLETED, 50)));
        } else {
            gamification = null;
        }
        // Both boolean flags are true for every mask, so only the gamification part differs.
        return new CommunityConfig(true, gamification, true);
    }
}
