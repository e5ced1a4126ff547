/*
 * Runnable that, when run, calls unregisterReceiver on the registration's field a, passing its
 * field b.
 */
package unnamed;

public final class ReceiverUnregisterTask implements Runnable
{
    public final androidx.media3.exoplayer.a receiverRegistration;

    public ReceiverUnregisterTask(androidx.media3.exoplayer.a registration)
    {
        this.receiverRegistration = registration;
    }

    @Override
    public final void run()
    {
        androidx.media3.exoplayer.a registration = this.receiverRegistration;
        registration.a.unregisterReceiver(registration.b);
    }
}
