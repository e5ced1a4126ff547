/*
 * Keeps the listeners passed to addListener in an ArrayList, in insertion order and with
 * duplicates allowed, next to a fixed owner; wrap separately turns a coil ImageSource into an
 * ImageBitmapHolder through an ImageSourceAdapter.
 */
package unnamed;
import coil3.decode.ImageSource;

import java.util.ArrayList;

public class ListenerRegistry2 implements ListenerHost {
    /**
     * A plain ArrayList with no synchronization, so concurrent addListener calls need outside
     * coordination.
     */
    public final ArrayList listeners = new ArrayList();
    public final RegistryOwner owner;

    public ListenerRegistry2(RegistryOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void addListener(RegistryListener listener) {
        this.listeners.add(listener);
    }

    public ImageBitmapHolder wrap(ImageSource source) {
        ImageSourceAdapter reader = new ImageSourceAdapter(source);
        return new ImageBitmapHolder(reader);
    }
}
