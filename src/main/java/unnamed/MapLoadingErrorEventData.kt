/*
 * Holds one map loading error for Gson serialization; the SerializedName keys, such as source-id
 * and tile-id, fix the JSON field names, and end, source and tile id may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.MapLoadingErrorType
import com.mapbox.maps.TileId

@Deprecated("")
internal data class MapLoadingErrorEventData(
    @SerializedName("begin") private val begin: Long,
    @SerializedName("end") private val end: Long?,
    @SerializedName("type") private val type: MapLoadingErrorType,
    @SerializedName("message") private val message: String,
    @SerializedName("source-id") private val sourceId: String?,
    @SerializedName("tile-id") private val tileId: TileId?
)
