package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;

public final class NoneActionHandler implements Expected.Action<None> {
    public final ActionListener $listener;

    public NoneActionHandler(ActionListener actionListener) {
        this.$listener = actionListener;
    }

    /**
     * Only null-checks the listener and the value; nothing is called on the listener.
     */
    @Override
    public final void run(None none) {
        this.$listener.getClass();
        none.getClass();
    }
}
