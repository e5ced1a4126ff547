package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * In-memory cache of frames keyed by their index, guarded by a mutex.
 */
internal class FrameCache {
    /**
     * The map is only touched under the mutex; a later put with the same index replaces the
     * earlier frame.
     */
    private val frames = mutableMapOf<Long, Frame>()
    private val mutex = Mutex()

    suspend fun getFrame(frameNumber: Long): Frame? = mutex.withLock { frames[frameNumber] }

    suspend fun putFrame(frame: Frame) {
        mutex.withLock { frames[frame.index] = frame }
    }
}
