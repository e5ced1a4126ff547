/*
 * Static factory that returns a new CommentListViewModel built from the given context, state
 * handler and repository on every call.
 */
package unnamed;

public final class ProviderFactory3 implements ResultProvider {
    public static CommentListViewModel create(BaseContext baseContext, ApplicationStateHandler applicationStateHandler, CommentsRepository commentsRepository) {
        return new CommentListViewModel(baseContext, applicationStateHandler, commentsRepository);
    }
}
