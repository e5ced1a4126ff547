/*
 * Mutable holder for one ContentProviderClient reference; the field stays null until something
 * assigns it.
 */
package unnamed;

import android.content.ContentProviderClient;

public final class ProviderClientHolder {
    public ContentProviderClient client;
}
