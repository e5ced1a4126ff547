/*
 * Static factory that builds a new ContentInteractionViewModel on every call, passing the six
 * given dependencies to its constructor unchanged and in the same order.
 */
package unnamed;

public final class ScheduleFactory  implements ResultProvider<ContentInteractionViewModel> {
	
	public static ContentInteractionViewModel create(
			BaseContext base,
			ApplicationStateHandler applicationStateHandler,
			AnalyticsTracker2 analytics,
			VideoLikeRepository videoLikeRepository,
			FavoriteRepository mediaFavoriteRepository,
			CommentsRepository commentsRepository) {
		return new ContentInteractionViewModel(base, applicationStateHandler, analytics,videoLikeRepository,mediaFavoriteRepository,commentsRepository);
	}
}
