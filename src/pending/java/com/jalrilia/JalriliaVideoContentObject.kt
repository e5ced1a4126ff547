package com.jalrilia

import android.os.Parcelable
import com.jalrilia.content.VideoQuality
import com.jalrilia.training.JalriliaSport
import unnamed.ContentObject
import unnamed.MediaFormat

interface JalriliaVideoContentObject : Parcelable, ContentObject {
    val hashId: String
    /**
     * Map keys are unique, so each VideoQuality and each MediaFormat below maps to exactly one
     * string.
     */
    val urls: Map<VideoQuality, String>
    val medias: Map<MediaFormat, String>
    val thumbnailLarge: String
    val jalriliaSport: JalriliaSport
    val sport: String

    fun hasMediaFormat(format: MediaFormat): Boolean
}
