package unnamed

import com.jalrilia.playlist.PlaylistObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * The playlists unlocked for the user (those of a VIP manufacturer if asked), each marked unlocked
 * by SetUnlockedCoroutine; cold: the request is sent when the flow is collected (what
 * PlaylistUnlockCoroutine does in its lowered form).
 */
fun unlockedPlaylists(source: PlaylistDataSource, isVipManufacturer: Boolean): Flow<List<PlaylistObject>> = flow {
    emitAll(
        source.requestWithDefaults(source.playlistService.getUnlockedPlaylists(isVipManufacturer), "unlockedPlaylist")
            .onEach { SetUnlockedCoroutine(it) }
    )
}
