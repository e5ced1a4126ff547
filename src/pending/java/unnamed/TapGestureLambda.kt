/*
 * Runs one gesture for a TapGestureNode. It waits for a down whose i is 3 or 4, then follows
 * changes of that same pointer until one has moved past getViewConfiguration().c() from the down
 * position. At that point it first requests focus when node.hasFocus is false, by searching the
 * node's delegates and then its children for a qe9 and calling A(7) on it. It then calls
 * node.onClick and consumes that pointer's changes until none match. Every earlier exit returns
 * without a click.
 */
package unnamed

/**
 * Gesture handling of [TapGestureNode], run once per gesture.
 */
internal suspend fun n21.detectTap(node: TapGestureNode) {
    val down = ybm.b(this, true, mih.Initial)
    // Any down whose i is neither 3 nor 4 ends this call at once.
    if (down.i != 3 && down.i != 4) {
        return
    }

    // down.c packs x as float bits in its upper 32 bits and y in its lower 32 bits, and a() packs
    // two ints the same way. For example, x = 5f and y = 12f against a() holding 100 and 50 counts
    // as a touch inside the node.
    val x = Float.fromBits((down.c shr 32).toInt())
    val y = Float.fromBits((down.c and 0xFFFFFFFFL).toInt())
    val tapTargetTouched = x >= 0f && x < (a() shr 32).toInt() &&
            y >= 0f && y < (a() and 0xFFFFFFFFL).toInt()

    // Presses outside the node's own bounds are only observed in the main pass, unless the node is focused
    val pass = if (node.hasFocus || tapTargetTouched) mih.Initial else mih.Main

    while (true) {
        val event = a0(pass)

        var change: wih? = null
        // Only the first change that has the same a as the down (checked with uih.a), with b()
        // false and d true, is followed.
        for (candidate in event.a) {
            if (!candidate.b() && uih.a(candidate.a, down.a) && candidate.d) {
                change = candidate
                break
            }
        }

        // The gesture ends without a click when no matching change is left, when change.b has
        // advanced from down.b by at least getViewConfiguration().b(), or when event.c is 2.
        if (change == null || change.b - down.b >= getViewConfiguration().b() || event.c == 2) {
            return
        }

        // Keep waiting while the pointer stays within the touch slop
        if (isf.d(isf.h(change.c, down.c)) > getViewConfiguration().c()) {
            if (!node.hasFocus) {
                // Request focus on the first focus target among the node's delegates, then among its children
                var current: mae.c? = node.b_4
                var pending: zpe<mae.c>? = null
                while (true) {
                    if (current == null) {
                        if (!node.b_4.o) {
                            w6b.b("visitChildren called on an unattached node")
                        }
                        // branches is seeded with the first child g_3, or through ju6.a when there
                        // is none. Entries without 0x400 in e are expanded with ju6.a. Among a
                        // flagged entry's siblings, the first one with 0x400 in d_3 is searched
                        // the same way as the delegates.
                        val branches = zpe<mae.c>(arrayOfNulls(16))
                        val self = node.b_4
                        val firstChild = self.g_3
                        if (firstChild == null) {
                            ju6.a(branches, self)
                        } else {
                            branches.b(firstChild)
                        }
                        search@ while (branches.d != 0) {
                            val removed = branches.k(branches.d - 1) as mae.c
                            if ((removed.e and 0x400) == 0) {
                                ju6.a(branches, removed)
                                continue
                            }
                            var branch: mae.c? = removed
                            while (branch != null) {
                                if ((branch.d_3 and 0x400) != 0) {
                                    var branchPending: zpe<mae.c>? = null
                                    var target: mae.c? = branch
                                    while (target != null) {
                                        if (target is qe9) {
                                            target.A(7)
                                            break@search
                                        }
                                        if ((target.d_3 and 0x400) != 0 && target is lu6) {
                                            var delegate = target.q
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.d_3 and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        target = delegate
                                                    } else {
                                                        if (branchPending == null) {
                                                            branchPending = zpe(arrayOfNulls(16))
                                                        }
                                                        if (target != null) {
                                                            branchPending.b(target)
                                                            target = null
                                                        }
                                                        branchPending.b(delegate)
                                                    }
                                                }
                                                delegate = delegate.g_3
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        target = ju6.b(branchPending)
                                    }
                                    // Once that sibling's delegates yield no qe9, the loop returns
                                    // to the branches stack without trying later siblings.
                                    continue@search
                                }
                                branch = branch.g_3
                            }
                        }
                        // Reached when branches is empty or after break@search, and either way the
                        // focus search stops here.
                        break
                    }
                    if (current is qe9) {
                        current.A(7)
                        break
                    }
                    if ((current.d_3 and 0x400) != 0 && current is lu6) {
                        var delegate = current.q
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.d_3 and 0x400) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (pending == null) {
                                        pending = zpe(arrayOfNulls(16))
                                    }
                                    if (current != null) {
                                        pending.b(current)
                                        current = null
                                    }
                                    pending.b(delegate)
                                }
                            }
                            delegate = delegate.g_3
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = ju6.b(pending)
                }
            }

            // onClick runs after the focus search whether or not a qe9 was found.
            node.onClick()
            change.a()

            // Consume the pointer until it is no longer pressed
            while (true) {
                var next: wih? = null
                // Here changes are always read in the Initial pass, whatever pass was chosen for
                // the wait above.
                for (candidate in a0(mih.Initial).a) {
                    if (!candidate.b() && uih.a(candidate.a, down.a) && candidate.d) {
                        next = candidate
                        break
                    }
                }
                if (next == null) {
                    return
                }
                next.a()
            }
        }
    }
}
