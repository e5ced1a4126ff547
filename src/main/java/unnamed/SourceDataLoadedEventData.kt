/*
 * Holds one source-data-loaded event as Gson maps it, with each field bound to its JSON key
 * (including "tile-id") by SerializedName; only begin and type are non-null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.TileId

@Deprecated(message = "")
data class SourceDataLoadedEventData(
    @SerializedName("begin")
    val begin: Long,
    @SerializedName("end")
    val end: Long?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: EventType,
    @SerializedName("loaded")
    val loaded: Boolean?,
    @SerializedName("tile-id")
    val tileID: TileId?,
)
