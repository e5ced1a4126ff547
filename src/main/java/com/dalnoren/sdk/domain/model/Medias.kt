/*
 * Groups attached media: a list of images and at most one video.
 */
package com.dalnoren.sdk.domain.model

data class Medias(
    val images: List<Media> = emptyList(),
    val video: Media? = null
)
