/*
 * One media file: its image, name, content type, and optional width, height and size.
 */
package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

@Serializable
data class MediaEntity(
    val image: ImageEntity,
    val name: String,
    val contentType: String,
    val width: Int?,
    val height: Int?,
    val size: Long?,
)
