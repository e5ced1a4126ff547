/*
 * Track fields: an empty title by default and an optional description.
 */
package unnamed

data class CreateTrack(
    val title: String = "",
    val description: String? = null,
)
