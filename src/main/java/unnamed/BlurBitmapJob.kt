/*
 * Runs one blur pass from the holder's script into its output allocation, then copies it into the
 * holder's bitmap, doing neither while the holder needs an update.
 */
package unnamed

class BlurBitmapJob(private val holder: BlurBufferHolder, private val radius: Float) {

    fun run() {
        holder.outputAllocation.let { output ->
            val blurScript = holder.blurScript

            if (!holder.needsUpdate) {
                // The blur radius is capped at 25.
                blurScript.setRadius(minOf(25f, radius))
                blurScript.forEach(output)

                // Checked again after the pass so a result that went stale meanwhile is not copied
                // out.
                if (!holder.needsUpdate) {
                    output.copyTo(holder.outputBitmap)
                }
            }
        }
    }
}
