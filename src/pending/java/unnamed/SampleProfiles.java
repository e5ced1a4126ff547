/*
 * Builds fixed-name sample profiles with randomized details once, when the class loads.
 * createSampleProfile derives each field from the name or from the unseeded default random source.
 * The fields are bio text, capacity, creation date, gamification level, feed and tags. The static
 * block builds the single sample and a five-profile list whose first entry is that same object.
 * Values differ from one process run to the next.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.CommunityConfig;
import com.dalnoren.sdk.domain.model.OctopusItem;
import com.dalnoren.sdk.domain.model.OtherUserProfile;
import com.dalnoren.sdk.domain.model.Profile;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class SampleProfiles {
    public static final OtherUserProfile sampleProfile;
    public static final List<OtherUserProfile> sampleProfiles;

    static {
        SampleProfiles instance = new SampleProfiles();
        sampleProfile = createSampleProfile(instance, "John Doe");
        // The list reuses the sampleProfile object as its first element rather than building
        // another John Doe.
        sampleProfiles = ListFactory.listOf(new OtherUserProfile[]{sampleProfile, createSampleProfile(instance, "Alice Smith"), createSampleProfile(instance, "Bob Johnson"), createSampleProfile(instance, "Carol Williams"), createSampleProfile(instance, "David Brown")});
    }

    public static OtherUserProfile createSampleProfile(SampleProfiles profiles, String name) {
        String bio = "This is a bio for ".concat(name);
        IntRange capacityRange = new IntRange(1, 100);
        Random.Default random = Random.Default;
        // IntRange is inclusive at both ends, so capacity falls in 1 to 100.
        int numberCapacity = RangesKt.random(capacityRange, random);
        long now = System.currentTimeMillis();
        Duration.Companion companion = Duration.Companion;
        long rangeTo = Duration.k(DurationKt.toDuration(750, DurationUnit.DAYS), DurationUnit.MILLISECONDS);
        // createdAt is now minus a random offset in the inclusive range 0 to rangeTo. rangeTo is
        // derived from a 750-day duration and the millisecond unit. The date therefore never lies
        // after the moment the profile was built.
        long createdAt = now - RangesKt.random(new LongRange(0L, rangeTo), random);
        Date asStdDate = new Date(createdAt);
        CommunityConfig.Gamification gamification = DefaultCommunityConfigs.defaultConfig.getGamification();
        Map<Integer, CommunityConfig.Gamification.Level> levels;
        Set<Integer> keySet;
        Integer level;
        // level stays null when the default config has no gamification, no levels map or no key
        // set. Otherwise it is a randomly chosen level key.
        if (gamification != null && (levels = gamification.getLevels()) != null && (keySet = levels.keySet()) != null) {
            level = (Integer) CollectionUtils.random((Collection) keySet, random);
        } else {
            level = null;
        }
        OctopusItem.Feeds feed = CollectionUtils.random(FeedCatalog.feedOptions, random);
        List adminTags = ListUtils.listOf(Profile.Tag.ADMIN);
        // The tags are picked at random between an empty list and a list holding only ADMIN.
        List tags = CollectionUtils.random(ListFactory.listOf(new List[]{EmptyList.INSTANCE, adminTags}), random);
        Integer capacity = numberCapacity;
        // The name is passed for both of the first two fields, and the third argument is null.
        return new OtherUserProfile(name, name, null, bio, feed, capacity, asStdDate, tags, level);
    }
}
