/*
 * Reports availability from a client telemetry flag that defaults to false; the static block
 * registers two boolean flags on one content URI, and isAvailable reads the telemetry flag's
 * current value.
 */
package unnamed;

import android.net.Uri;

public final class TelemetryFlags implements Availability { public static final FlagValue telemetryFlag; static { Uri uri = FlagUris.contentUri(); FlagFactory flagFactory = new FlagFactory(uri, true, true); flagFactory.createBoolean("measurement.gmscore_feature_tracking", true); telemetryFlag = flagFactory.createBoolean("measurement.gmscore_client_telemetry", false); } @Override public final boolean isAvailable() { return ((Boolean) telemetryFlag.get()).booleanValue(); } }
