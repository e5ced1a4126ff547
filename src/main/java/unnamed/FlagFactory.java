/*
 * Creates FlagValue objects that share this factory's uri and two switches. Each create call
 * builds a new FlagValue with the name and a boxed default, so the same name twice gives two
 * distinct objects.
 */
package unnamed;

import android.net.Uri;

/**
 * Makes the measurement flags read from one flag source uri.
 */
public final class FlagFactory {
    public final Uri uri;
    public final boolean skipGservices;
    public final boolean disableBypassForDebug;

    public FlagFactory(Uri uri, boolean skipGservices, boolean disableBypassForDebug) {
        this.uri = uri;
        this.skipGservices = skipGservices;
        this.disableBypassForDebug = disableBypassForDebug;
    }

    public final FlagValue createBoolean(String name, boolean defaultValue) {
        return new FlagValue(this, name, Boolean.valueOf(defaultValue));
    }

    /**
     * The default comes before the name here, the reverse of createBoolean's argument order.
     */
    public final FlagValue createLong(long defaultValue, String name) {
        return new FlagValue(this, name, Long.valueOf(defaultValue));
    }
}
