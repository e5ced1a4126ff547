/*
 * Describes one button: only text is required, and the rest default to a supported, not-loading,
 * full-size bot button.
 */
package unnamed

data class ActionButton(
    val text: String,
    val uri: String? = null,
    val fallback: String? = null,
    val isSupported: Boolean = true,
    val urlSource: String? = null,
    val actionId: String? = null,
    val isLoading: Boolean = false,
    val size: LaunchType = LaunchType.FULL,
    val sourceType: SourceType = SourceType.BOT,
)
