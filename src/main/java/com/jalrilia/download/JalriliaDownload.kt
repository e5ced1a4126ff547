/*
 * Parcelable sealed set of download states; isFinished groups Downloaded and Completed, isActive
 * groups InProgress and Paused, and NotDownloaded and Error belong to neither, with percentages
 * nullable when unknown.
 */
package com.jalrilia.download

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class JalriliaDownload : Parcelable {
    val isFinished: Boolean
        get() = this is Downloaded || this is Completed

    val isActive: Boolean
        get() = this is InProgress || this is Paused

    @Parcelize
    object NotDownloaded : JalriliaDownload()

    @Parcelize
    object Error : JalriliaDownload()

    @Parcelize
    data class InProgress(val percentDownloaded : Float?) : JalriliaDownload()

    @Parcelize
    data class Paused(val percentDownloaded: Float?) : JalriliaDownload()

    @Parcelize
    object Downloaded : JalriliaDownload()

    @Parcelize
    object Completed : JalriliaDownload()
}
