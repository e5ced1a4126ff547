/*
 * Holds a binder and an interface descriptor, so subclasses can act as an Android IInterface whose
 * asBinder returns that binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class BinderInterfaceBase implements IInterface {

  public final IBinder binder;

  public final String interfaceDescriptor;

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }

  public BinderInterfaceBase(IBinder binder, String interfaceDescriptor) {
    this.binder = binder;
    this.interfaceDescriptor = interfaceDescriptor;
  }
}
