/*
 * Builds a paged record loader from its services and sets its page index to -1 before returning
 * it.
 */
package unnamed;

import java.util.Objects;

public final class ProcessorFactory implements ResultProvider {
    public static PagedRecordLoader create(BaseContext context, ApplicationStateHandler preferenceStore, UserRepository3 userService, DownloadRepository trainingsService, PlaylistDataSource playlistService) {
        // Only context, preference store and trainings service are null-checked; the user and
        // playlist services pass through as given.
        Objects.requireNonNull(context);
        Objects.requireNonNull(preferenceStore);
        Objects.requireNonNull(trainingsService);
        PagedRecordLoader coachesProcessor = new PagedRecordLoader(context, preferenceStore, userService, trainingsService, playlistService);
        coachesProcessor.pageIndex = -1;
        return coachesProcessor;
    }
}
