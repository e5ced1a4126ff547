/*
 * Keeps the androidx.media3.exoplayer.e instance passed in, in a final field.
 */
package unnamed;

public final class PlayerHolder {
    public final androidx.media3.exoplayer.e player;

    public PlayerHolder(androidx.media3.exoplayer.e player) {
        this.player = player;
    }
}
