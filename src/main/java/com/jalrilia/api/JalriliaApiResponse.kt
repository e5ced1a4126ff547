/*
 * Generic Gson envelope for API replies: the payload under "data", optional "meta", and an
 * optional "unlocked_content" list.
 */
package com.jalrilia.api

import com.google.gson.annotations.SerializedName
import com.jalrilia.equipment.UnlockedPlaylist
import unnamed.ResponseMeta

open class JalriliaApiResponse<T>(
    @SerializedName("data")
    val data: T,

    @SerializedName("meta")
    val meta: ResponseMeta?,

    @SerializedName("unlocked_content")
    val unlockedPlaylist: List<UnlockedPlaylist>?
)
