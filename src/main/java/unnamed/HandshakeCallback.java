/*
 * Listener that logs the first argument of a handshake response as text, or logs only a warning
 * when the argument array is empty; a null array makes the getClass call throw.
 */
package unnamed;

public final class HandshakeCallback implements EventBus2.Listener {
    @Override
    public final void call(Object[] objArr) {
        objArr.getClass();
        if (objArr.length == 0) {
            AppLogger.INSTANCE.warn("Handshake response received, but args are empty!");
            return;
        }
        String obj = objArr[0].toString();
        AppLogger.INSTANCE.info(HealthConnectUtils2.concatStrings("RAW HANDSHAKE RESPONSE: ", obj));
    }
}
