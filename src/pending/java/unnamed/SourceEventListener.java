/*
 * Holds the EventTarget passed to its constructor and declares no methods of its own.
 */
package unnamed;

public final class SourceEventListener implements androidx.media3.exoplayer.source.k.a {
    public final EventTarget target;

    public SourceEventListener(EventTarget target) {
        this.target = target;
    }
}
