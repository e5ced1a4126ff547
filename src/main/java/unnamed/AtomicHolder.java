/*
 * Pairs a platform text input service, fixed at construction, with an atomic slot for the current
 * text input session, which starts out null.
 */
package unnamed;

import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.text.input.TextInputSession;

import java.util.concurrent.atomic.AtomicReference;

@Deprecated
public final class AtomicHolder {
    public final PlatformTextInputService config;
    /**
     * Swapped atomically, so callers can compare-and-set the session without a lock; it stays null
     * until a session is stored.
     */
    public final AtomicReference<TextInputSession> ref = new AtomicReference<>(null);

    public AtomicHolder(PlatformTextInputService config) {
        this.config = config;
    }
}
