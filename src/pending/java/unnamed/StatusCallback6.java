package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusCallback6 extends wgp {
    public final zhp operation;

    public StatusCallback6(zhp operation) {
        this.operation = operation;
    }

    @Override
    public final void L1(Status status) throws RemoteException {
        this.operation.e(status);
    }
}
