package unnamed

import com.jalrilia.JalriliaVideoContentObject

/** The qualities a content can be played in, from the URLs the backend gives for it. */
object MessageFormatter {
    /** One URL per quality the content offers; the first URL of each quality wins. */
    @JvmStatic
    fun mediasOf(content: JalriliaVideoContentObject): Map<DownloadQuality, String> {
        val medias = LinkedHashMap<DownloadQuality, String>()
        for ((quality, url) in content.urls.orEmpty()) {
            medias.getOrPut(DownloadQuality.fromVideoQuality(quality)) { url }
        }
        return medias
    }

    @JvmStatic
    fun hasFormat(content: JalriliaVideoContentObject, quality: DownloadQuality): Boolean =
        mediasOf(content).containsKey(quality)
}
