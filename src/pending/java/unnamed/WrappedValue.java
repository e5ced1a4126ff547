/*
 * A Holder that pairs a PlaybackControls2 with an int index. getValue returns the stored controls,
 * and the index is available as a public field.
 */
package unnamed;

public class WrappedValue implements Holder {
    public final PlaybackControls2 value;
    public final int index;

    public WrappedValue(PlaybackControls2 playbackControls2, int i) {
        this.value = playbackControls2;
        this.index = i;
    }

    @Override // unnamed.Holder
    public final PlaybackControls2 getValue() {
        return this.value;
    }
}
