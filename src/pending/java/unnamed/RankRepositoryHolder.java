/*
 * Holds the dependencies of a rank repository, passes the tracking and auth objects to its base
 * class and reports RankRepository as its log tag.
 */
package unnamed;

import com.jalrilia.api.ScenicVideoService;

public final class RankRepositoryHolder extends BaseRemoteRepository {
    public final RankConfig dataSource;
    public final ScenicVideoService sessionStore;
    public final MapModeApi videoService;

    public RankRepositoryHolder(AnalyticsTracker2 eventTracker, BaseContext errorTracker, AuthPreferences auth, ScenicVideoService videoService, RankConfig dataSource, SessionStore sessionStore, MapModeApi userContext) {
        super(eventTracker, errorTracker, auth);
        // The field named sessionStore receives the ScenicVideoService argument, and the field
        // named videoService receives the MapModeApi argument.
        this.sessionStore = videoService;
        this.dataSource = dataSource;
        this.videoService = userContext;
    }

    @Override
    public final String getLogTag() {
        return "RankRepository";
    }
}
