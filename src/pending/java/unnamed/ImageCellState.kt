/*
 * Immutable state for an image cell: remote and local URIs, message and rich text, error and
 * pending flags, optional action buttons, colors held as Int values, a direction and an optional
 * authorization token. As a data class, equality and copy() cover every field.
 */
package unnamed

import android.net.Uri

data class ImageCellState(
    val uri: Uri?,
    val localUri: Uri?,
    val imageType: String?,
    val messageText: String?,
    val richTextMessage: String?,
    val isError: Boolean,
    val isPending: Boolean,
    val actions: List<ActionButton>?,
    val textColor: Int,
    val errorTextColor: Int,
    val errorColorOverlay: Int,
    val errorBackgroundColor: Int,
    val backgroundColor: Int,
    val actionColor: Int,
    val actionTextColor: Int,
    val htmlCodeBlockTextColorInt: Int,
    val htmlCodeBlockBackgroundColorInt: Int,
    val errorText: String?,
    val imageCellDirection: fqa,
    val authorizationToken: String?
)
