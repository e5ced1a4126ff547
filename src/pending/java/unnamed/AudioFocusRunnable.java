/*
 * A Runnable that delivers a stored focus-change value to the listener inside an
 * AudioFocusRequest2.Wrapper, on whichever thread runs it.
 */
package unnamed;

public final class AudioFocusRunnable implements Runnable {
    public final AudioFocusRequest2.Wrapper listener;
    public final int focusChange;

    public AudioFocusRunnable(AudioFocusRequest2.Wrapper listener, int focusChange) {
        this.listener = listener;
        this.focusChange = focusChange;
    }

    @Override
    public final void run() {
        this.listener.listener.onAudioFocusChange(this.focusChange);
    }
}
