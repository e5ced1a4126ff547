package io.fenteno.managers

import android.content.res.Configuration

/**
 * Presentations' theme: dark mode follows the app's night mode.
 */
internal object PLYPresentationManager {
    fun isDarkModeEnabled(): Boolean {
        val context = PLYManager.safeContext ?: return false
        return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
