package unnamed;

import android.os.Build;

public final class SdkFlagConstants {
    // PendingIntent.FLAG_MUTABLE on API 31 and above.
    public static final int mutableFlag;

    static {
        // Below API 31 the flag is 0, so or-ing it in has no effect.
        mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
    }
}
