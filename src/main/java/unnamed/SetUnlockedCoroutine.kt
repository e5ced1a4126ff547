/*
 * Marks every given playlist as unlocked, in list order.
 */
package unnamed

import com.jalrilia.playlist.PlaylistObject

internal suspend fun SetUnlockedCoroutine(playlists: List<PlaylistObject>) {
    playlists.map { playlist -> playlist.isUnlocked = true }
}
