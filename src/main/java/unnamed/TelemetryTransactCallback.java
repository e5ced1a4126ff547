package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.zai;
import com.google.android.gms.common.internal.service.zap;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryTransactCallback implements RemoteCall {
    public final TelemetryData telemetryData;

    public TelemetryTransactCallback(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zap client = (zap) obj;
        TaskCompletionSource taskSource = (TaskCompletionSource) obj2;
        zai service = (zai) client.getService();
        // A one-way call: the telemetry data is sent with no reply; if it throws, the task is
        // left unresolved.
        service.zae(this.telemetryData);
        taskSource.setResult(null);
    }
}
