/*
 * Configures and starts a BLE client for fitness equipment. It fills an options object. On first
 * setup it stores the context and the default adapter and checks for BLE support. It then builds
 * request implementations from annotations, exposes a connection handler through a dynamic proxy
 * as the client API, wires the request singleton and registers a Bluetooth state receiver. Last,
 * it asks the equipment handler to connect. If the client already holds a context and an API, only
 * the connect is issued. With callback null, setup still runs but no connect happens.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.xm.fit.fsble.ble.BleRequestImpl;
import com.xm.fit.fsble.ble.exception.BleException;

import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.UUID;

public final class BleClientInitializer {
    public XmFitEquipment.XmFitEquipmentHandler callback;

    public final void initialize(Context context) {
        com.xm.fit.fsble.ble.b.a options = com.xm.fit.fsble.ble.b.b();
        options.a = false;
        options.b = true;
        options.c = 3000L;
        options.d = 2;
        // Short ids are expanded by StringPadding into full UUID strings before parsing: fff0 goes
        // to i, fff2 to j, and 180d becomes the single entry of h.
        options.i = UUID.fromString(StringPadding.toPaddedLowercase("fff0"));
        options.j = UUID.fromString(StringPadding.toPaddedLowercase("fff2"));
        options.h = new UUID[]{UUID.fromString(StringPadding.toPaddedLowercase("180d"))};
        UUID.fromString(StringPadding.toPaddedLowercase("fff1"));
        options.f = new BleOptionHandler();
        XmFitEquipment.XmFitEquipmentHandler xmFitEquipmentHandler = this.callback;
        com.xm.fit.fsble.ble.b.a defaultOptions = com.xm.fit.fsble.ble.b.b();
        com.xm.fit.fsble.ble.b bleClient = com.xm.fit.fsble.ble.b.a();
        // A null context fails with BleException before any client state changes.
        if (context == null) {
            bleClient.getClass();
            throw new BleException("context is null");
        }
        // A stored context with a client API means setup already ran, so only the reconnect with -1 is issued.
        if (bleClient.a != null && bleClient.b != null) {
            if (xmFitEquipmentHandler != null) {
                XmFitEquipment equipment = xmFitEquipmentHandler.equipment;
                equipment.bleClient.b.connect(equipment.deviceCallback, -1L);
                return;
            }
            return;
        }
        // The context is stored before the adapter check, so a device with no adapter repeats
        // these checks on later calls.
        bleClient.a = context;
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        bleClient.d = defaultAdapter;
        if (defaultAdapter == null) {
            return;
        }
        if (defaultAdapter == null) {
            bleClient.d = BluetoothAdapter.getDefaultAdapter();
        }
        BluetoothAdapter bluetoothAdapter = bleClient.d;
        // Setup also stops silently when the BLE system feature is missing. As with a missing
        // adapter, the context stays stored and no API is built.
        if (bluetoothAdapter == null || !context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
            return;
        }
        if (defaultOptions == null) {
            defaultOptions = com.xm.fit.fsble.ble.b.b();
        }
        // The static options slot is replaced here, so it affects every later reader of b.g.
        com.xm.fit.fsble.ble.b.g = defaultOptions;
        boolean logEnabled = com.xm.fit.fsble.ble.b.g.a;
        TextUtils.isEmpty("AndroidBLE");
        ProxyInvocationHandler proxyInvocationHandler = new ProxyInvocationHandler();
        proxyInvocationHandler.target = new BleConnectionHandler<>();
        // Eight request interfaces are scanned. Each one that carries ImplementedBy gets an
        // instance of the named class, stored in a fresh registry that replaces any earlier one.
        Class[] requestTypes = new Class[8];
        requestTypes[0] = BleScanner.class;
        requestTypes[1] = BleDeviceRequest.class;
        requestTypes[2] = BleListener.class;
        requestTypes[3] = BleCallbackRequest.class;
        requestTypes[4] = BleDeviceCallback2.class;
        requestTypes[5] = BleScanRequest.class;
        requestTypes[6] = BleDeviceListener.class;
        requestTypes[7] = BleListenerRequest.class;
        ServiceLocator3.registry = new HashMap<>();
        for (int i = 0; i < 8; i++) {
            Class<?> cls = requestTypes[i];
            if (cls.isAnnotationPresent(ImplementedBy.class)) {
                Annotation[] declaredAnnotations = cls.getDeclaredAnnotations();
                int length = declaredAnnotations.length;
                int index = 0;
                while (index < length) {
                    Annotation annotation = declaredAnnotations[index];
                    if (annotation instanceof ImplementedBy) {
                        try {
                            // A failed newInstance is only printed, so that interface gets no
                            // registry entry.
                            ServiceLocator3.registry.put(cls, ((ImplementedBy) annotation).value().newInstance());
                        } catch (InstantiationException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                    index++;
                }
            }
        }
        // The client API is a dynamic proxy over the interfaces of BleConnectionHandler. Calls are
        // routed through ProxyInvocationHandler to its target handler. It must be set before the
        // connect at the end.
        bleClient.b = (BleClientApi) Proxy.newProxyInstance(BleConnectionHandler.class.getClassLoader(), BleConnectionHandler.class.getInterfaces(), proxyInvocationHandler);
        BleRequestImpl requestImpl = BleRequestImpl.d();
        requestImpl.getClass();
        // Each cast ties a registry key to a slot type; for example, the BleScanner entry lands in
        // l as a BleDeviceListener2. Each ImplementedBy class must therefore implement its cast
        // type, or a ClassCastException follows.
        requestImpl.l = (BleDeviceListener2) ServiceLocator3.get(BleScanner.class);
        requestImpl.m = (BleCallback) ServiceLocator3.get(BleListener.class);
        requestImpl.n = (BleDeviceCallback) ServiceLocator3.get(BleDeviceRequest.class);
        requestImpl.p = (BleDeviceCallback3) ServiceLocator3.get(BleCallbackRequest.class);
        requestImpl.o = (BleDeviceHandler) ServiceLocator3.get(BleDeviceCallback2.class);
        requestImpl.r = (BleListenerHandler) ServiceLocator3.get(BleDeviceListener.class);
        requestImpl.q = (BleDeviceListener3) ServiceLocator3.get(BleListenerRequest.class);
        requestImpl.c = context;
        requestImpl.b = com.xm.fit.fsble.ble.b.b();
        requestImpl.d = BluetoothAdapter.getDefaultAdapter();
        // The state receiver is registered only once per client. The client holds the monitor
        // strongly, while the receiver refers back to it only through a WeakReference.
        if (bleClient.e == null) {
            Context appContext = bleClient.a;
            BluetoothStateMonitor stateMonitor = new BluetoothStateMonitor();
            bleClient.e = stateMonitor;
            BluetoothStateMonitor.BluetoothStateReceiver stateReceiver = new BluetoothStateMonitor.BluetoothStateReceiver();
            stateReceiver.monitorRef = new WeakReference<>(stateMonitor);
            stateMonitor.receiver = stateReceiver;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
            // bleClient.a was set to this call's context above, so the receiver is registered on
            // the context passed in.
            appContext.registerReceiver(stateMonitor.receiver, intentFilter);
        }
        if (xmFitEquipmentHandler != null) {
            XmFitEquipment equipment = xmFitEquipmentHandler.equipment;
            equipment.bleClient.b.connect(equipment.deviceCallback, -1L);
        }
    }
}
