/*
 * Runs one of two jobs, chosen by kind. Kind 0 builds memory cache settings from the image loader
 * builder's context through maxSizePercent. Any other kind sets a mutable state to RESUME_SESSION
 * and returns Unit.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CacheConfigFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public CacheConfigFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ImageLoaderSetup.Builder builder = (ImageLoaderSetup.Builder) target;
                MemoryCacheSettings.Builder cacheBuilder = new MemoryCacheSettings.Builder();
                Context context = builder.context;
                // Default share is 0.2; a low-RAM device lowers it to 0.15, e.g.
                // maxSizePercent(context, 0.15).
                double percent = 0.2;
                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        percent = 0.15;
                    }
                } catch (Exception e) {
                    // Keeps the default share when the service can't be queried.
                }
                cacheBuilder.maxSizePercent(context, percent);
                return cacheBuilder.build();
            // Every kind other than 0 lands here, so target must then be a MutableState.
            default:
                ((MutableState) target).setValue(SessionAction.RESUME_SESSION);
                return Unit.INSTANCE;
        }
    }
}
