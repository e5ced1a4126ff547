/*
 * Builds and holds four trackers, each given the application context and the same task executor.
 * The network tracker's class depends on the API level. The context itself is kept exactly as
 * passed.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

public final class SensorProviderFactory {
    public final Context context;
    public final ot4<Boolean> batteryChargingTracker;
    public final mh1 batteryNotLowTracker;
    public final ot4<b2f> networkStateTracker;
    public final ot4<Boolean> storageNotLowTracker;

    public SensorProviderFactory(Context context, ewo taskExecutor) {
        jh1 chargingTracker = new jh1(Objects.requireNonNull(context.getApplicationContext()), taskExecutor);
        mh1 batteryTracker = new mh1(Objects.requireNonNull(context.getApplicationContext()), taskExecutor);
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        int networkTag = e2f.a;
        // API 24 and newer get d2f, and older releases get f2f. Both are held as ot4.
        ot4 networkTracker = Build.VERSION.SDK_INT >= 24 ? new d2f(applicationContext, taskExecutor) : new f2f(applicationContext, taskExecutor);
        wrl storageTracker = new wrl(Objects.requireNonNull(context.getApplicationContext()), taskExecutor);
        this.context = context;
        this.batteryChargingTracker = chargingTracker;
        this.batteryNotLowTracker = batteryTracker;
        this.networkStateTracker = networkTracker;
        this.storageNotLowTracker = storageTracker;
    }

    public SensorProviderFactory() {
        // The no-argument constructor always throws NullPointerException, so instances must come
        // from the two-argument constructor.
        throw null;
    }
}
