/*
 * Reads an image's pixel width and height from a Uri by decoding bounds only, without allocating a
 * bitmap.
 */
@file:JvmName("MediaKt")

package com.dalnoren.sdk.domain.model

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size

fun Uri.getFileSize(context: Context): Size = context.contentResolver.openInputStream(this).use {
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    BitmapFactory.decodeStream(it, null, options)
    // An undecodable stream leaves both dimensions at -1.
    Size(options.outWidth, options.outHeight)
}
