/*
 * Static factory that builds a RemoteDeviceAddViewModel by passing its seven arguments straight to
 * the constructor in the same order, creating a new instance on every call.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ServiceFactory9 implements ResultProvider {
    public static RemoteDeviceAddViewModel create(BaseContext handler, ApplicationStateHandler state, SessionProvider2 session, RemoteDeviceStore deviceStore, FileHelper fileUtils, RemoteDisplayController connectionManager, SharedPreferences sharedPreferences) {
        return new RemoteDeviceAddViewModel(handler, state, session, deviceStore, fileUtils, connectionManager, sharedPreferences);
    }
}
