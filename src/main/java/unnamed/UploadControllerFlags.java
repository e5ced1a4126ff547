/*
 * A static initializer creates two measurement flags against a content URI. The boolean
 * wait-initialization flag, which defaults to false, is read again on each query.
 */
package unnamed;

import android.net.Uri;

public final class UploadControllerFlags implements UploadWaitFlag {
    public static final FlagValue waitInitializationFlag;

    static {
        Uri uri = FlagUris.contentUri();
        FlagFactory flagBuilder = new FlagFactory(uri, true, true);
        // The long id flag is created here, but no handle to it is kept.
        flagBuilder.createLong(0L, "measurement.id.upload_controller_wait_initialization");
        waitInitializationFlag = flagBuilder.createBoolean("measurement.upload_controller.wait_initialization", false);
    }

    @Override // unnamed.UploadWaitFlag
    public final boolean isWaitInitializationEnabled() {
        return ((Boolean) waitInitializationFlag.get()).booleanValue();
    }
}
