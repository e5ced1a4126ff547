/*
 * Computes three byte budgets at construction: a memory cache, a bitmap pool and an array pool.
 * They come from the device's memory class, its low-RAM flag and its screen size, all supplied by
 * a Builder. The Builder fetches the ActivityManager and display metrics from a Context and
 * chooses the array-pool multiplier. The constructor sizes both pools from the screen area and
 * shrinks them proportionally when they exceed the heap share left after the cache.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    public final int arrayPoolSize;
    public final int bitmapPoolSize;
    public final int memoryCacheSize;

    public static final class DisplayMetricsHolder {
        public final DisplayMetrics displayMetrics;

        public DisplayMetricsHolder(DisplayMetrics displayMetrics) {
            this.displayMetrics = displayMetrics;
        }
    }

    public MemorySizeCalculator(Builder builder) {
        Context context = builder.context;
        float multiplier = builder.screenSizeMultiplier;
        ActivityManager activityManager = builder.activityManager;
        // The cache is 2 MiB on low-RAM devices and 4 MiB otherwise, and it is taken out of the
        // heap share before either pool is sized.
        this.memoryCacheSize = activityManager.isLowRamDevice() ? 2097152 : 4194304;
        float heapFraction = activityManager.isLowRamDevice() ? 0.33f : 0.4f;
        // getMemoryClass is in megabytes, so a class of 256 becomes 268435456 bytes, which at 0.4
        // rounds to 107374182.
        int memoryClass = Math.round(((float) (activityManager.getMemoryClass() * 1024 * 1024)) * heapFraction);
        DisplayMetrics displayMetrics = builder.screenDimensions.displayMetrics;
        // This is the bytes for one full-screen image at four bytes per pixel; for example, 1080 x
        // 1920 gives 8294400.
        float screenSize = displayMetrics.widthPixels *
                displayMetrics.heightPixels * 4;
        int targetArrayPoolSize = Math.round(screenSize * multiplier);
        int targetBitmapPoolSize = Math.round(screenSize * 2.0f);
        int availableSize = memoryClass - this.memoryCacheSize;
        // With 1080 x 1920, multiplier 1 and a class of 256, the targets 16588800 + 8294400 fit
        // within 103179878, so both are kept as they are.
        if (targetBitmapPoolSize + targetArrayPoolSize <= availableSize) {
            this.bitmapPoolSize = targetBitmapPoolSize;
            this.arrayPoolSize = targetArrayPoolSize;
        } else {
            // Split the available budget proportionally between both pools
            float available = (float) availableSize;
            // Both pools keep the 2:multiplier ratio of their targets. For example, 12000000
            // available with multiplier 4 gives part 2000000, so the bitmap pool gets 4000000 and
            // the array pool 8000000. With multiplier 0 the bitmap pool takes the whole budget.
            float part = available / (multiplier + 2.0f);
            this.bitmapPoolSize = Math.round(2.0f * part);
            this.arrayPoolSize = Math.round(part * multiplier);
        }
        if (Log.isLoggable("MemorySizeCalculator", 3)) {
            Formatter.formatFileSize(context, this.bitmapPoolSize);
            Formatter.formatFileSize(context, this.arrayPoolSize);
            Formatter.formatFileSize(context, this.memoryCacheSize);
            Formatter.formatFileSize(context, memoryClass);
            activityManager.getMemoryClass();
            activityManager.isLowRamDevice();
        }
    }

    public static final class Builder {
        /**
         * The default array-pool multiplier is 4 screens below API 26 and 1 from API 26 on.
         */
        public static final int BITMAP_POOL_MULTIPLIER = (Build.VERSION.SDK_INT < 26 ? 4 : 1);
        public final ActivityManager activityManager;
        public final Context context;
        public final DisplayMetricsHolder screenDimensions;
        public float screenSizeMultiplier = ((Builder) null).BITMAP_POOL_MULTIPLIER;

        public Builder(Context context) {
            this.context = context;
            this.activityManager = (ActivityManager) context.getSystemService("activity");
            this.screenDimensions = new DisplayMetricsHolder(context.getResources().getDisplayMetrics());
            // Low-RAM devices on API 26 or later get multiplier 0, so the constructor's array-pool
            // target becomes 0.
            if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
                this.screenSizeMultiplier = 0.0f;
            }
        }
    }
}
