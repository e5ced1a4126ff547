/*
 * Sends the processor's wake-up message only while the processor is marked as processing, checking
 * that flag under the processor's shared lock.
 */
package unnamed;

public final class FrameSignaler {
    public final FrameProcessor processor;

    public FrameSignaler(FrameProcessor processor) {
        this.processor = processor;
    }

    public final void requestProcessing() {
        synchronized (this.processor.lock) {
            FrameProcessor frameProcessor = this.processor;
            if (frameProcessor.isProcessing) {
                frameProcessor.processingHandler.obtainMessage(2131429301).sendToTarget();
            }
        }
    }
}
