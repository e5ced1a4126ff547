/*
 * Bundles state shared with AccelerometerListener, which reads and updates lastTimestamp per
 * sample.
 */
package unnamed

class AccelerometerTracker : CloseableViewModel() {

    var lastTimestamp = 0.0

    val readings = ArrayList<Any>()
    val readingHandler = ReadingDispatcher(this)
    val filter = CameraErrorListener()
    val listener = AccelerometerListener(this)
}
