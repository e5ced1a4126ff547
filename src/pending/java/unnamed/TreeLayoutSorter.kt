/*
 * Orders a semantics subtree for traversal. collectVisible flattens the tree into a list of
 * accepted nodes, but at each traversal-group node it sorts the children separately through
 * layoutRows and stores them under the group's id. layoutRows groups its collected siblings into
 * rows with overlapping vertical spans, orders the rows and then each row's nodes, reorders by
 * traversal index, and splices each group's list in after the group.
 */
package unnamed

import java.util.ArrayList

object TreeLayoutSorter {
    // Index 0 orders rows of right-to-left layouts, index 1 those of left-to-right layouts.
    val comparators = Array<Comparator<SemanticsNode>>(2) { index ->
        val comparator: Comparator<SemanticsNode> =
            if (index == 0) RtlNodeComparator else LtrNodeComparator

        // A node pair tied under the direction comparator falls back to layout z-order and then to
        // node id.
        val primaryComparator = PrimaryThenSecondaryComparator(comparator)
        IndexTieBreakComparator(primaryComparator)
    }
    val floatComparator = FloatPropertyComparator

    fun collectVisible(
        node: SemanticsNode,
        accumulator: ArrayList<SemanticsNode>,
        shouldConsume: MapperLambda,
        ancestorOverride: ResourcesMapper,
        overrides: IntKeyedMap<List<SemanticsNode>>
    ) {
        val isGroup = node.unmergedConfig.getOrElse(PropertyKeys.IsTraversalGroup) { false }
        // A node is added only if it is a group or ancestorOverride accepts it, and shouldConsume
        // accepts it as well.
        if (isGroup || ancestorOverride(node)) {
            if (shouldConsume(node)) accumulator.add(node)
        }
        if (isGroup) {
            // The children of a group node are sorted on their own and stored under the group's id.
            overrides.set(
                node.id,
                layoutRows(
                    parent = node,
                    shouldConsume = shouldConsume,
                    ancestorOverride = ancestorOverride,
                    siblings = SemanticsNode.j(7, node)
                )
            )
        } else {
            // Non-group nodes are passed through: their children join the same accumulator and so
            // are ordered beside this node's siblings.
            for (child in SemanticsNode.j(7, node)) {
                collectVisible(
                    node = child,
                    accumulator = accumulator,
                    shouldConsume = shouldConsume,
                    ancestorOverride = ancestorOverride,
                    overrides = overrides
                )
            }
        }
    }

    fun layoutRows(
        parent: SemanticsNode,
        shouldConsume: MapperLambda,
        ancestorOverride: ResourcesMapper,
        siblings: List<SemanticsNode>
    ): ArrayList<SemanticsNode> {
        // Groups found among the siblings leave their sorted children here, to be spliced in once
        // this level is ordered.
        val parentOverrides = IntKeyedMap<List<SemanticsNode>>()
        val rowSiblings = ArrayList<SemanticsNode>()
        for (sibling in siblings) {
            collectVisible(
                node = sibling,
                accumulator = rowSiblings,
                shouldConsume = shouldConsume,
                ancestorOverride = ancestorOverride,
                overrides = parentOverrides
            )
        }

        val isRtl = parent.layoutNode.layoutDirection == LayoutDirection2.Rtl
        val stack = ArrayList<Pair<ActionResult2, ArrayList<SemanticsNode>>>(rowSiblings.size / 2)
        for (siblingIndex in rowSiblings.indices) {
            val item = rowSiblings[siblingIndex]
            var foundRow = false
            if (siblingIndex != 0) {
                val itemRowStart = item.h().top
                val itemRowEnd = item.h().bottom
                // An item with no positive height never joins a row and always starts a new one.
                val inverted = itemRowStart >= itemRowEnd
                // Joins the first row whose vertical span overlaps the item's.
                for (index in stack.indices) {
                    val (value, list) = stack[index]
                    val rowStart = value.top
                    val rowEnd = value.bottom
                    // Example: an item spanning 10..30 against a row spanning 0..20 gives max 10 <
                    // min 20, so it joins; an item spanning 20..40 gives 20 >= 20, so that row is
                    // skipped.
                    if (inverted || (rowStart >= rowEnd) ||
                        (maxOf(itemRowStart, rowStart) >= minOf(itemRowEnd, rowEnd))
                    ) {
                        continue
                    }
                    // The row's bounds become value.intersect over the item's top and bottom with
                    // a horizontal range from 0 to infinity, and later items are tested against
                    // that result.
                    stack[index] = Pair(value.intersect(0f, itemRowStart, Float.POSITIVE_INFINITY, itemRowEnd), list)
                    list.add(item)
                    foundRow = true
                    break
                }
            }
            if (!foundRow) stack.add(Pair(item.h(), arrayListOf(item)))
        }
        stack.sortWith(RowComparator)
        val sortedList = ArrayList<SemanticsNode>()
        val comparator = comparators[if (isRtl) 0 else 1]
        for ((_, rowList) in stack) {
            rowList.sortWith(comparator)
            sortedList.addAll(rowList)
        }

        // The rows are sorted one after another, then the whole list is stably sorted by the float
        // property compared in FloatPropertyComparator.
        sortedList.sortWith(FunctionComparator(floatComparator))

        // Each group node is followed by its separately sorted children; the group node itself
        // stays only if ancestorOverride accepts it.
        var index = 0
        while (index <= sortedList.size - 1) {
            val ancestorOverrideList = parentOverrides.get(sortedList[index].id)
            if (ancestorOverrideList != null) {
                if (!ancestorOverride(sortedList[index])) sortedList.removeAt(index)
                else index++
                sortedList.addAll(index, ancestorOverrideList)
                // Skipping the spliced children keeps them from being looked up again; their own
                // groups were already spliced by the nested layoutRows call.
                index += ancestorOverrideList.size
                continue
            }
            index++
        }
        return sortedList
    }
}
