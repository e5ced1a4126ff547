/*
 * Sealed requests choosing which parts of an item to fetch; each subclass fixes the three flags
 * and carries the item id.
 */
package com.dalnoren.sdk.domain.repository

sealed class FetchRequest(
    val fetchObject: Boolean = false,
    val fetchCounters: Boolean = false,
    val fetchCurrentUserActions: Boolean = false,
) {
    abstract val itemId: String
    abstract val incrementViewCount: Boolean

    data class Full(
        override val itemId: String,
        override val incrementViewCount: Boolean = false,
    ) : FetchRequest(
        fetchObject = true,
        fetchCounters = true,
        fetchCurrentUserActions = true,
    )

    /**
     * Leaves fetchObject at its false default, so the item itself is not requested.
     */
    data class Counters(
        override val itemId: String,
        override val incrementViewCount: Boolean = false,
    ) : FetchRequest(
        fetchCounters = true,
        fetchCurrentUserActions = true,
    )
}
