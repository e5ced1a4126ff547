/*
 * Wraps Android Bluetooth LE scanning, GATT connection and GATT traffic for a BleCallbacks
 * listener. Scanner and GATT callbacks post messages to a handler on a dedicated worker thread,
 * whose handleMessage connects devices, starts service discovery, forwards results to the listener
 * and closes the GATT on disconnect. Reads, writes and descriptor writes share one busy flag:
 * while it is set, new reads and writes are queued, and completion callbacks clear it and call
 * drainQueues, which serves descriptors first, then reads, then writes. The service field is set
 * only by enableNotifications, so characteristic selection and canNotify depend on that call
 * having run after discovery.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.ParcelUuid;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BleManager implements Handler.Callback {
    /** The client characteristic configuration descriptor, the one that turns notifications on. */
    private static final UUID CLIENT_CONFIGURATION_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Used to open GATT connections; the scan methods also cast it to Activity to show an error
     * Toast, so it must be an Activity whenever no adapter exists.
     */
    public Context context;
    public final BleCallbacks listener;
    public final BluetoothAdapter adapter;
    /**
     * Current connection; replaced by connect and the connect messages, and cleared by the close
     * message only when it still matches the instance being closed.
     */
    public BluetoothGatt gatt;

    /**
     * Posts to the worker thread's looper; stays null when the constructor finds no adapter, until
     * a scan method builds one.
     */
    public Handler handler;

    public BluetoothGattCharacteristic writeChar;
    public BluetoothGattService service;
    public BluetoothGattCharacteristic readChar;
    /**
     * Characteristics waiting to be read while busy is set; drainQueues serves them first-in
     * first-out from index 0.
     */
    public final ArrayList<BluetoothGattCharacteristic> readQueue = new ArrayList<>();
    /**
     * Payloads waiting while busy is set; drainQueues removes the head and passes it back through
     * writePacket.
     */
    public ArrayList<byte[]> writeQueue = new ArrayList<>();
    /**
     * True while one read, write or descriptor write is in flight; read and written under this
     * object's monitor, so binder callbacks and callers see one value.
     */
    public boolean busy;

    public ScanSettings scanSettings;
    public ArrayList<ScanFilter> scanFilters;
    public BluetoothLeScanner scanner;

    /**
     * Carries a write's characteristic and success flag from the binder callback to the worker
     * thread in one message object.
     */
    public final class WriteResult {
        public boolean success;
        public BluetoothGattCharacteristic characteristic;
    }

    public BleManager(Context ctx, BleCallbacks listener) {
        this.context = ctx;
        this.listener = listener;
        final BluetoothManager btManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = btManager.getAdapter();
        // With no adapter the constructor stops here, leaving scanSettings, scanFilters and
        // handler null; the scan methods rebuild the handler and the filter list.
        if (adapter == null) {
            return;
        }
        IntentFilter stateFilter;
        stateFilter = new IntentFilter();
        stateFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        stateFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        stateFilter.addAction(BluetoothDevice.ACTION_FOUND);
        stateFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        stateFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        stateFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);

        // Low-latency mode scans most aggressively, trading battery for faster discovery.
        scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        scanFilters = new ArrayList<>();
        // The worker thread runs handleMessage for every posted message and keeps running until
        // release quits its looper.
        final HandlerThread handlerThread = new HandlerThread("BLE-Worker");
        handlerThread.start();
        final Looper looper = handlerThread.getLooper();
        handler = new Handler(looper, this);
    }

    /**
     * Linear search by UUID; an empty list gives false.
     */
    public static boolean hasService(List<BluetoothGattService>list, UUID uuid){
        for (BluetoothGattService service : list){
            if(service.getUuid().equals(uuid)){
                return true;
            }
        }
        return false;
    }

    /**
     * The system calls these methods on its own threads; most of them hand work to the handler
     * instead of acting in place.
     */
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // The status argument is not checked, so any transition to connected leads to
            // discovery on the worker thread.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Attempts to discover services after successful connection.
                if (gatt != null && gatt.getDevice() != null) {
                    handler.obtainMessage(MSG_ON_CONNECT, gatt).sendToTarget();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Closing happens on the worker thread, where handleMessage also resets the queues
                // if this was the current connection.
                handler.obtainMessage(MSG_ON_GATT_CLOSE, gatt).sendToTarget();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (gatt == null) return;
            for (BluetoothGattService srv : gatt.getServices()){
                srv.getUuid().toString();
                for (BluetoothGattCharacteristic chr : srv.getCharacteristics()){
                    chr.getUuid().toString();
                }
            }
            // Unlike the other results, the discovered service list reaches the listener directly
            // on the callback thread, not through the handler.
            listener.onServicesDiscovered(gatt.getServices());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt mgatt, BluetoothGattCharacteristic characteristic) {
            // The characteristic object itself is posted, and its value is read on the worker
            // thread when the message is handled.
            handler.obtainMessage(MSG_ON_CHARACTERISTIC_CHANGED, characteristic).sendToTarget();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // busy is cleared before drainQueues runs so the next queued operation can start; the
            // read and descriptor callbacks do the same.
            synchronized (BleManager.this) { busy = false; }
            // Status 0 is BluetoothGatt.GATT_SUCCESS.
            boolean success = status == 0;
            WriteResult res = new WriteResult();
            res.characteristic = characteristic;
            res.success = success;
            if(success) {
                characteristic.getUuid().equals(writeChar.getUuid());
            }
            // The result is reported on failure too, with success false.
            handler.obtainMessage(MSG_ON_CHARACTERISTIC_WRITE, res).sendToTarget();
            drainQueues();
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            synchronized (BleManager.this) { busy = false; }
            // Failed reads are not reported to the listener, but the queues still drain.
            if (status == BluetoothGatt.GATT_SUCCESS){
                characteristic.getValue();
                handler.obtainMessage(MSG_ON_CHARACTERISTIC_READ,characteristic).sendToTarget();
            }
            drainQueues();
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {}

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if(status == BluetoothGatt.GATT_SUCCESS){
                // Descriptor reads leave busy and the queues alone; only successful ones reach the
                // listener.
                handler.obtainMessage(MSG_ON_DESCRIPTOR_READ,descriptor).sendToTarget();
            }
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        }
        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // The status is not checked; the next pending descriptor is written before any queued
            // read or write.
            synchronized (BleManager.this) { busy = false; }
            if(descriptorQueue.size()>0){
                writeNextDescriptor();
            }else{
                drainQueues();
            }
        }
    }; //END GATT_CALLBACK

    /**
     * Message codes shared by the callbacks and handleMessage; MSG_RSSI is declared at the end of
     * the class.
     */
    final static int MSG_ON_DEVICE_FOUND = 2;
    final static int MSG_ON_CONNECT = 4;
    final static int MSG_ON_GATT_CLOSE = 5;
    final static int MSG_CONNECT_WITH_PIN = 7;
    final static int MSG_CONNECT_CmdTxRx = 10;
    final static int MSG_ON_CHARACTERISTIC_CHANGED = 12;
    final static int MSG_ON_CHARACTERISTIC_WRITE = 13;
    final static int MSG_ON_CHARACTERISTIC_READ = 14;
    final static int MSG_ON_DESCRIPTOR_READ = 15;

    /**
     * Runs on the worker thread and returns true for every code, including codes without a case,
     * so the Handler never falls back to other handling.
     */
    @Override
    public boolean handleMessage(android.os.Message msg) {
        BluetoothDevice device;
        switch (msg.what){
            case MSG_ON_DEVICE_FOUND:
                device = (BluetoothDevice) msg.obj;
                if (listener != null) listener.onDeviceDiscovered(device);
                break;
            case MSG_CONNECT_CmdTxRx:
                device = (BluetoothDevice) msg.obj;
                // This path and the PIN path connect with autoConnect true, unlike connect, which
                // asks for a direct connection.
                gatt = device.connectGatt(context, true, gattCallback);
                break;
            case MSG_CONNECT_WITH_PIN:
                device = (BluetoothDevice) msg.obj;
                if(device != null) {
                    try {
                        // A fixed PIN is set before connecting; failures in encoding or setPin are
                        // swallowed and the connection is still attempted.
                        String pin = "0000";
                        byte[] pinBytes = pin.getBytes("UTF8");
                        device.setPin(pinBytes);
                    }catch (Exception err){
                        err.toString();
                    }
                }
                gatt = device.connectGatt (context, true, gattCallback);
                break;
            case MSG_ON_CONNECT:
                BluetoothGatt connectedGatt = (BluetoothGatt)msg.obj;
                // Discovery only starts here; the listener hears of the connection before
                // onServicesDiscovered arrives.
                connectedGatt.discoverServices();
                if (listener != null) listener.onDeviceConnected(connectedGatt.getDevice());
                break;
            // Results reach the listener under these methods: reads go to onCharacteristicRead,
            // descriptor reads to onCharacteristicChanged with both UUIDs, write results to
            // onDescriptorWrite and changed values to onCharacteristicWrite.
            case MSG_ON_CHARACTERISTIC_READ:
                BluetoothGattCharacteristic ch = (BluetoothGattCharacteristic) msg.obj;
                if(listener != null){
                    listener.onCharacteristicRead(ch.getUuid(),ch.getValue());
                }
                break;
            case MSG_ON_DESCRIPTOR_READ:
                BluetoothGattDescriptor dsc = (BluetoothGattDescriptor) msg.obj;
                if(listener != null){
                    listener.onCharacteristicChanged(dsc.getCharacteristic().getUuid(),dsc.getUuid(),dsc.getValue());
                }
                break;
            case MSG_ON_CHARACTERISTIC_WRITE:
                WriteResult writeResult = (WriteResult) msg.obj;
                if(listener != null){
                    listener.onDescriptorWrite(writeResult.characteristic.getUuid(),writeResult.success);
                }

                break;
            case MSG_ON_CHARACTERISTIC_CHANGED:
                msg.toString();
                BluetoothGattCharacteristic characteristic = ((BluetoothGattCharacteristic)msg.obj);
                if(listener != null){
                    listener.onCharacteristicWrite(characteristic.getUuid(),characteristic.getValue());
                }
                break;
            case MSG_ON_GATT_CLOSE:
                BluetoothGatt gatt = (BluetoothGatt)msg.obj;
                try {
                    // close errors are swallowed so the state reset and onConnectionLost still
                    // run.
                    gatt.close();
                }catch (Exception e){
                    e.toString();
                }
                synchronized (this) {
                    // Only a close of the current connection resets state, so a late disconnect
                    // from an earlier GATT does not clear the queues or busy flag of a newer one.
                    if (this.gatt == gatt) {
                        this.gatt = null;
                        busy = false;
                        readQueue.clear();
                        writeQueue.clear();
                        descriptorQueue.clear();
                    }
                }
                // The listener hears of every close, current or stale.
                if (listener != null) listener.onConnectionLost();
                break;
        }
        return true;
    }


    /**
     * A null address returns with nothing changed; autoConnect false asks for a direct connection
     * to the device.
     */
    public void connect (String address){
        if(gatt != null) gatt.toString();
        if(address == null) return;
        if(gatt != null) gatt.toString();
        if( adapter != null) adapter.toString();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        if(device != null) device.toString();
        if(device == null) return;
        gatt = device.connectGatt(context, false, gattCallback);
        if(gatt != null) gatt.toString();
    }

    /**
     * Releases the GATT client first, then requests disconnect; the gatt field keeps its
     * reference.
     */
    public void closeGatt (){
        if (gatt != null) {
            gatt.close();
            gatt.disconnect();
        }
    }

    /**
     * Needs service set by enableNotifications; an unknown UUID leaves readChar null, and
     * readSelectedCharacteristic then does nothing.
     */
    public void selectReadCharacteristic(UUID ch) {
        if(ch != null) ch.toString();
        if(service != null) service.toString();
        if(service == null) return;
        readChar = service.getCharacteristic(ch);
    }

    /**
     * Without a service nothing changes; an unknown UUID leaves writeChar null, so writePacket
     * returns false.
     */
    public void selectWriteCharacteristic(UUID ch) {
        if(ch != null) ch.toString();
        if(service == null) return;
        writeChar = service.getCharacteristic(ch);
    }

    // True if the characteristic of the current service supports notifications or indications
    public boolean canNotify(UUID ch) {
        // Either the notify or the indicate property bit is enough; no service or an unknown UUID
        // gives false.
        if(service != null) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(ch);
            if(characteristic != null && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) return true;
        }
        if(service != null) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(ch);
            if(characteristic != null && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) return true;
        }
        return false;
    }

    /**
     * While busy, the same readChar object is queued again on each call, so repeated calls queue
     * repeated reads.
     */
    public synchronized void readSelectedCharacteristic() {
        if(readChar == null || gatt == null) return;
        readChar.getUuid().toString();
        readChar.getProperties();
        if(busy) {
            readChar.getUuid().toString();
            readQueue.add(readChar);
            return;
        }
        gatt.readCharacteristic(readChar);
        readChar.getUuid().toString();
        busy = true;
    }

    /**
     * Payloads over 20 bytes are rejected; 20 is the default ATT MTU of 23 minus the 3-byte
     * header. A false return can mean the packet was queued, not dropped. An empty array passes
     * the length check and is written as an empty value.
     */
    public synchronized boolean writePacket(byte[] bytes) {
        ByteArrays.format(bytes);
        // A missing write characteristic or connection returns false without queuing the payload.
        if ((writeChar == null || gatt == null) || bytes.length > 20) return false;
        // Queued payloads keep their order and are sent by drainQueues after the in-flight
        // operation completes.
        if (busy) {
            writeQueue.add(bytes);
            return false;
        }
        byte first = bytes.length > 0 ? bytes[0] : 0;
        writeChar.setValue(bytes);
        // busy is set before the request and cleared again if the stack refuses it, so a refused
        // write does not hold up later operations.
        busy = true;
        boolean res = gatt.writeCharacteristic(writeChar);
        if(!res) busy = false;
        if(writeChar != null) writeChar.toString();

        return res;
    }


    /**
     * Starts at most one operation per call, in the order descriptors, reads, writes; the
     * completion callbacks call it after clearing busy.
     */
    public synchronized void drainQueues() {
        int wrSize = writeQueue.size();

        if(descriptorQueue.size()>0) {
            writeNextDescriptor(); return;
        }else if(readQueue.size()>0){
            // Oldest read first; busy is set before issuing it so other callers queue behind it.
            BluetoothGattCharacteristic ch = readQueue.get(0);
            readQueue.remove(0);
            busy = true;
            gatt.readCharacteristic(ch);
            return;
        }else if(wrSize > 0){
            // The head payload is removed before writePacket, so a payload the stack refuses here
            // is not put back.
            byte[] data = writeQueue.get(0);
            String str = "";
            for(int i=0; i<data.length; i++){
                str += "[" +i + "]:"+Integer.toHexString(data[i]) + " ("+data[i]+") ";
            }
            writeQueue.remove(0);
            writePacket(data);
            return;
        }
    }

    /**
     * Client configuration descriptors waiting for an enable value; they take priority over queued
     * reads and writes.
     */
    public final ArrayList<BluetoothGattDescriptor> descriptorQueue = new ArrayList<> ();
    /**
     * Only collects descriptors: unlike enableNotifications it neither sets service, skips
     * duplicates nor starts writing, so writing begins on a later writeNextDescriptor or
     * drainQueues call.
     */
    public synchronized void queueNotifyDescriptors (UUID serviceUuid){
        // With no connection, closeGatt finds gatt null and does nothing.
        if(gatt == null) {
            closeGatt();
            return;
        }
        BluetoothGattService srv = gatt.getService(serviceUuid);
        // An unknown service UUID adds nothing.
        if(srv == null) return;
        List<BluetoothGattCharacteristic> chars = srv.getCharacteristics();
        for(BluetoothGattCharacteristic ch : chars){
            "Char UUID = ".concat(ch.getUuid().toString());
            ch.getProperties();
            ch.getProperties();
            // Characteristics with neither the notify nor the indicate property are skipped.
            if( (ch.getProperties()&BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0 &&
                    (ch.getProperties()&BluetoothGattCharacteristic.PROPERTY_INDICATE) == 0) continue;

            // The client configuration descriptor of a notifying or indicating characteristic is
            // queued, and it gets an enable value written.
            for (BluetoothGattDescriptor desc : ch.getDescriptors())
            {
                if(!desc.getUuid().equals(CLIENT_CONFIGURATION_UUID)) continue;
                desc.getUuid().toString();
                descriptorQueue.add(desc);
            }
        }
    }
    /**
     * Takes the head descriptor and sets busy; its completion arrives in onDescriptorWrite, which
     * calls back here while descriptors remain.
     */
    public synchronized void writeNextDescriptor(){
        if(descriptorQueue.size()>0) {
            busy = true;
            BluetoothGattDescriptor desc = descriptorQueue.get(0);
            descriptorQueue.remove(0);
            // A null entry is skipped by recursing to the next one.
            if(desc == null) {
                writeNextDescriptor();
                return;
            }
            desc.getUuid().toString();
            desc.getCharacteristic().getUuid().toString();
            if(desc != null) desc.getUuid().toString();
            if(desc != null) desc.getCharacteristic().getUuid().toString();

            BluetoothGattCharacteristic characteristic = desc.getCharacteristic();
            if(characteristic == null) return;
            // Enables local delivery of changes for the characteristic; the descriptor write below
            // asks the remote device to send them.
            gatt.setCharacteristicNotification(characteristic, true);

            // Notification wins when both bits are set: a characteristic with NOTIFY and INDICATE
            // gets the notification value.
            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0){
                desc.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0){
                desc.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            }

            gatt.writeDescriptor(desc);
        }
    }


    /**
     * Sets service, which characteristic selection and canNotify rely on, then queues the client
     * configuration descriptors of notifying or indicating characteristics and writes the first.
     * For a service with two such characteristics, one descriptor is written now and the other
     * after the first onDescriptorWrite.
     */
    public synchronized void enableNotifications(UUID serviceUuid, boolean forceClear){
        if(serviceUuid != null) serviceUuid.toString();
        if(gatt != null) gatt.toString();

        if(gatt == null) {
            closeGatt();
            return;
        }
        service = gatt.getService(serviceUuid);
        // An unknown service UUID leaves service null, so later characteristic selections do
        // nothing.
        if(service == null) return;
        // forceClear drops descriptors still pending from earlier calls before this service's are
        // queued.
        if(forceClear) descriptorQueue.clear();
        List<BluetoothGattCharacteristic> chars = service.getCharacteristics();
        for(BluetoothGattCharacteristic ch : chars){
            ch.getUuid().toString();
            ch.getProperties();
            ch.getProperties();
            if( (ch.getProperties()&BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0 &&
                    (ch.getProperties()&BluetoothGattCharacteristic.PROPERTY_INDICATE) == 0) continue;

            for (BluetoothGattDescriptor desc : ch.getDescriptors())
            {
                // Descriptors already pending are not queued twice.
                if(descriptorQueue.contains(desc))continue;
                if(!desc.getUuid().equals(CLIENT_CONFIGURATION_UUID)) continue;
                desc.getUuid().toString();
                descriptorQueue.add(desc);
            }
        }
        writeNextDescriptor();
    }

    /**
     * Exceptions from each step are swallowed, a missing gatt included, so the handler is still
     * cleared; pending messages are dropped and the worker looper stops.
     */
    public void release(){
        try{stopScan2();}catch (Exception err){err.toString();}
        try{
            gatt.close();
            gatt.disconnect();
        }catch (Exception err){err.toString();}

        if(handler != null){
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
        }
    }

    /**
     * Stops any running scan first, makes sure a worker handler exists and scans with an empty
     * filter list, which reports every device.
     */
    public void startScan(){
        stopScan2();

        if(handler == null) {
            HandlerThread thread = new HandlerThread("BLE-Worker");
            thread.start();
            Looper looper = thread.getLooper();
            handler = new Handler(looper, this);
        }
        if(scanFilters == null) scanFilters = new ArrayList<>();
        scanFilters.clear();
        // Without an adapter an error Toast is shown on the UI thread instead.
        if (adapter == null) {
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() { Toast.makeText(context, "Error: could not discovery Bluetooth Smart devices", Toast.LENGTH_SHORT).show(); }
            });
        }else {
            scanner = adapter.getBluetoothLeScanner();
            if (scanner != null) scanner.startScan(scanFilters, scanSettings, scanCallback);
        }
    }

    /**
     * Like startScan, but a non-empty string is parsed as a service UUID to filter on; a malformed
     * string makes ParcelUuid.fromString throw.
     */
    public void startFilteredScan(String defaultFilter){
        stopScan2();

        if(handler == null) {
            HandlerThread thread = new HandlerThread("BLE-Worker");
            thread.start();
            Looper looper = thread.getLooper();
            handler = new Handler(looper, this);
        }
        if(scanFilters == null) scanFilters = new ArrayList<>();
        scanFilters.clear();
        if (adapter == null) {
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() { Toast.makeText(context, "Error: could not discovery Bluetooth Smart devices", Toast.LENGTH_SHORT).show(); }
            });
        }else {
            scanner = adapter.getBluetoothLeScanner();
            if(scanner != null) {
                if (defaultFilter != null && !defaultFilter.isEmpty())
                    scanFilters.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(defaultFilter)).build());
                scanner.startScan(scanFilters, scanSettings, scanCallback);
            }
        }
    }

    /**
     * Stops only while the adapter is enabled, on both the stored scanner and a freshly fetched
     * one with the same callback; the filters are cleared in every case.
     */
    public void stopScan2(){
        if(scanner != null) scanner.toString();
       if(adapter != null) adapter.isEnabled();
        if (scanner != null && adapter != null && adapter.isEnabled()) {
            scanner.stopScan(scanCallback);
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        if(scanFilters == null) scanFilters = new ArrayList<>();
        scanFilters.clear();
    }


    /**
     * Scan results are posted to the worker thread; batch results go through the same per-result
     * handling.
     */
    public ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            handleResult (result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results){
                handleResult(result);
            }
        }

        private void handleResult(final ScanResult result){
            if(result == null) return;
            BluetoothDevice device = result.getDevice();
            if(device == null) return;
            // Devices with no name or an empty name are not reported.
            if(device.getName() == null || device.getName().isEmpty()) return;
            device.getName();
            if(handler != null){
                // Each named device yields two messages: the device, then its RSSI.
                handler.obtainMessage(MSG_ON_DEVICE_FOUND,device).sendToTarget();
                handler.obtainMessage(MSG_RSSI, result.getRssi()).sendToTarget();
            }
        }

    };

    /**
     * RSSI message code; the value travels boxed as an Integer in the message object.
     */
    public final static int MSG_RSSI = 8;
}
