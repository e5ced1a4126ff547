package unnamed

/**
 * A gesture in progress; snapshot is its current state.
 */
interface GestureSession {
    val snapshot: FloatConsumer
}
