package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a TrackerRepositoryImpl from four dependencies looked up by class.
 */
public final class ServiceFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object target) {
        ComposerScope composerScope = (ComposerScope) scope;
        ComposerTarget composerTarget = (ComposerTarget) target;
        // Null scope or target throws NullPointerException here.
        composerScope.getClass();
        composerTarget.getClass();

        TrackerEventSource trackerEventSource = (TrackerEventSource) composerScope.get(
                Reflection.a(TrackerEventSource.class), null);
        ActionDispatcher10 actionDispatcher = (ActionDispatcher10) composerScope.get(
                Reflection.a(ActionDispatcher10.class), null);
        ServiceHolder2 serviceHolder = (ServiceHolder2) composerScope.get(
                Reflection.a(ServiceHolder2.class), null);
        TrackerEventMapper trackerEventMapper = (TrackerEventMapper) composerScope.get(
                Reflection.a(TrackerEventMapper.class), null);

        // The constructor takes actionDispatcher first, not in lookup order. Keep the argument
        // order when editing.
        return new TrackerRepositoryImpl(
                actionDispatcher, trackerEventSource, serviceHolder, trackerEventMapper);
    }

    /**
     * Builds a new SubscriptionViewModel on every call; nothing is cached between calls.
     */
    public static SubscriptionViewModel create(BaseContext baseContext, ApplicationStateHandler applicationStateHandler, UserRepository3 userRepository3, DownloadRepository downloadRepository, PlaylistDataSource playlistDataSource) {
        return new SubscriptionViewModel(baseContext, applicationStateHandler, userRepository3, downloadRepository, playlistDataSource);
    }
}
