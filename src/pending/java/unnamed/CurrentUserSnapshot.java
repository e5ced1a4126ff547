/*
 * Builds one static CurrentUserProfile at class load from SampleProfiles.sampleProfile, copying
 * its id, nickname, avatar, feeds, level index, message count and creation date. Tags come from
 * CollectionUtils.randomElement over an empty list and a list holding ADMIN. Gamification points
 * come from the default community config with Random.Default, so both can differ between process
 * runs.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.CommunityConfig;
import com.dalnoren.sdk.domain.model.CurrentUserProfile;
import com.dalnoren.sdk.domain.model.Image;
import com.dalnoren.sdk.domain.model.OctopusItem;
import com.dalnoren.sdk.domain.model.OtherUserProfile;
import com.dalnoren.sdk.domain.model.Profile;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

public final class CurrentUserSnapshot {
    public static final CurrentUserProfile currentUser;

    static {
        OtherUserProfile profile = SampleProfiles.sampleProfile;
        String userId = profile.getUserId();
        String nickname = profile.getNickname();
        Image.Remote avatar = profile.getAvatar();
        OctopusItem.Feeds postsFeeds = profile.getPostsFeeds();
        Integer gamificationLevelIndex = profile.getGamificationLevelIndex();
        Integer messageCount = profile.getMessageCount();
        Date creationDate = profile.getCreationDate();
        List adminTags = ListUtils2.listOf(Profile.Tag.ADMIN);
        List tagOptions = ListFactory.listOf(new List[]{EmptyList.INSTANCE, adminTags});
        Random.Default random = Random.Default;
        List tags = (List) CollectionUtils.randomElement(tagOptions, random);
        CommunityConfig.Gamification gamification = DefaultCommunityConfigs.defaultConfig.getGamification();
        Map<Integer, CommunityConfig.Gamification.Level> levels;
        CommunityConfig.Gamification.Level level;
        Number nextLevelPoints;
        Integer gamificationPoints;
        // Points are set only when the config has gamification, a levels map, an entry for the
        // profile's level index and next-level points on that entry; any missing link yields null.
        if (gamification != null && (levels = gamification.getLevels()) != null
                && (level = levels.get(profile.getGamificationLevelIndex())) != null
                && (nextLevelPoints = level.getNextLevelPoints()) != null) {
            int intValue = nextLevelPoints.intValue();
            gamificationPoints = kotlin.ranges.a.g(new IntRange(0, intValue, 1), random);
        } else {
            gamificationPoints = null;
        }
        // The random picks are made once here, so every reader of currentUser sees the same values
        // while the class stays loaded.
        currentUser = new CurrentUserProfile(userId, nickname, avatar, null, postsFeeds, gamificationLevelIndex,
                messageCount, creationDate, tags, gamificationPoints, null, null, 0, null, false, false, false, false,
                false, false, false, 2096136, null);
    }
}
