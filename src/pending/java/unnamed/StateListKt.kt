package unnamed

/**
 * Collects elements from [holder], dropping leading, repeated and trailing separators
 * and elements rejected by a registered filter.
 */
internal fun buildFilteredList(holder : ContentSpecHolder) : ContextMenuData {
    val container: Container = Container()
    val controller: Controller = Controller(1, Invoker(container), container::addFilter)
    LayoutRequester.traverse(holder, SpecDefaults.INSTANCE, controller)

    val list = ElementVector<ContextElementClient>(null)

    var firstReq: ContextElementClient? = null
    var leading: Boolean = true

    // For example, [sep, a, sep, sep, b, sep] becomes [a, sep, b].
    for (query in container.primary) {
        // Separators before anything else are skipped
        if (leading && query === ContextElementSeparator) {
            continue
        }
        leading = false

        var isBetter: Boolean = true

        // firstReq holds the last kept element, so consecutive separators collapse into one.
        if (query === ContextElementSeparator && firstReq === ContextElementSeparator) {
            isBetter = false
        } else if (query !== ContextElementSeparator) {
            // Filters apply only to non-separators, and a single false rejects the element.
            for (filter in container.getFilters()) {
                if (!filter(query)) {
                    isBetter = false
                    break
                }
            }
        }

        if (isBetter) {
            list.add(query)
            firstReq = query
        }
    }

    // firstReq is the last kept element, so a trailing separator is removed here
    if (firstReq === ContextElementSeparator) {
        // An empty list leaves firstReq null, so nothing is removed.
        list.removeAt(list.size - 1)
    }

    // The list view of the vector is created once and cached on it
    var listView = list.listView
    if (listView == null) {
        listView = ElementVector.ListView(list)
        list.listView = listView
    }

    return ContextMenuData(listView)
}
