/*
 * Turns a static event code into a frame on the current session's processor: code 17 enqueues a
 * ConstantByteSource and code 16 a FixedByteSource. Nothing happens when no session is set, when
 * the session has no frame processor, or for any other code.
 */
package unnamed;

public final class EventDispatcher2 {
    public static HwSerialEventHandler session;

    public static void dispatchEvent(int code) {
        // The static field is read once into a local, so the whole call works on one session even
        // if the field is reassigned.
        HwSerialEventHandler handler = session;
        if (handler == null) {
            return;
        }
        FrameProcessor processor;
        TagBase tag;
        if (code == 17) {
            processor = handler.frameProcessor;
            if (processor == null) {
                return;
            }
            tag = new ConstantByteSource();
        } else if (code == 16) {
            processor = handler.frameProcessor;
            if (processor == null) {
                return;
            }
            tag = new FixedByteSource();
        } else {
            return;
        }
        processor.enqueue(tag);
    }
}
