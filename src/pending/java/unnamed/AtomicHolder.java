package unnamed;

import java.util.concurrent.atomic.AtomicReference;

@kotlin.Deprecated
public final class AtomicHolder {
    public final Config config;
    public final AtomicReference<TextInputTarget> ref = new AtomicReference<>(null);

    public AtomicHolder(Config config) {
        this.config = config;
    }
}
