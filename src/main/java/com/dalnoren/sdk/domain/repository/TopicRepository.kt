/*
 * Exposes topics as an observable flow of a nullable list, with a suspend fetch returning that
 * same shape.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface TopicRepository {
    val topicsFlow: Flow<List<Topic>?>

    suspend fun fetchTopics(): OctopusResult<List<Topic>?, *>
}
