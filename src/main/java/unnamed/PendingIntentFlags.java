/*
 * Works out once, when the class loads, the mutability bit to OR into PendingIntent flags; before
 * API 31 it is zero, so OR-ing it changes nothing.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int mutabilityFlag;

    static {
        // API 31 이상에서만 FLAG_MUTABLE 을 사용합니다.
        if (Build.VERSION.SDK_INT >= 31) {
            mutabilityFlag = PendingIntent.FLAG_MUTABLE;
        } else {
            mutabilityFlag = 0;
        }
    }
}
