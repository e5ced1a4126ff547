package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface CancelCallback extends IInterface {
  public void cancel() throws RemoteException;

  public abstract class CancelCallbackStub extends BaseBinderStub implements CancelCallback {
    public static final int DEFAULT_VALUE = 0;

    protected CancelCallbackStub() {
      super(null);
    }
  }
}
