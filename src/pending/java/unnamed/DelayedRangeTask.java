/*
 * Runnable that reports a byte transfer. It stores the position, start and end, and when it runs
 * it reads the holder's listener at that moment and calls onBytesTransferred with those values.
 */
package unnamed;

public final class DelayedRangeTask implements Runnable {
    public final BandwidthMeter.EventListener.ListenerList.ListenerHolder host;
    public final int position;
    public final long start;
    public final long end;

    public DelayedRangeTask(BandwidthMeter.EventListener.ListenerList.ListenerHolder host, int position, long start, long end) {
        this.host = host;
        this.position = position;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        long end = this.end;
        this.host.listener.onBytesTransferred(this.position, this.start, end);
    }
}
