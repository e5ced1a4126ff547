/*
 * Any number of images plus at most one optional video.
 */
package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

@Serializable
data class MediasEntity(
    val images: List<MediaEntity>,
    val video: MediaEntity?,
)
