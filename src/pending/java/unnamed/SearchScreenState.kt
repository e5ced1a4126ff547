/*
 * UI state of the search screen: the current content, the video and playlist search results, and
 * the user's filters. Both searches start as successful empty pages rather than loading.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.playlist.PlaylistObject
import com.jalrilia.training.JalriliaContent

data class SearchScreenState(
    val currentContent: JalriliaContent = JalriliaContent.defaultContent,
    val searchVideosResource: AsyncState<ResourcePaginated<out FavoriteItem>> = AsyncState.SuccessState(ResourcePaginated()),
    val searchPlaylistsResource: AsyncState<ResourcePaginated<PlaylistObject>> = AsyncState.SuccessState(ResourcePaginated()),
    val myFilters: List<ContentState> = emptyList()
)
