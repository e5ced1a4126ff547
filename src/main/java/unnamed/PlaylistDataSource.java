/*
 * Turns playlist requests into flows by handing this source and the request arguments to helper
 * fetchers, which work through the playlistService held here. Each call builds its own fetcher, so
 * separate calls share only this source and its service.
 */
package unnamed;

import com.jalrilia.api.PlaylistService;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaSport;

import kotlinx.coroutines.flow.Flow;

/**
 * Remote source for playlist calls; its log tag is "playlist".
 */
public final class PlaylistDataSource extends BaseRemoteRepository {
    public final PlaylistService playlistService;

    public PlaylistDataSource(AnalyticsTracker2 tracker, BaseContext authRepository, AuthPreferences appConfigService, PlaylistService playlistService) {
        super(tracker, authRepository, appConfigService);
        // Each dependency is null-checked after super has already received it, so a null still
        // fails construction with NullPointerException.
        tracker.getClass();
        authRepository.getClass();
        appConfigService.getClass();
        playlistService.getClass();
        this.playlistService = playlistService;
    }

    @Override
    public final String getLogTag() {
        return "playlist";
    }

    public final Flow playlistPage(ResourcePaginated pagination) {
        PlaylistPageFetcher playlistPageFetcher = new PlaylistPageFetcher(this, pagination);
        Flow flowBuilder = playlistPageFetcher.asFlow();
        return flowBuilder;
    }

    public final Flow publicPlaylists(JalriliaSport sport, JalriliaContent content, EquipmentRecord equipment, String filters, ResourcePaginated pagination) {
        // Only sport is null-checked. Content, equipment, filters and pagination are passed on as
        // given, so the fetcher must cope with null in those.
        sport.getClass();
        PublicPlaylistFetcher publicPlaylistFetcher = new PublicPlaylistFetcher(this, sport, content, pagination, equipment, filters);
        Flow flowBuilder = publicPlaylistFetcher.fetch();
        return flowBuilder;
    }

    public final Flow unlockPlaylists(boolean z) {
        // The unlocked playlists, each marked unlocked by SetUnlockedCoroutine.
        return PlaylistUnlockFlowKt.unlockedPlaylists(this, z);
    }
}
