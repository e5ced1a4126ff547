/*
 * Runs the Android service that scans for devices, holds one GATT connection and moves bytes
 * between that device and the manager. onCreate registers it with the manager and onDestroy
 * unregisters it, so the manager reaches it only in between. A connect goes through connectGatt,
 * then service discovery on STATE_CONNECTED, then a lookup of the command and receive
 * characteristics. Only when both are found and notification is enabled is the device reported
 * connected. Outgoing bytes are written to the command characteristic, and changed values of the
 * receive characteristic go to the manager. Scan results fill a list that keeps only names
 * containing "sw" and reports each change to the manager.
 */
package com.elrotor.sdk;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import java.util.LinkedList;
import java.util.List;

public class SWBLEService extends Service implements ISWInternalDeviceEvent{
    private static final String TAG = "SWBLEService";
    /**
     * Manager and adapter are fetched lazily by isDeviceOpen as well as in onCreate, and both are
     * nulled in onDestroy.
     */
    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * The one active connection: connectWithDevice replaces it, and the STATE_DISCONNECTED path
     * closes and clears it.
     */
    private BluetoothGatt mBluetoothGatt = null;
    private BluetoothAdapter.LeScanCallback mLeScanCallback = null;
    private ScanCallback mScanCallback = null;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Null payloads stop here; others go to the manager, which hands them to the native bridge.
     */
    private void onReceiveData(byte[] data) {
        if (data == null) {
            return;
        }
        SWBLEDeviceManager.getInstance().onReceiveData(data);
	}

    /**
     * Scan list that accepts only named devices whose name contains "sw" in any case, and reports
     * each accepted add, each remove and each clear to its listener, which onCreate sets to the
     * manager.
     */
    public class BluetoothDeviceList extends LinkedList<BluetoothDevice> {
        private BluetoothDeviceList() {
        }

        private boolean isSWDevice(BluetoothDevice item) {
            if (item == null) {
                return false;
            } else {
                String deviceName;
                deviceName = item.getName();
                if (deviceName == null || deviceName.length() == 0){
                    return false;
                }

                // Example: the name "Demo-SW2" lowercases to "demo-sw2", which contains "sw", so
                // it is kept; a device with a null or empty name was already rejected above.
                if (deviceName.toLowerCase().indexOf("sw") >= 0){
                    return true;
                }

                return false;
            }
        }

        private ISWInternalDeviceEvent mDeviceEvent = null;

        @Override
        public boolean add(BluetoothDevice object) {
            // Rejected devices return false without a notification; duplicates are not checked
            // here, so callers test indexOf before adding.
            if (isSWDevice(object) == false){
                return false;
            }

            super.add(object);
            if (mDeviceEvent != null) {
                mDeviceEvent.onSWDevicesListUpdate();
            }
            return true;
        }

        @Override
        public void clear() {
            super.clear();
            if (mDeviceEvent != null) {
                mDeviceEvent.onSWDevicesListUpdate();
            }
        }

        public BluetoothDevice getDeviceByAddress(String address) {
            for (BluetoothDevice item : this) {
                if (item.getAddress().equals(address)) {
                    return item;
                }
            }

            return null;
        }

        public ISWInternalDeviceEvent getDeviceEvent() {
            return mDeviceEvent;
        }

        @Override
        public boolean remove(Object object) {
            // The listener is notified even when nothing was removed.
            boolean result = super.remove(object);
            if (mDeviceEvent != null) {
                mDeviceEvent.onSWDevicesListUpdate();
            }
            return result;
        }

        /**
         * Keeps the last entry that matches both address and name, then removes one element equal
         * to it; entries with a null name or address never match.
         */
        public void removeDeviceByNameAndAddress(String name, String address) {
            BluetoothDevice result = null;
            for (int i = 0; i < this.size(); i++) {
                BluetoothDevice curDevice = this.get(i);
                if (curDevice.getAddress() != null && curDevice.getName() != null) {
                    if (curDevice.getAddress().equals(address) && curDevice.getName().equals(name)) {
                        result = curDevice;
                    }
                }
            }

            if (result != null) {
                this.remove(result);
            }
        }

        public void setDeviceEvent(ISWInternalDeviceEvent deviceEvent) {
            mDeviceEvent = deviceEvent;
        }
    }

    /**
     * Created with the service object, so it exists before onCreate wires up its listener.
     */
    BluetoothDeviceList mBluetoothDevices = new BluetoothDeviceList();

    /**
     * 连接蓝牙设备.
     * @param address
     */
	public boolean connectWithDevice(String address){
        // A device the scan has not seen can still be reached by address through the adapter, but
        // only while Bluetooth is enabled; otherwise the call returns false.
        BluetoothDevice device = mBluetoothDevices.getDeviceByAddress(address);
        if (device == null) {
            if (isDeviceOpen()) {
                device = mBluetoothAdapter.getRemoteDevice(address);
            }

            if (device == null) {
                return false;
            }
        }

        // 已经有连接设备了.
        if (mBluetoothGatt != null) {
            // Asking again for the device already held returns true without reconnecting; a
            // connection to another device is closed first, so at most one GATT is held.
            if (mBluetoothGatt.getDevice() != null) {
                String currentAddress = mBluetoothGatt.getDevice().getAddress();
                if (currentAddress != null && currentAddress.equals(address)) {
                    return true;
                }

                mBluetoothGatt.close();
                mBluetoothGatt = null;
            }
        }

        // 执行连接.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        // True only means the attempt started: connectGatt with autoConnect false reports the real
        // outcome later through mGattCallback's onConnectionStateChange.
        return true;
    }

    /**
     * 断开蓝牙设备.
     * @param address
     */
    public void disconnectWithDevice(String address){
        // Disconnects only when the address matches the held connection; the GATT is closed later,
        // in the STATE_DISCONNECTED path.
        if (mBluetoothGatt != null) {
            BluetoothDevice curDevice = mBluetoothGatt.getDevice();
            if (curDevice != null) {
                if (curDevice.getAddress() != null) {
                    if (curDevice.getAddress().equals(address)) {
                        mBluetoothGatt.disconnect();
                    }
                }
            }
        }
    }

    /**
     * 获取扫描到的蓝牙设备.
     * @return
     */
    public List<BluetoothDevice> getDevices() {
        // Returns the live list itself, so callers see later scan additions.
        return mBluetoothDevices;
    }

    /**
     * 判断设备是否连接.
     * @param address
     * @return
     */
    public boolean isDeviceConnected(String address) {
        if (!isDeviceOpen()) return false;

        // 一开始没有连接过设备.
        if (mBluetoothGatt == null) {
            return false;
        }

        // Both must hold: the system lists the address among GATT-connected devices, and it is the
        // device this service's GATT belongs to; a system-level connection to that address alone
        // does not count.
        List<BluetoothDevice> connDevices = mBluetoothManager.getConnectedDevices(BluetoothProfile.GATT);

        for (BluetoothDevice item : connDevices) {
            String targetAddress = item.getAddress();
            if (targetAddress == null) {
                continue;
            }

            if (targetAddress.equals(address)) {
                if (mBluetoothGatt.getDevice().getAddress().equals(address)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 判断设备打开状态.
     * @return
     */
    public boolean isDeviceOpen(){
        // Lazy lookups let this check work before onCreate assigns the fields or after onDestroy
        // clears them; true only when an adapter exists and is enabled.
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        }

        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = mBluetoothManager.getAdapter();
        }

        if (mBluetoothAdapter == null) {
            return false;
        }

        if (mBluetoothAdapter.isEnabled()) {
            return true;
        }

        return false;
    }

    /**
     * 判断设备是否支持蓝牙.
     * @return
     */
    public boolean isSupportBLE4(){
        // Besides returning false, every call made without BLE reports NotSupportBLE4 through the
        // manager to all listeners.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            onSWDeviceErrorOccurred(SWDeviceConnectionError.NotSupportBLE4);
            return false;
        }
        return true;
    }

    /**
     * 服务启动之前
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Registration happens before the BLE support check, so listeners receive the
        // NotSupportBLE4 error even when the service then stops itself.
        SWBLEDeviceManager.getInstance().setSWbleService(this);
        mBluetoothDevices.setDeviceEvent(SWBLEDeviceManager.getInstance());
        // Batch and single results both feed the filtered scan list, skipping any device already
        // present by equality.
        mScanCallback = new ScanCallback() {
            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                super.onBatchScanResults(results);
                for (ScanResult item : results) {
                    BluetoothDevice curDevice = item.getDevice();
                    // 先前不存在
                    if (mBluetoothDevices.indexOf(curDevice) < 0) {
                        mBluetoothDevices.add(curDevice);
                    }
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
            }

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                BluetoothDevice curDevice = result.getDevice();
                // 先前不存在
                if (mBluetoothDevices.indexOf(curDevice) < 0) {
                    mBluetoothDevices.add(curDevice);
                }
            }
        };

        // Without BLE the service stops itself before the adapter is fetched, and onDestroy then
        // runs its cleanup.
        if (!isSupportBLE4()) {
            stopSelf();
            return;
        }

        mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = mBluetoothManager.getAdapter();
    }

    /**
     * 服务成功销毁
     */
    @Override
    public void onDestroy() {
        // Listeners are told first; clearing the list while the manager is still its listener
        // sends one last list update before the link is cut.
        SWBLEDeviceManager.getInstance().onSWBLEServiceStop();
        mBluetoothDevices.clear();
        mBluetoothDevices.setDeviceEvent(null);
        SWBLEDeviceManager.getInstance().setSWbleService(null);

        // stopScan calls isDeviceOpen, which may fetch the manager and adapter again, so those
        // fields are nulled only afterwards.
        stopScan();
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }

        mBluetoothAdapter = null;
        mBluetoothManager = null;
        super.onDestroy();
    }

    @Override
    public void onSWDeviceErrorOccurred(SWDeviceConnectionError error) {
        SWBLEDeviceManager.getInstance().onSWDeviceErrorOccurred(error);
    }

    @Override
    public void onSWDevicesConnected(String name, String address) {
        // Reached from onServicesDiscovered once both characteristics are set; the list update
        // that follows lets device lists refresh their connected flags.
        SWBLEDeviceManager.getInstance().onSWDevicesConnected(name, address);
        SWBLEDeviceManager.getInstance().onSWDevicesListUpdate();
    }

    @Override
    public void onSWDevicesDisconnected(String name, String address) {
        // Closing releases the GATT client after the link drops, so a later connect builds a new
        // one; the device is then removed from the scan list and must be found again by scan or by
        // address.
        mBluetoothGatt.close();
        mBluetoothGatt = null;
        SWBLEDeviceManager.getInstance().onSWDevicesDisconnected(name, address);
        mBluetoothDevices.removeDeviceByNameAndAddress(name, address);
    }

    @Override
    public void onSWDevicesListUpdate() {
        SWBLEDeviceManager.getInstance().onSWDevicesListUpdate();
    }

    /**
     * 服务开始.
     * @param intent
     * @param flags
     * @param startId
     * @return
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every startService call, so listeners may see onSWBLEServiceStart more than once
        // in a service's lifetime.
        SWBLEDeviceManager.getInstance().onSWBLEServiceStart();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 服务关闭.
     */
	public void shutDownService(){
        stopSelf();
    }

    /**
     * 扫描设备.
     */
	public void startScan(){
        if (isDeviceOpen() == false) {
            // With Bluetooth off nothing is scanned and the list is emptied, which notifies the
            // manager.
            mBluetoothDevices.clear();
            return;
        }

        // Results keep arriving in mScanCallback until stopScan; no timeout is set here.
        mBluetoothAdapter.getBluetoothLeScanner().startScan(mScanCallback);
    }

    /**
     * 停止扫描设备.
     */
    public void stopScan() {
        if (isDeviceOpen() == false) {
            return;
        }

        mBluetoothAdapter.getBluetoothLeScanner().stopScan(mScanCallback);
    }

    /**
     * 上位机写数据到蓝牙设备.
     * @param data
     */
    public void writeData(byte[] data){
        // Writes are dropped silently when Bluetooth is off, when no GATT exists, or, inside
        // writeCommand, before discovery has found the command characteristic.
        if (isDeviceOpen() == false) {
            return;
        }

        if (mBluetoothGatt == null) {
            return;
        }

        // 调用GATT回调.
        mGattCallback.writeCommand(data);
    }

    /////////////////////////////
    // 蓝牙GATT回复处理.
    ////////////////////////////
    /**
     * UUID用于命令.
     */
    public static final String UUID_COMMAND = "0000ffe1-0000-1000-8000-00805f9b34fb";
    /**
     * UUID用于接收.
     */
    public static final String UUID_RECEIVE = "0000ffe4-0000-1000-8000-00805f9b34fb";

    public class SWBluetoothGattCallback extends BluetoothGattCallback{
        private  BluetoothGattCharacteristic commandCharacteristic;
        private  BluetoothGattCharacteristic receiveCharacteristic;

        private SWBluetoothGattCallback() {
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);

            // Values shorter than 3 bytes are discarded; all others go through onReceiveData to
            // the manager.
            if (characteristic.getValue().length < 3){
                return;
            }

            // 执行后续委托发送结果.
            onReceiveData(characteristic.getValue());
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);

            // 连接发现状态
            if (newState == BluetoothProfile.STATE_CONNECTED){
                // 查询服务.
                if (mBluetoothGatt.discoverServices() == false){
                    // If discovery cannot even start, the link is dropped, which leads to the
                    // STATE_DISCONNECTED branch and its cleanup.
                    disconnectWithDevice(gatt.getDevice().getAddress());
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED){
                // This path closes the GATT, tells the manager and removes the device from the
                // scan list.
                onSWDevicesDisconnected(gatt.getDevice().getName(), gatt.getDevice().getAddress());
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Both references are reset so a new discovery never keeps characteristics from an
            // earlier connection.
            commandCharacteristic = null;
            receiveCharacteristic = null;
            List<BluetoothGattService> allServices = gatt.getServices();
            // 逐个检查服务特性是否支持.
            for (BluetoothGattService item : allServices) {
                List<BluetoothGattCharacteristic> characteristics = item.getCharacteristics();
                for (BluetoothGattCharacteristic curItem : characteristics) {
                    // UUIDs are compared as strings ignoring case; across all services, the last
                    // matching characteristic wins.
                    if (curItem.getUuid().toString().equalsIgnoreCase(UUID_COMMAND)) {
                        commandCharacteristic = curItem;
                    }

                    if (curItem.getUuid().toString().equalsIgnoreCase(UUID_RECEIVE)) {
                        receiveCharacteristic = curItem;
                        // 通知该特性
                        if (!setCharacteristicNotification(receiveCharacteristic, true)) {
                            // Enabling notification failed, so the receive characteristic counts
                            // as missing and the device is disconnected below.
                            receiveCharacteristic = null;
                        }
                    }
                }
            }

            // 数据特性不符合要求则断开.
            if (commandCharacteristic == null || receiveCharacteristic == null)
            {
                // Connected is reported only when both a command and a notifying receive
                // characteristic were found.
                disconnectWithDevice(gatt.getDevice().getAddress());
            }
            else {
                // 设置服务连接成功.
                onSWDevicesConnected(gatt.getDevice().getName(), gatt.getDevice().getAddress());
            }
        }

        /**
         * 通知特性变化.
         * @param characteristic
         * @param enabled
         * @return
         */
        public boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic,
                                                     boolean enabled)
        {
            // Only the first descriptor is used; indication is chosen over notification when both
            // properties are set, and the result is then whether the descriptor write started.
            if (mBluetoothAdapter == null || mBluetoothGatt == null) {
                return false;
            }

            // 设定特性的通知.
            boolean success = mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
            if (characteristic.getDescriptors() != null && characteristic.getDescriptors().size() > 0)
            {
                BluetoothGattDescriptor descriptor = characteristic.getDescriptors().get(0);
                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0)
                {
                    if (descriptor != null) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                        return mBluetoothGatt.writeDescriptor(descriptor);
                    }
                }
                else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0)
                {
                    if (descriptor != null) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        return mBluetoothGatt.writeDescriptor(descriptor);
                    }
                }
                else{
                    // 读取值.
                    if (isDeviceOpen()) {
                        // With neither property set, the value is read once and the result of the
                        // local setCharacteristicNotification call is returned.
                        mBluetoothGatt.readCharacteristic(characteristic);
                    }
                }
            }

            return success;
        }

        /**
         * 写命令.
         * @param data
         */
        public void writeCommand(byte[] data) {
            // Until discovery succeeds the command characteristic is null and data is dropped;
            // each call issues one write without waiting for it to complete.
            if (commandCharacteristic == null){
                return;
            }

            if (!isDeviceOpen()){
                return;
            }

            // 写值进去.
            commandCharacteristic.setValue(data);
            mBluetoothGatt.writeCharacteristic(commandCharacteristic);
        }
    }

    /**
     * One callback serves every connectGatt call, so characteristic references carry over between
     * connections until the next discovery resets them.
     */
    private final SWBluetoothGattCallback mGattCallback = new SWBluetoothGattCallback();

    /**
     * 检查当前设备是否连接.
     * @return
     */
    public boolean isDeviceConnected() {
        if (!isDeviceOpen()) return false;

        // 一开始没有连接过设备.
        if (mBluetoothGatt == null) {
            return false;
        }

        // Unlike the address version, any system GATT connection counts once this service holds a
        // GATT.
        List<BluetoothDevice> connDevices = mBluetoothManager.getConnectedDevices(BluetoothProfile.GATT);
        return connDevices.size() > 0;
    }
}
