/*
 * Builds two fixed four-entry lists when the class loads: one of feed option pairs and one of
 * titled root feeds. Each ID is "feed_posts_" plus a random UUID, so IDs change on every process
 * start.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.OctopusItem;
import com.dalnoren.sdk.domain.model.RootFeed;

import java.util.List;
import java.util.UUID;

public final class FeedCatalog {
    public static final List<OctopusItem.Feeds> feedOptions;
    public static final List<RootFeed> rootFeeds;

    static {
        FeedCatalog catalog = new FeedCatalog();
        OctopusItem.Feeds feeds = createFeeds(catalog);
        RootFeed feed = createRootFeed(catalog, "For you");
        feedOptions = ListFactory.of(new OctopusItem.Feeds[]{feeds, createFeeds(catalog), createFeeds(catalog), createFeeds(catalog)});
        // Root feed titles follow list order, starting with "For you".
        rootFeeds = ListFactory.of(new RootFeed[]{feed, createRootFeed(catalog, "Sport"), createRootFeed(catalog, "Finance"), createRootFeed(catalog, "Art & Culture")});
    }

    public static OctopusItem.Feeds createFeeds(FeedCatalog catalog) {
        String feedId = "feed_posts_" + UUID.randomUUID();
        // Both IDs share one UUID and differ only by the "_desc" or "_asc" suffix.
        return new OctopusItem.Feeds(feedId.concat("_desc"), feedId.concat("_asc"));
    }

    public static RootFeed createRootFeed(FeedCatalog catalog, String title) {
        String feedId = "feed_posts_" + UUID.randomUUID();
        return new RootFeed(feedId, title);
    }
}
