package io.fenteno.common

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import io.fenteno.ext.PLYLogger

/**
 * True on a television.
 */
fun Context.isTV(): Boolean =
    (getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

/**
 * Opens a PDF with the app the system has for it.
 */
fun Context.openPDFUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    runCatching { startActivity(intent) }.onFailure { PLYLogger.e("No app to open $url", it) }
}
