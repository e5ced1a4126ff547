/*
 * Maps a d7k node to an optional string by delegating to SemanticsHelper.needsStateSummary with
 * the held resources.
 */
package unnamed

import android.content.res.Resources

class ResourcesMapper(private val resources: Resources) : Function1<d7k, String?> {

    override fun invoke(node: d7k): String? {
        return SemanticsHelper.needsStateSummary(node, resources)
    }
}
