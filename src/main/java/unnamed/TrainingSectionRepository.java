/*
 * Remote repository that passes the analytics tracker, base context and auth preferences to
 * BaseRemoteRepository. It keeps its own MapModeApi and ScenicVideoService references in public
 * final fields and reports "TrainingSectionRepository" as its log tag.
 */
package unnamed;

import com.jalrilia.api.ScenicVideoService;

public final class TrainingSectionRepository extends BaseRemoteRepository {

    public final MapModeApi sectionRepository;
    public final ScenicVideoService videoService;

    public TrainingSectionRepository(
            AnalyticsTracker2 analyticsHelper,
            BaseContext baseContext,
            MapModeApi sectionRepository,
            AuthPreferences authPreferences,
            ScenicVideoService videoService) {
        super(analyticsHelper, baseContext, authPreferences);
        this.sectionRepository = sectionRepository;
        this.videoService = videoService;
    }

    @Override
    public final String getLogTag() {
        return "TrainingSectionRepository";
    }
}
