/*
 * Serializable asset, typed as an image by default, with an optional url and an optional darkUrl
 * read from the dark_url key.
 */
package io.fenteno.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class PLYAsset(
    val type: PLYAssetType = PLYAssetType.IMAGE,
    val url: String? = null,
    @SerialName("dark_url")
    val darkUrl: String? = null
)
