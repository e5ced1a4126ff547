/*
 * Fixed table of four community gamification levels, numbered 1 to 4, each with a name, a numeric
 * third argument and optional colors.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.CommunityConfig;

import java.util.List;

public final class GamificationLevels {
    /**
     * Only the first level has no colors and only the last has a null third argument; each colored
     * level pairs its own hex color with #FFFFFF.
     */
    public static final List<CommunityConfig.Gamification.Level> levels = ListFactory.asList(new CommunityConfig.Gamification.Level[]{
            new CommunityConfig.Gamification.Level(1, "Novice", 200, null),
            new CommunityConfig.Gamification.Level(2, "Insider", 1000,
                    new CommunityConfig.Gamification.Level.LevelColors(new CommunityConfig.Gamification.Level.LevelColors.LevelColor("#C44003", "#FFFFFF"))),
            new CommunityConfig.Gamification.Level(3, "Expert", 4000,
                    new CommunityConfig.Gamification.Level.LevelColors(new CommunityConfig.Gamification.Level.LevelColors.LevelColor("#828FA4", "#FFFFFF"))),
            new CommunityConfig.Gamification.Level(4, "Ambassador", null,
                    new CommunityConfig.Gamification.Level.LevelColors(new CommunityConfig.Gamification.Level.LevelColors.LevelColor("#F2BA00", "#FFFFFF")))});
}
