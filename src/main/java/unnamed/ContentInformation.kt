/*
 * Holds one content item's data; every field has a default, so an instance can be built with no
 * arguments, with -1 as its id.
 */
package unnamed

import com.jalrilia.ContentType
import com.jalrilia.training.JalriliaSport

data class ContentInformation(
    val id: Int = -1,
    val contentType: ContentType = ContentType.defaultType,
    val title: String = "",
    val machineType: JalriliaSport = JalriliaSport.defaultSport,
    val urlThumbnail: String = "",
    val hasLiked: Boolean = false,
    val isFavorite: Boolean = false
)
