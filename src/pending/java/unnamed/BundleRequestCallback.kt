/*
 * Navigation callback: it sets the shared executed flag, then passes the request, the search
 * bundle and the received entry to the back handler.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.Ref

class BundleRequestCallback(
    private val `$executed`: Ref.BooleanRef,
    private val `$navigationBackHandler`: TopicListOwner,
    private val `$request`: NavigationState,
    private val `$searchRequest`: Bundle,
) : (NavEntryArgs) -> Unit {
    override fun invoke(navEntryArgs: NavEntryArgs) {
        `$executed`.element = true

        val backStackEntry = navEntryArgs
        // The handler always receives an empty branch list from here.
        val branchesWithDescriptions = emptyList<NavigationResultBranch>()

        `$navigationBackHandler`.handle(
            `$request`,
            `$searchRequest`,
            backStackEntry,
            branchesWithDescriptions,
        )
    }
}
