/*
 * Gson-mapped payload of a render-frame-finished event; the annotations bind hyphenated JSON keys
 * to these properties, and end may be absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class RenderFrameFinishedEventData(
    @SerializedName("begin")
    val begin: Long,
    @SerializedName("end")
    val end: Long?,
    @SerializedName("render-mode")
    val renderMode: RenderMode,
    @SerializedName("needs-repaint")
    val needsRepaint: Boolean,
    @SerializedName("placement-changed")
    val placementChanged: Boolean
)
