/*
 * Loads the measurement service from a dynamically loaded Google Play services module and stores
 * it on the owner. If loading succeeded, it initializes the service with the context, the bundle
 * and this task's timestamp. Loading failures and any other exception go to the owner's logFailure
 * instead of propagating, so execute returns normally.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzdh;

public final class DynamiteServiceTask extends RetryableTask {
    public final Context context;
    public final Bundle bundle;
    public final MeasurementOwner owner;

    public DynamiteServiceTask(MeasurementOwner measurementOwner, Context context, Bundle bundle) {
        super(measurementOwner, true);
        this.context = context;
        this.bundle = bundle;
        this.owner = measurementOwner;
    }

    @Override // unnamed.RetryableTask
    public final void execute() {
        try {
            MeasurementOwner measurementOwner = this.owner;
            Context context = this.context;
            Preconditions2.checkNotNull(context);
            MeasurementService service;
            try {
                // A LoadingException leaves the owner's service null, and the initialization below
                // is then skipped.
                service = ServiceStub.asInterface(DynamiteModule.c(context, DynamiteModule.c, "com.google.android.gms.measurement.dynamite").b("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
            } catch (DynamiteModule.LoadingException e) {
                measurementOwner.logFailure(e, true, false);
                service = null;
            }
            measurementOwner.service = service;
            if (measurementOwner.service != null) {
                int localVersion = DynamiteModule.a(context, "com.google.android.gms.measurement.dynamite");
                int remoteVersion = DynamiteModule.d(context, "com.google.android.gms.measurement.dynamite", false);
                // The larger of the local and remote module versions is passed on. The flag is set
                // only when the remote version is older than the local one.
                int max = Math.max(localVersion, remoteVersion);
                zzdh initParams = new zzdh(119002L, max, remoteVersion < localVersion, null, null, null, this.bundle, PackageNameResolver.resolvePackageName(context));
                MeasurementService measurementService = measurementOwner.service;
                Preconditions2.checkNotNull(measurementService);
                // The context is wrapped in an ObjectWrapper for the call, and the timestamp comes
                // from RetryableTask.
                measurementService.initialize(new ObjectWrapper<>(context), initParams, this.timestamp);
            }
            return;
        } catch (Exception e) {
            this.owner.logFailure(e, true, false);
            return;
        }
    }
}
