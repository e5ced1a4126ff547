/*
 * Commits this child into the parent it is built under, while holding the kdl.c lock. The
 * constructor calls parent.k() once. parent.l() follows at most once, guarded by parentReleased,
 * from either c() or a successful w(), whichever runs first. A commit passes the child's modified
 * set, id, j value, d value and k array on to the parent.
 */
package unnamed

/**
 * A mutable snapshot that is derived (nested) under an existing snapshot and commits its changes
 * through that parent snapshot.
 */
class ChildCommitTask(
    snapshotId : Long,
    idl1: idl,
    readObserver : ((Any) -> Unit)?,
    writeObserver : ((Any) -> Unit)?,
    val parent: spe
) : spe(snapshotId, idl1, readObserver, writeObserver) {

    var parentReleased: Boolean = false

    init {
        parent.k()
    }

    override fun c() {
        // Once c is set, later calls do nothing.
        if (!c) {
            super.c()
            if (!parentReleased) {
                parentReleased = true
                parent.l()
            }
        }
    }

    override fun w(): ddl {
        val parent = parent

        // The commit goes ahead only while the parent has neither m nor c set; otherwise the
        // result of ddl.a(this) is returned.
        if (!parent.m && !parent.c) {
            val modified = h
            val snapshotId = b

            val optimisticMerges = if (modified != null) kdl.b(parent.g(), this, parent.d()) else null

            synchronized(kdl.c) {
                kdl.c(this)

                if (modified != null && modified.d != 0) {
                    val result = this.z(parent.g(), modified, optimisticMerges, parent.d())
                    // Any result other than ddl.b is returned at once, which leaves m unset and
                    // the parent not released.
                    if (result != ddl.b) {
                        return result
                    }
                    // If the parent already has its own modified set, the child's entries are
                    // added to it. Otherwise the parent takes the child's set and the child drops
                    // its reference.
                    val parentsModified = parent.x()
                    if (parentsModified != null) {
                        parentsModified.j(modified)
                    } else {
                        parent.C(modified)
                        this.h = null
                    }
                } else {
                    this.a()
                }

                if (parent.g() < snapshotId) {
                    parent.v()
                }

                parent.r(
                    parent.d().b(snapshotId).a(j)
                )
                parent.A(snapshotId)

                val transferState = d
                // d is read and reset to -1 before use, so a non-negative value is appended to
                // parent.k only once. For example, a parent array of size 2 becomes size 3, with d
                // at index 2.
                d = -1

                if (transferState >= 0) {
                    val parentPinning = parent.k
                    val parentPinningSize = parentPinning.size
                    val newTransferState = parentPinning.copyOf(parentPinningSize + 1)
                    newTransferState[parentPinningSize] = transferState
                    parent.k = newTransferState
                }
                parent.B(j)

                // Move pinned snapshots from the child to the parent
                val pinnedSnapshots = k
                if (pinnedSnapshots.isNotEmpty()) {
                    val parentPins = parent.k
                    parent.k = if (parentPins.isNotEmpty()) {
                        hk0.o(parentPins, pinnedSnapshots)
                    } else {
                        pinnedSnapshots
                    }
                }
            }

            m = true
            if (!parentReleased) {
                parentReleased = true
                parent.l()
            }

            return ddl.b
        }

        return ddl.a(this)
    }
}
