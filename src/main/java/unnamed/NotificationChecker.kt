package unnamed

/**
 * Tells the community SDK's pushes from the app's own: a community push carries the path of the
 * SDK's link (OctopusNotification's "link_path"), which the app's own pushes ("url", "title",
 * "body", "image") do not.
 */
object NotificationChecker {
    fun isOctopus(map: Map<String, String>): Boolean = map.containsKey("link_path")
}
