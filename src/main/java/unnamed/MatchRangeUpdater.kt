/*
 * Records, through two shared int refs, where the first match begins and where the latest match
 * ends, and returns an empty string for each match.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

internal class MatchRangeUpdater(
    private val start: Ref.IntRef,
    private val end: Ref.IntRef,
) : (MatchResult) -> String {
    override fun invoke(m: MatchResult): String {
        // -1 means no match seen yet, so only the first match sets start.
        if (start.element == -1) {
            start.element = m.range.first
        }
        // End is exclusive: a match over 3..5 stores 6.
        end.element = m.range.last + 1
        return ""
    }
}
