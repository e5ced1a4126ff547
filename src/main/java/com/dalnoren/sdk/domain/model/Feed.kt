/*
 * Holds one page of a feed: items arrive as a Flow of lists, and a non-null nextPageCursor means
 * another page exists.
 */
package com.dalnoren.sdk.domain.model

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class Feed<T : OctopusItem>(
    val id: String,
    val items: Flow<List<T>> = emptyFlow(),
    val nextPageCursor: String? = null
) {

    val hasMoreItems = nextPageCursor != null

    data class Item(
        val feedId: String,
        val itemId: String,
        val updateDate: Date,
        val featuredChildId: String? = null
    ) {

        /**
         * True when the given item's updateDate is earlier than this stored entry's.
         */
        fun hasUpdate(item: OctopusItem) = item.updateDate.before(updateDate)
    }
}
