/*
 * Declares two boolean flags read through a shared content URI, both false by default; isReady
 * returns the first and isLoaded the second, reading each flag on every call.
 */
package unnamed;

import android.net.Uri;

public final class AdmobRemovalFlags implements StatusFlags {
    public static final FlagValue devFlag;
    public static final FlagValue serviceFlag;

    static {
        Uri uri = FlagUris.contentUri();
        // Both flags come from this one factory, built once when the class loads, so every
        // instance shares them.
        FlagFactory factory = new FlagFactory(uri, true, true);
        devFlag = factory.createBoolean("measurement.admob_plus_removal.client.dev", false);
        serviceFlag = factory.createBoolean("measurement.admob_plus_removal.service", false);
    }

    @Override
    public final boolean isReady() {
        return (Boolean) devFlag.get();
    }

    @Override
    public final boolean isLoaded() {
        return (Boolean) serviceFlag.get();
    }
}
