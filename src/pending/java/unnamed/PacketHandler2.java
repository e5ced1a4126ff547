/*
 * Handles one packet type. matches requires command byte -93 and a length of 7, while accepts
 * checks only the command. handle reads bytes 3 and 4 and posts a ResponseNotifier through
 * MainThreadPoster only when the callbacks have a listener.
 */
package unnamed;

public final class PacketHandler2 extends PacketHandler {
    @Override
    public final void handle(Packet packet, byte[] data, Object callbacksArg) {
        DeviceCallbacks callbacks = (DeviceCallbacks) callbacksArg;
        // Masking with 255 turns each signed byte into 0–255, so byte -1 becomes 255. data needs
        // at least five bytes, and the notifier receives second before first.
        int first = data[3] & 255;
        int second = data[4] & 255;
        if (callbacks.listener != null) {
            MainThreadPoster.post(new ResponseNotifier(callbacks, second, first));
        }
    }

    @Override
    public final boolean matches(byte command, int length) {
        return command == -93 && length == 7;
    }

    @Override
    public final boolean accepts(Packet packet, boolean flag) {
        return packet.getCommand() == -93;
    }
}
