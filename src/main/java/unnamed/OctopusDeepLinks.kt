/*
 * Holds two lists of deep-link path strings, both empty by default.
 */
package unnamed

internal data class OctopusDeepLinks(
    val subPaths: List<String> = emptyList(),
    val subPathPatterns: List<String> = emptyList(),
)
