/*
 * Resolves routes and requests for a navigation graph node that owns a NavGraphNodes collection of
 * child destinations, checking the graph itself, its children and, for some lookups, its
 * ancestors. findNode does a direct lookup, findMatchRecursive walks the tree, and match and
 * matchRequest pass the graph's own match to nodes.findMatch as the starting candidate. equals,
 * hashCode and toString are all derived from nodes: its id, its id-keyed entries and its start
 * route.
 */
package unnamed

/**
 * A [NavigationState] that holds child destinations; iterating it visits those children.
 */
public open class NavigationRouteStateBase(
    parent: NavigationRouteBase
) : NavigationState(parent), Iterable<NavigationState> {
    public companion object {
        public const val ROOT_ID: Int = 0
    }

    /**
     * Built with this as owner; findMatchRecursive treats nodes.parent as the graph it searches.
     */
    public val nodes: NavGraphNodes = NavGraphNodes(this)

    /**
     * Looks up a destination by route.
     *
     * @return the matching [NavigationState], or `null` if the route is null or blank or
     *         nothing matches
     */
    public fun findNode(route: String?): NavigationState? {
        if (route != null && !route.isBlank()) {
            return nodes.findNode(route, true)
        }
        return null
    }

    override fun iterator(): Iterator<NavigationState> {
        return ElementIterator(nodes)
    }

    /**
     * Matches [route] against the graph itself, its children other than [excludeNode] and,
     * when [isStart] is set, its parent graph, and returns the first match found.
     */
    public fun findMatchRecursive(route: String, isStart: Boolean, excludeNode: NavigationState?): NavigationState.Match? {
        val graph = nodes.parent
        val match = graph.impl.matchRoute(route)
        // Children are searched with isStart false so they never climb back up, and with this
        // graph as excludeNode so a nested graph does not descend into this graph again; the first
        // child with a match wins.
        val hier = graph.map {
            if (it != excludeNode) {
                if (it is NavigationRouteStateBase) {
                    it.findMatchRecursive(route, false, graph)
                } else {
                    it.impl.matchRoute(route)
                }
            } else null

        }.filterNotNull().firstOrNull()

        // Ancestors are consulted only on the starting call, and the ancestor is told to skip this
        // graph so it is not searched twice.
        val parentMatch = graph.ancestor
            ?.let { if (isStart && it != excludeNode) it.findMatchRecursive(route, true, graph) else null }

        // All three candidates are computed eagerly, but precedence is fixed: the graph's own
        // match, then a child's, then an ancestor's; if both the graph and a child match, the
        // graph's match is returned.
        return listOfNotNull(match, hier, parentMatch).firstOrNull()
    }

    public fun matchRequest(request: NavigationRequest, lastVisited: NavigationState?): NavigationState.Match? {
        // Unlike match, this passes true to findMatch together with the caller's lastVisited node.
        return nodes.findMatch(super.match(request), request, true, lastVisited)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NavigationRouteStateBase || !super.equals(other)) {
            return false
        }
        val otherNodes = other.nodes
        // Equal only when both have the same id and entry count and every node here equals the
        // node stored under the same id in the other graph.
        return nodes.nodes.size() == otherNodes.nodes.size() && nodes.id == otherNodes.id &&
                NodeValueIterator(nodes.nodes).asSequence().all {
                    val otherNode = otherNodes.nodes.get(it.impl.id)
                    it == otherNode
                }
    }

    override infix fun match(route: NavigationRequest): NavigationState.Match? {
        return nodes.findMatch(super.match(route), route, false, nodes.parent)
    }

    override fun hashCode(): Int {
        // Folds in the id, then each key and value hash in index order, with 31 as the multiplier;
        // for example, id 0 with one entry at key 2 whose value hashes to h gives 31 * 2 + h = 62
        // + h.
        var hash = nodes.id
        val entries = nodes.nodes
        for (i in 0 until entries.size()) {
            hash = 31 * hash + entries.keyAt(i)
            hash = 31 * hash + entries.valueAt(i).hashCode()
        }
        return hash
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())

        // Prefers the node named by the start route and falls back to a lookup by id; if neither
        // resolves, the raw route, the name or the hex id is printed instead, so id 255 prints
        // 0xff.
        val startDest = findNode(nodes.route)
            ?: nodes.findStartNode(nodes.id)

        sb.append(" startDestination=")
        if (startDest == null) {
            if (nodes.route != null) {
                sb.append(nodes.route)
            } else if (nodes.name != null) {
                sb.append(nodes.name)
            } else {
                sb.append("0x" + Integer.toHexString(nodes.id))
            }
        } else {
            sb.append("{")
            sb.append(startDest.toString())
            sb.append("}")
        }
        return sb.toString()
    }
}
