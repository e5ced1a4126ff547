/*
 * Exposes root feeds as an observable flow of a nullable list, with a suspend fetch returning that
 * same shape.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface RootFeedRepository {
    val rootFeeds: Flow<List<RootFeed>?>

    suspend fun fetchRootFeeds(): OctopusResult<List<RootFeed>?, *>
}
