package unnamed;

public final class ServiceFactory implements ResultProvider {
    /**
     * Builds a new SubscriptionViewModel on every call; nothing is cached between calls.
     */
    public static SubscriptionViewModel create(BaseContext baseContext, ApplicationStateHandler applicationStateHandler, UserRepository3 userRepository3, DownloadRepository downloadRepository, PlaylistDataSource playlistDataSource) {
        return new SubscriptionViewModel(baseContext, applicationStateHandler, userRepository3, downloadRepository, playlistDataSource);
    }
}
