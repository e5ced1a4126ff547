/*
 * Holds a fixed list of four sample topics built once when the class loads. Each topic gets an id
 * made from a random UUID, a creation date up to 30 days before the moment it is built, the same
 * instant in both date arguments, the Published status and a shared placeholder description. The
 * list is built once, so the ids and dates stay the same for as long as the class is loaded.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Status;
import com.dalnoren.sdk.domain.model.Topic;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlin.random.Random;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class SampleTopics {
    public static final List<Topic> sampleTopics;

    static {
        SampleTopics sampleTopics2 = new SampleTopics();
        sampleTopics = ListFactory.listOf(new Topic[]{createSampleTopic(sampleTopics2, "Technology"), createSampleTopic(sampleTopics2, "Sport"), createSampleTopic(sampleTopics2, "Finance"), createSampleTopic(sampleTopics2, "Art & Culture")});
    }

    // Creates a published topic whose creation date lies somewhere within the last 30 days.
    public static Topic createSampleTopic(SampleTopics sampleTopics2, String str) {
        // A random UUID makes each id unique, for example topic_ followed by 36 characters.
        String id = "topic_" + UUID.randomUUID();
        long currentTimeMillis = System.currentTimeMillis();
        Random.Default random = Random.b;
        Duration.Companion companion = Duration.c;
        // Thirty days converted to milliseconds: 30 × 86,400,000 = 2,592,000,000.
        long k = Duration.k(DurationKt.g(30, DurationUnit.DAYS), DurationUnit.MILLISECONDS);
        random.getClass();
        // Example: with k of 2,592,000,000 and a drawn offset of 86,400,000, the date falls
        // exactly one day before now.
        long createdAt = currentTimeMillis - Random.c.f(0L, k);
        // One Date instance fills both date arguments, so both hold the same instant.
        Date date = new Date(createdAt);
        return new Topic(id, "octopus_sample", date, date, Status.Published.INSTANCE, str, "This is a sample topic description. It can be customized as needed.");
    }
}
