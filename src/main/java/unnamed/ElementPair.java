/*
 * Holds equal-length per-renderer RendererConfiguration and ExoTrackSelection arrays together with
 * their Tracks and an extra object, and compares or tests single renderer slots by index.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.Objects;

public final class ElementPair {
    public final Object extra;
    public final Tracks tracks;
    public final RendererConfiguration[] configs;
    public final ExoTrackSelection[] selections;
    public final int size;

    public ElementPair(RendererConfiguration[] configs, ExoTrackSelection[] selections, Tracks tracks, Object obj) {
        Assertions.checkArgument(configs.length == selections.length);
        this.configs = configs;
        // Only the selections array is copied, so later writes to the caller's selections array do
        // not reach this object; configs stays the caller's array.
        this.selections = selections.clone();
        this.tracks = tracks;
        this.extra = obj;
        this.size = configs.length;
    }

    /**
     * A null other gives false; the index must be below both objects' size, and two null entries
     * count as equal.
     */
    public final boolean equalsAt(ElementPair other, int index) {
        if (other == null) {
            return false;
        }
        return Objects.equals(this.configs[index], other.configs[index]) && Objects.equals(this.selections[index], other.selections[index]);
    }

    public final boolean hasValue(int index) {
        return this.configs[index] != null;
    }
}
