/*
 * Computes a memory budget in bytes as a fraction of the app's per-process heap limit, as a
 * no-argument Kotlin function that returns a boxed long.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import kotlin.jvm.functions.Function0;

public final class MemoryCacheSizeProvider implements Function0 {
    public final double memoryFraction;
    public final Context context;

    public MemoryCacheSizeProvider(Context context, double memoryFraction) {
        this.memoryFraction = memoryFraction;
        this.context = context;
    }

    // Returns the given fraction of the app's memory class in bytes, assuming 256 MB if it can't be read.
    @Override
    public final Object invoke() {
        int memoryClass;
        Context context = this.context;
        try {
            Object systemService = context.getSystemService(ActivityManager.class);
            ActivityManager activityManager = (ActivityManager) systemService;
            // When the app's flags include FLAG_LARGE_HEAP, the large-heap memory class is used
            // instead of the normal one.
            memoryClass = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
        } catch (Exception unused) {
            // A null ActivityManager also ends here, because the resulting NullPointerException is
            // caught too.
            memoryClass = 256;
        }
        // The MB count is widened to long before it is scaled, and the double product is
        // truncated. For example, 256 × 1048576 = 268435456, and × 0.25 gives 67108864 bytes.
        return (long) ((((long) memoryClass) * 1048576) * this.memoryFraction);
    }
}
