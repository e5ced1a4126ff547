package io.fenteno.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PLYAssetType {
    @SerialName("image") IMAGE,
    @SerialName("lottie") LOTTIE,
    @SerialName("video") VIDEO
}

/**
 * The image urls (light and dark) of the assets to prefetch.
 */
fun List<PLYAsset>.getImageUrls(): List<String> =
    filter { it.type == PLYAssetType.IMAGE }.flatMap { listOfNotNull(it.url, it.darkUrl) }
