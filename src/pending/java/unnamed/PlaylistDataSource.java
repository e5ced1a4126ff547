package unnamed;

import com.jalrilia.api.PlaylistService;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaSport;

/**
 * Remote source for playlist calls; its endpointName is "playlist".
 */
public final class PlaylistDataSource extends BaseRemoteRepository {
    public final PlaylistService playlistService;

    public PlaylistDataSource(AnalyticsTracker2 tracker, BaseContext authRepository, AuthPreferences appConfigService, PlaylistService playlistService) {
        super(tracker, authRepository, appConfigService);
        // These null checks run after super has already received the same arguments.
        tracker.getClass();
        authRepository.getClass();
        appConfigService.getClass();
        playlistService.getClass();
        this.playlistService = playlistService;
    }

    @Override
    public final String endpointName() {
        return "playlist";
    }

    public final FlowBuilder playlistPage(ResourcePaginated pagination) {
        PlaylistPageFetcher playlistPageFetcher = new PlaylistPageFetcher(this, pagination, null);
        FlowBuilder flowBuilder = new FlowBuilder(playlistPageFetcher);
        return flowBuilder;
    }

    public final FlowBuilder publicPlaylists(JalriliaSport sport, JalriliaContent content, EquipmentRecord equipment, String filters, ResourcePaginated pagination) {
        // Only sport is checked. Content, equipment, filters and pagination go to the fetcher as
        // given, null included.
        sport.getClass();
        PublicPlaylistFetcher publicPlaylistFetcher = new PublicPlaylistFetcher(this, sport, content, pagination, equipment, filters, null);
        FlowBuilder flowBuilder = new FlowBuilder(publicPlaylistFetcher);
        return flowBuilder;
    }

    public final TransformingFlow2 unlockPlaylists(boolean z) {
        PlaylistUnlockCoroutine playlistUnlockCoroutine = new PlaylistUnlockCoroutine(this, z, null);
        FlowBuilder flowBuilderCreateFlow = new FlowBuilder(playlistUnlockCoroutine);
        // The unlock flow is wrapped together with a SetUnlockedCoroutine rather than returned
        // directly.
        SetUnlockedCoroutine equipmentMapper = new SetUnlockedCoroutine(2, null);
        return new TransformingFlow2(flowBuilderCreateFlow, equipmentMapper);
    }
}
