/*
 * Holds the remote API clients that a comments repository needs, and hands the shared tracker,
 * context and auth preferences up to BaseRemoteRepository. The constructor stores six service
 * clients in public final fields, and callers reach the APIs through those fields.
 */
package unnamed;

import com.jalrilia.api.ScenicVideoService;

public final class CommentsRepository extends BaseRemoteRepository {
   public static final int VERSION = 0;
   public final ScenicVideoService scenicVideoService;
   public final CoachingApi coachingApi;
   public final MapModeApi mapModeApi;
   public final WorkoutApi workoutApi;
   public final JalriliaApi jalriliaApi;
   public final EventApi eventApi;

   public CommentsRepository(AnalyticsTracker2 client, BaseContext baseContext, AuthPreferences authPreferences, ScenicVideoService scenicVideoService, CoachingApi coachingApi, MapModeApi mapModeApi, WorkoutApi workoutApi, JalriliaApi jalriliaApi, EventApi eventApi) {
      super(client, baseContext, authPreferences);
      // Each getClass call throws NullPointerException on a null argument. These checks run only
      // after super has already received the first three arguments.
      client.getClass();
      baseContext.getClass();
      authPreferences.getClass();
      scenicVideoService.getClass();
      coachingApi.getClass();
      mapModeApi.getClass();
      workoutApi.getClass();
      jalriliaApi.getClass();
      eventApi.getClass();
      this.scenicVideoService = scenicVideoService;
      this.coachingApi = coachingApi;
      this.mapModeApi = mapModeApi;
      this.workoutApi = workoutApi;
      this.jalriliaApi = jalriliaApi;
      this.eventApi = eventApi;
   }

   @Override
   public final String getLogTag() {
      return "CommentsRepository";
   }
}
