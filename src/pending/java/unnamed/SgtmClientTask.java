/*
 * Builds a zzpc request listing the SGTM_CLIENT source value. It then runs the client's
 * worker-thread and initialization checks and reads app metadata. Finally it hands the request,
 * the metadata and the shared AtomicReference to runOnService inside an AtomicResultTask.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class SgtmClientTask implements Runnable {
    public final MeasurementComponent service;

    /**
     * Shared with the caller and passed to AtomicResultTask unchanged; this class never reads or
     * writes it.
     */
    public final AtomicReference result;

    public SgtmClientTask(MeasurementComponent service, AtomicReference atomicReference) {
        this.service = service;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        MeasurementServiceClient client = service.app.serviceClient();
        ClientSource[] sources = {ClientSource.SGTM_CLIENT};
        ArrayList list = new ArrayList(1);
        // The list holds only the integer value of SGTM_CLIENT, boxed.
        list.add(Integer.valueOf(sources[0].value));
        zzpc request = new zzpc(list);
        client.checkOnWorkerThread();
        client.checkInitialized();
        zzr appMetadata = client.getAppMetadata(false);
        client.runOnService(new AtomicResultTask(client, this.result, appMetadata, request));
    }
}
