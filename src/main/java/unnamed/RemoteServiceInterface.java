/*
 * A marker for an Android binder interface, declaring no methods beyond IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
