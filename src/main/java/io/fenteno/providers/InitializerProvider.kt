/*
 * ContentProvider used only to hand the application context to PLYManager when the system creates
 * it. It serves no data.
 */
package io.fenteno.providers

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import io.fenteno.managers.PLYManager

internal class InitializerProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // A null context is skipped, and creation still reports success.
        context?.let { PLYManager.setContext(it) }
        return true
    }

    /**
     * Every data operation returns 0 or null.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
}
