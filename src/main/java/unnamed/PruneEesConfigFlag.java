/*
 * Registers two measurement flags over the flag content URI at class load and exposes the boolean
 * one, which defaults to false, through the provider interface.
 */
package unnamed;

import android.net.Uri;

public final class PruneEesConfigFlag implements PruneFlagProvider {

	public final static FlagValue pruneEesConfig;

	static {
		Uri uri = FlagUris.contentUri();
		FlagFactory builder = new FlagFactory(uri, true, true);
		builder.createLong(0L, "measurement.id.prune_ees_config");
		pruneEesConfig = builder.createBoolean("measurement.fix_high_memory.prune_ees_config", false);
	}

	@Override
	public final boolean isPruneEesConfigEnabled() {
		return ((Boolean) pruneEesConfig.get()).booleanValue();
	}
}
