/*
 * Remote repository that keeps seven API and service clients passed through its constructor. It
 * forwards the settings, local storage and auth dependencies to BaseRemoteRepository. Besides the
 * constructor it defines only the log tag override, so any request logic comes from the base class
 * or from callers using the public client fields.
 */
package unnamed;

import com.jalrilia.api.ScenicVideoService;

public final class VideoLikeRepository extends BaseRemoteRepository {
    public final JalriliaApi likeStore;
    public final ActivityApi userStore;
    public final EventApi sessionStore;
    public final ScenicVideoService videoService;
    public final WorkoutApi networkClient;
    public final CoachingApi errorMapper;
    public final MapModeApi analytics;
    public static final int VERSION = 0;

    public VideoLikeRepository(AnalyticsTracker2 settingsManager, BaseContext localStorageStore, AuthPreferences authManager, JalriliaApi likeStore, ActivityApi userStore, EventApi sessionStore, ScenicVideoService videoService, WorkoutApi networkClient, CoachingApi errorMapper, MapModeApi analytics) {
        super(settingsManager, localStorageStore, authManager);
        this.likeStore = likeStore;
        this.userStore = userStore;
        this.sessionStore = sessionStore;
        this.videoService = videoService;
        this.networkClient = networkClient;
        this.errorMapper = errorMapper;
        this.analytics = analytics;
    }

    /**
     * The tag is a constant, so every instance reports the same tag.
     */
    @Override
    public final String getLogTag() {
        return "LikeRepository";
    }
}
