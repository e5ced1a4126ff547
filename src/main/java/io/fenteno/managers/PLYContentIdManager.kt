package io.fenteno.managers

/**
 * The content id the app attaches to purchases, kept across launches.
 */
internal object PLYContentIdManager {
    fun retrieve() {
        val context = PLYManager.safeContext ?: return
        PLYStoreManager.contentId = context.getSharedPreferences("io.fenteno.storage", 0).getString("content_id", null)
    }

    fun save(contentId: String?) {
        PLYManager.safeContext?.getSharedPreferences("io.fenteno.storage", 0)?.edit()?.putString("content_id", contentId)?.apply()
    }
}
