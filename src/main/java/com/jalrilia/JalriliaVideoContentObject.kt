package com.jalrilia

import android.os.Parcelable
import com.jalrilia.content.VideoQuality
import com.jalrilia.training.JalriliaSport
import unnamed.DownloadQuality
import unnamed.FavoriteItem
import unnamed.MessageFormatter

interface JalriliaVideoContentObject : Parcelable, FavoriteItem {
    val hashId: String
    /**
     * Map keys are unique, so each VideoQuality and each DownloadQuality below maps to exactly one
     * string.
     */
    val urls: Map<VideoQuality, String>?
    val medias: Map<DownloadQuality, String> get() = MessageFormatter.mediasOf(this)
    val thumbnailLarge: String?
    val jalriliaSport: JalriliaSport
    val sport: String?

    fun hasMediaFormat(format: DownloadQuality): Boolean = MessageFormatter.hasFormat(this, format)
}
