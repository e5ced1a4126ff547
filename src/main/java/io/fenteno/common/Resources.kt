package io.fenteno.common

import android.content.Context

/**
 * A string of the SDK's resources.
 */
fun plyString(context: Context, id: Int): String = context.getString(id)
