/*
 * Abstract base that meets several device listener interfaces with empty handlers for data, device
 * loss and RSSI changes. Because they are final, subclasses cannot override them.
 */
package unnamed;

import com.xm.fit.fsble.ble.model.BleDevice;

public abstract class DeviceListenerBase<T extends BleDevice> extends AbstractEncoder implements
    BleDeviceListener2,
    BleCallback<T>,
    BleDeviceObserver<T>,
    BleDeviceCallback3<T>,
    BleDeviceListener3<T>,
    BleDeviceCallback<T> {
  @Override
  public final void onDataReceived(Object data) {
    BleDevice device = (BleDevice) data;
  }

  @Override
  public final void onDeviceLost(BleDevice device) {
  }

  @Override
  public final void onDeviceRssiChanged(BleDevice device, int rssi) {
  }
}
