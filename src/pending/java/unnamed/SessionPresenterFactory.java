/*
 * ResultProvider whose static create builds a new ItemState from the four dependencies, passed
 * through in the same order.
 */
package unnamed;

public final class SessionPresenterFactory implements ResultProvider {
    public static ItemState create(BaseContext baseContext, ApplicationStateHandler applicationStateHandler, VideoLikeRepository videoLikeRepository, UserRepository3 userRepository3) {
        return new ItemState(baseContext, applicationStateHandler, videoLikeRepository, userRepository3);
    }
}
