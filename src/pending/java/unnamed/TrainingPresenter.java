/*
 * Remote repository for training that passes analytics, base context and auth preferences to
 * BaseRemoteRepository. It keeps the activity, sensor-session and track data sources, and logs
 * under the tag "training".
 */
package unnamed;

public final class TrainingPresenter extends BaseRemoteRepository {
    public final ActivityDataSource sessionState;
    public final SensorSessionRepository sessionStore;
    public final TrackDataSource sessionRecorder;

    public TrainingPresenter(AnalyticsTracker2 analyticsTracker2, BaseContext baseContext, AuthPreferences authPreferences, ActivityDataSource activityDataSource, SensorSessionRepository sessionRepository, TrackDataSource trackDataSource) {
        super(analyticsTracker2, baseContext, authPreferences);
        this.sessionState = activityDataSource;
        this.sessionStore = sessionRepository;
        this.sessionRecorder = trackDataSource;
    }

    @Override
    public final String getLogTag() {
        return "training";
    }
}
