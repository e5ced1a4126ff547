/*
 * Parcelable snapshot of a like flag for one content item, with an optional second id.
 */
package com.jalrilia.like

import android.os.Parcelable
import com.jalrilia.ContentType
import kotlinx.parcelize.Parcelize

@Parcelize
data class LikeState(
    val contentId: Int,
    val contentType: ContentType,
    val stateValue: Boolean,
    val secondaryContentId: Int?,
) : Parcelable
