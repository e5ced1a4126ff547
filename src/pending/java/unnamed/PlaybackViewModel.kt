/*
 * View model that owns a map from keys to lists of active jobs. When cleared, it cancels every job
 * and disposes every job's state registry. onCleared reads the map's backing arrays directly:
 * metadata packs one control byte per slot, eight to a Long, and values holds the lists at the
 * matching slot indexes.
 */
package unnamed

class PlaybackViewModel : CloseableViewModel() {
    val cMap: JobMap<CallbackList<ActiveJob>> = JobMap()

    override fun onCleared() {
        val map = cMap
        val values = map.values
        val metadata = map.metadata
        // Words 0 through size - 2 are visited; with fewer than two words there is nothing to
        // walk.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            // Walk the control bytes of the map, eight slots per word, and visit every occupied slot
            while (true) {
                var slot = metadata[i]
                // The expression equals the mask only when every byte has its top bit set and its
                // lowest bit clear. Any other word may hold a full slot and is scanned.
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    // Before lastIndex this gives 8. At lastIndex, (0).inv() ushr 31 is 1, so only
                    // 7 bytes are read.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // A byte below 128 has its top bit clear and marks a full slot. Shifting
                        // right by 8 afterwards brings the next byte down.
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            // The slot index is the word index times 8 plus the byte position; for
                            // example, word 2 byte 3 gives index 19.
                            val list = values[index] as CallbackList<ActiveJob>
                            val items = list.elements
                            for (k in 0 until list.size) {
                                val activeJob = items[k] as ActiveJob
                                val job = activeJob.job
                                if (job != null) {
                                    job.cancel()
                                }
                                // The reference is dropped after cancelling, so the ActiveJob no
                                // longer points at a cancelled job.
                                activeJob.job = null
                                val registry = activeJob.state.registry
                                registry.cleared = true
                                registry.active = false
                                registry.dispose()
                            }
                        }
                        slot = slot shr 8
                    }
                    // Only the last word yields a count below 8, so reaching it ends the walk.
                    if (count != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }

    fun interface JobFactory {
        fun createJob(owner: EnterCompositionAction): CancellableSource
    }

    /**
     * stateAlias refers to the same JobState object as state.
     */
    class ActiveJob {
        val state: JobState = JobState()
        val stateAlias: JobState = state
        var cancelled: Boolean = false
        var job: CancellableSource? = null
    }
}
