/*
 * Binder interface returning an error code and a payload; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResponseInterface extends IInterface{
  public int getErrorCode() throws RemoteException;
  public fna getPayload() throws RemoteException;
}
