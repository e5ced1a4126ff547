package unnamed

/**
 * Builds the suspending action that hands both lists to [ListProcessor.process].
 */
internal fun processListsAction(
    source: ListSource,
    first: ArrayList<*>,
    second: ArrayList<*>,
): suspend () -> Unit = {
    ListProcessor.process(source, first, second)
}
