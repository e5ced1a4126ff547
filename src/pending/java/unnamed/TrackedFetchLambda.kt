/*
 * Fetches a range for a page key, maps both ends through the reporter, and sends the range to the
 * navigation controller when it differs from the initial one.
 */
package unnamed

suspend fun TrackedFetchLambda(
    pageSource: SelectionRangeSource,
    pageKey: String,
    sequence: Long,
    initialPage: TextSelectionRange,
    navigationController: NavigationController,
    reporter: Reporter
) {
    val rawRange = pageSource.fetchRange(pageKey, sequence)
    if (rawRange != null) {
        // Start and end are packed into the high and low 32 bits
        val packed = rawRange.packedValue
        val startTarget = reporter.map((packed shr 32).toInt())
        // The low 32 bits give the end; for packed 0x0000000300000007 the start is 3 and the end
        // is 7.
        val endTarget = reporter.map((packed and 0xffffffffL).toInt())
        val logicalRange = selectionRangeOf(startTarget, endTarget)
        if (logicalRange != initialPage) {
            // Applied only while the text still equals the key and the reporter is still the
            // controller's mapping.
            if (navigationController.currentState().fieldValue.text == pageKey && reporter === navigationController.mapping) {
                val s = navigationController.currentState().fieldValue
                navigationController.onValueChange.invoke(NavigationController.withRange(s, logicalRange))
                navigationController.lastRange = logicalRange
            }
        }
    }
}
