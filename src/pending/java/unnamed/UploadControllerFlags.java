package unnamed;

import android.net.Uri;

public final class UploadControllerFlags implements FlagSource {
    public static final FlagValue waitInitializationFlag;

    static {
        Uri uri = FlagUris.getUri();
        FlagBuilder flagBuilder = new FlagBuilder(uri, true, true);
        flagBuilder.setLong(0L, "measurement.id.upload_controller_wait_initialization");
        waitInitializationFlag = flagBuilder.createFlag("measurement.upload_controller.wait_initialization", false);
    }

    @Override // unnamed.FlagSource
    public final boolean isWaitInitializationEnabled() {
        // The cast assumes the flag value is a Boolean.
        return ((Boolean) waitInitializationFlag.get()).booleanValue();
    }
}
