/*
 * Asks a connected measurement service for upload batches while holding a lock shared through an
 * AtomicReference. Under that lock it registers an UploadBatchCallback built from the session and
 * the same reference, then calls u on the session. If no service is connected, or the remote call
 * fails, it logs a message instead.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchTask implements Runnable {
    public final zzr batch;
    public final MeasurementSession uploader;
    public final AtomicReference connectionLock;
    public final zzpc request;

    public UploadBatchTask(MeasurementSession measurementSession, AtomicReference atomicReference, zzr zzrVar, zzpc zzpcVar) {
        this.uploader = measurementSession;
        this.connectionLock = atomicReference;
        this.batch = zzrVar;
        this.request = zzpcVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementSession measurementSession = this.uploader;
        AtomicReference atomicReference = this.connectionLock;
        zzr zzrVar = this.batch;
        zzpc zzpcVar = this.request;
        // All the work runs while holding the reference's monitor, which is what allows the
        // notifyAll below and wakes threads waiting on it.
        synchronized (atomicReference) {
            try {
                MeasurementServiceInterface measurementServiceInterface = measurementSession.d;
                // A null d counts as not connected: nothing is registered, and waiters are not
                // notified on this path.
                if (measurementServiceInterface != null) {
                    measurementServiceInterface.registerCallback(zzrVar, zzpcVar, new UploadBatchCallback(measurementSession, atomicReference));
                    measurementSession.u();
                } else {
                    Logger5 logger5J = measurementSession.a_4.i;
                    AppComponent.j(logger5J);
                    logger5J.f.a("[sgtm] Failed to get upload batches; not connected to service");
                }
            } catch (RemoteException e) {
                Logger5 logger5J2 = measurementSession.a_4.i;
                AppComponent.j(logger5J2);
                logger5J2.f.b(e, "[sgtm] Failed to get upload batches; remote exception");
                // After a remote failure, threads waiting on the reference are woken so they stop
                // waiting for a callback.
                atomicReference.notifyAll();
            }
        }
    }
}
