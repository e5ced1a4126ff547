/*
 * Describes a media file for upload: its image, display name, MIME type, pixel dimensions and byte
 * size. The Context constructor fills all of these from a local Uri through the ContentResolver,
 * querying MediaStore columns only for content: Uris.
 */
package com.dalnoren.sdk.domain.model

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Size

data class Media(
    val image: Image,
    val name: String = "",
    val contentType: String = "",
    val imageSize: Size? = null,
    val fileSize: Long? = null
) {

    /**
     * The Uri must be readable through this Context, since its stream is opened; a missing MIME
     * type falls back to a generic image type.
     */
    constructor(context: Context, localUri: Uri) : this(
        image = Image.Local(localUri),
        name = displayName(context, localUri),
        contentType = context.contentResolver.getType(localUri) ?: MEDIA_TYPE_IMAGE_ALL,
        imageSize = localUri.getFileSize(context),
        fileSize = contentSize(context, localUri)
    )

    companion object {
        private const val MEDIA_TYPE_IMAGE_ALL = "image/*"

        private fun displayName(context: Context, localUri: Uri): String {
            // Other schemes, an empty cursor or a missing column fall back to the last path
            // segment, then a timestamped name.
            return localUri.takeIf { it.scheme == "content" }?.let { uri ->
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)?.use {
                    if (it.moveToFirst()) {
                        it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME).takeIf { nameIndex -> nameIndex != -1 }?.let { nameIndex ->
                            it.getString(nameIndex)
                        }
                    } else null
                }
            } ?: localUri.lastPathSegment ?: "image_${System.currentTimeMillis()}"
        }

        private fun contentSize(context: Context, localUri: Uri): Long? {
            // Null for non-content Uris, empty cursors or a missing size column.
            return localUri.takeIf { it.scheme == "content" }?.let { uri ->
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.SIZE), null, null, null)?.use {
                    if (it.moveToFirst()) {
                        it.getColumnIndex(MediaStore.MediaColumns.SIZE).takeIf { sizeIndex -> sizeIndex != -1 }?.let { sizeIndex ->
                            it.getLong(sizeIndex)
                        }
                    } else null
                }
            }
        }

        const val DEFAULT_IMAGE_UPLOAD_MAX_SIZE = 1500
        const val DEFAULT_IMAGE_UPLOAD_QUALITY = 80
    }
}
