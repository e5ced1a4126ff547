/*
 * Keeps a tree of TrackVisibility observers under a root ActionNode, one path per list of nodes,
 * and dispatches events through it. registerObservers reuses matching children along a path until
 * the first miss, then builds new ones. When forceLoading is set, it also hands the collected
 * observers to each top-level observer's visibleAt. dispatchEvent runs the root's actions, then
 * each top-level observer's dispatch and final dispatch. While isDispatching is set, removeTarget
 * and flushPending are deferred, and dispatchEvent replays them afterwards, removals first, then
 * the flush, then the trim.
 */
package unnamed

class ObserverRegistry2(coordinates: NodeCoordinates) {
    val owner: NodeCoordinates
    /**
     * Set when flushPending is called mid-dispatch; dispatchEvent clears it and runs the flush
     * once its loops end.
     */
    var hasPendingUpdate: Boolean = false
    var hasPendingRemovals: Boolean = false
    var isDispatching: Boolean = false
    var needsTrim: Boolean = false
    val observers: ActionNode
    /**
     * Scratch map from key to the observers collected in one registerObservers call, emptied at
     * the end of every call.
     */
    val keyedObservers: LongKeyMap<CallbackList<TrackVisibility>>
    val pendingRemovals: CallbackList<NodeModifier.Node>

    init {
        this.owner = coordinates
        this.pendingRemovals = CallbackList(null)
        this.observers = ActionNode()
        this.keyedObservers = LongKeyMap(10)
    }

    /**
     * Each attached node moves one level down. While every earlier node matched, a child owned by
     * this node is reused and gets l added to its timeline; after the first miss, every later node
     * gets a new TrackVisibility. Example: with the root holding A→B, list [A, C, D] reuses A,
     * then creates C under A and D under C.
     */
    fun registerObservers(l: Long, list: List<NodeModifier.Node>, forceLoading: Boolean) {
        val size = list.size
        var parent: ActionNode = observers
        var isNewSubtree = true
        var index = 0
        while (true) {
            if (index < size) {
                val node = list[index]
                // Detached nodes are skipped without moving parent down.
                if (node.isAttached) {
                    node.onDispatch = {
                        removeTarget(node)
                    }
                    var tracked: TrackVisibility? = null
                    if (isNewSubtree) {
                        val actions = parent.actions
                        val items = actions.items
                        val count = actions.size
                        for (i in 0 until count) {
                            val candidate = items[i] as TrackVisibility
                            if (candidate.owner == node) {
                                tracked = candidate
                                break
                            }
                        }
                        if (tracked != null) {
                            tracked.isReused = true
                            tracked.timeline.add(l)
                            if (forceLoading) {
                                val targets = keyedObservers.get(l)
                                    ?: CallbackList<TrackVisibility>(null).also {
                                        keyedObservers.put(l, it)
                                    }
                                targets.add(tracked)
                            }
                        } else {
                            isNewSubtree = false
                        }
                    }
                    if (tracked == null) {
                        tracked = TrackVisibility(node)
                        tracked.timeline.add(l)
                        if (forceLoading) {
                            val targets = keyedObservers.get(l)
                                ?: CallbackList<TrackVisibility>(null).also {
                                    keyedObservers.put(l, it)
                                }
                            targets.add(tracked)
                        }
                        parent.actions.add(tracked)
                    }
                    parent = tracked
                }
                index++
                continue
            }
            break
        }
        if (forceLoading) {
            // Walks every occupied slot of the map's grouped hash table.
            val keys = keyedObservers.keys
            val values = keyedObservers.values
            val metadata = keyedObservers.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Every group but the last is scanned in full: with lastGroup 2, group 0
                        // gives 8 slots and group 2 gives 7, and the break below ends the walk
                        // after that shorter group.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((slots and 0xFFL) < 0x80L) {
                                // The entry index is group times 8 plus slot, e.g. group 1 slot 3
                                // is entry 11.
                                val entry = (group shl 3) + slot
                                val key = keys[entry]
                                val targets = values[entry] as CallbackList<TrackVisibility>
                                val actions = observers.actions
                                val items = actions.items
                                val count = actions.size
                                for (i in 0 until count) {
                                    (items[i] as TrackVisibility).visibleAt(key, targets)
                                }
                            }
                            slots = slots shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
        }
        // This runs even when forceLoading is false, so keys never carry over between calls.
        keyedObservers.clear()
    }

    fun dispatchEvent(event: DispatchEvent, forceLoading: Boolean): Boolean {
        val changes = event.changes
        // If the root's actions report nothing handled, the method returns false without running
        // any observer or replaying deferred work.
        val handled = observers.runActions(changes, owner, event, forceLoading)
        val actions = observers.actions
        if (!handled) {
            return false
        }
        isDispatching = true
        var changed = false
        val items = actions.items
        val count = actions.size
        // dispatch is called on every observer, since the call comes before the && test, and
        // changed ends true if any call returned true. The same holds for dispatchFinal below; the
        // result is true if either loop saw true.
        for (i in 0 until count) {
            if (!(items[i] as TrackVisibility).dispatch(event, forceLoading) && !changed) {
                changed = false
            } else {
                changed = true
            }
        }
        var removedAny = false
        val finalItems = actions.items
        val finalCount = actions.size
        for (i in 0 until finalCount) {
            if (!(finalItems[i] as TrackVisibility).dispatchFinal(event) && !removedAny) {
                removedAny = false
            } else {
                removedAny = true
            }
        }
        observers.removeFinished(event)
        val result = removedAny || changed
        isDispatching = false
        // Deferred removals run after isDispatching is cleared, so each one now walks the tree
        // instead of being queued again.
        if (hasPendingRemovals) {
            hasPendingRemovals = false
            for (i in 0 until pendingRemovals.size) {
                removeTarget(pendingRemovals[i])
            }
            pendingRemovals.clear()
        }
        if (hasPendingUpdate) {
            hasPendingUpdate = false
            flushPending()
        }
        if (needsTrim) {
            needsTrim = false
            observers.actions.clear()
        }
        return result
    }

    fun flushPending() {
        if (isDispatching) {
            hasPendingUpdate = true
            return
        }
        val actions = observers.actions
        val items = actions.items
        val count = actions.size
        for (i in 0 until count) {
            (items[i] as TrackVisibility).flush()
        }
        // With needsTrim set, the observers are flushed but the list is kept, and dispatchEvent's
        // trim step clears it later.
        if (needsTrim) {
            needsTrim = true
            return
        }
        observers.actions.clear()
    }

    fun removeTarget(target: NodeModifier.Node) {
        if (isDispatching) {
            hasPendingRemovals = true
            pendingRemovals.add(target)
            return
        }
        val stack = observers.removeTargets
        // This is a depth-first walk using a stack kept on the root; every observer owned by
        // target, at any depth, is removed and flushed.
        stack.clear()
        stack.add(observers)
        while (stack.isNotEmpty()) {
            var i = 0
            val parent = stack.removeAt(stack.size - 1)
            while (true) {
                val actions = parent.actions
                if (i >= actions.size) {
                    break
                }
                val tracked = actions.items[i] as TrackVisibility
                // i stays put after a removal because the next item shifts into slot i. A removed
                // observer's children are not pushed, so its whole subtree leaves with it.
                if (tracked.owner == target) {
                    parent.actions.remove(tracked)
                    tracked.flush()
                } else {
                    stack.add(tracked)
                    i++
                }
            }
        }
    }
}
