/*
 * Keeps one process-wide manager that links the app to the BLE service and the native bridge. The
 * service registers itself here in its onCreate. Public calls such as scanning, connecting and
 * sending then go through to it, and each returns false, an empty list or nothing while no service
 * is registered. Service events come back through the ISWInternalDeviceEvent methods and go out to
 * every registered ISWDeviceEvent listener. A connect event also tells the native bridge and
 * starts a 300 ms heartbeat, which the disconnect event stops, and received bytes pass straight to
 * the native bridge.
 */
package com.elrotor.sdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SWBLEDeviceManager implements ISWInternalDeviceEvent {
    private static SWBLEDeviceManager instance = null;

    /// <summary>
    /// 调试信息
    /// </summary>
    private boolean isDebug = false;
    /**
     * Set by the service in its onCreate and cleared in its onDestroy; while null, every query
     * below returns false or an empty list and every command does nothing.
     */
    private SWBLEService mSWbleService = null;
    /**
     * Listeners are called in registration order; adding one twice makes it called twice, and
     * removeDeviceCallback drops one copy per call.
     */
    private List<ISWDeviceEvent> mDeviceEvents = new ArrayList<ISWDeviceEvent>();

    private SWBLEDeviceManager() {
    }

    public static SWBLEDeviceManager getInstance() {
        if (instance == null) {
            synchronized(SWBLEDeviceManager.class) {
                if (instance == null) {
                    instance = new SWBLEDeviceManager();
                }
            }
        }

        return instance;
    }

    /// <summary>
    /// 定时相关信息
    /// </summary>
    private static final long PERIOD_UPDATE_TIME = 300;
    private Timer mTimerPolingDeviceState;
    private Handler mHandler;
    /**
     * Reposts itself only while mHandler is non-null, so clearing the handler ends the loop after
     * at most one more heartbeat already queued.
     */
    private Runnable runnable =new Runnable() {
        public void run() {
            // 发送心跳
            SWNativeBridge.getInstance().heartbeat();
            // 每300毫秒执行一次runnable.
            if (mHandler != null) {
                mHandler.postDelayed(this, PERIOD_UPDATE_TIME);
            }
        }
    };

    /**
     * Runs the heartbeat on the main thread, first after 100 ms and then every PERIOD_UPDATE_TIME
     * through the runnable's own repost.
     */
    private void startDebugPolling() {
        stopDebugPolling();

        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }

        mHandler.postDelayed(runnable, 100);
    }

    /**
     * The heartbeat runs on the Timer's own background thread, starting at once and repeating
     * every 300 ms; the old timer is cancelled first so a repeated connect event leaves only one
     * running.
     */
    private void startPolling() {
        stopPolling();
        mTimerPolingDeviceState = new Timer();
        mTimerPolingDeviceState.schedule(new TimerTask() {
            @Override
            public void run() {
                SWNativeBridge.getInstance().heartbeat();
            }
        }, 0, PERIOD_UPDATE_TIME);
    }

    private void stopDebugPolling() {
        if (mHandler != null) {
            mHandler  = null;
        }
    }

    private void stopPolling() {
        if (mTimerPolingDeviceState != null) {
            mTimerPolingDeviceState.cancel();
        }

        // A cancelled Timer cannot be scheduled again, so the field is cleared and startPolling
        // always builds a fresh one.
        mTimerPolingDeviceState = null;
    }

    ////////////////
    // 公开接口.
    ///////////////
    /**
     * 添加设备事件回调.
     * @param event
     */
    public void addDeviceCallback(ISWDeviceEvent event) {
        mDeviceEvents.add(event);
    }

    /**
     * 断开连接.
     */
    public void closeConnection(SWDevice device) {
        if (device == null) return;
        if (getSWbleService() == null) return;
        getSWbleService().disconnectWithDevice(device.getAddress());
    }

    /**
     * 连接设备.
     * @param device
     */
    public boolean connectDevice(SWDevice device) {
        if (device == null) return false;
        if (getSWbleService() == null) return false;
        return getSWbleService().connectWithDevice(device.getAddress());
    }

    /**
     * 获取当前设备列表.
     * @return
     */
    public List<SWDevice> getDevices() {
        // Builds new SWDevice objects from the service's scan list on each call, so edits to the
        // returned list do not touch the scan list; the connected flag is queried per address.
        List<SWDevice> result = new ArrayList<SWDevice>();
        if (getSWbleService() != null) {
            List<BluetoothDevice> bluetoothDevices = getSWbleService().getDevices();
            for (BluetoothDevice item : bluetoothDevices) {
                SWDevice curDevice =new SWDevice(item.getAddress(), item.getName());
                curDevice.setIsConnected(getSWbleService().isDeviceConnected(curDevice.getAddress()));
                result.add(curDevice);
            }
        }
        return result;
    }

    /**
     * 获取当前BLE服务.
     * @return
     */
    public SWBLEService getSWbleService() {
        return mSWbleService;
    }

    /**
     * 判断蓝牙是否开启.
     * @return
     */
    public boolean isBLEOpen() {
        if (getSWbleService() == null) return false;
        return getSWbleService().isDeviceOpen();
    }

    /**
     * 判断设备是否已经连接.
     * @param curDevice
     * @return
     */
    public boolean isDeviceConnected(SWDevice curDevice) {
        if (getSWbleService() == null) return false;
        return getSWbleService().isDeviceConnected(curDevice.getAddress());
    }

    public boolean isDeviceConnected() {
        if (getSWbleService() == null) return false;
        return getSWbleService().isDeviceConnected();
    }

    /**
     * 判断设备是否支持蓝牙.
     * @return
     */
    public boolean isSupportBLE() {
        // When BLE is missing, the service's check also reports NotSupportBLE4 to every listener,
        // so this query can fire onSWDeviceErrorOccurred.
        if (getSWbleService() == null) return false;
        return getSWbleService().isSupportBLE4();
    }

    /**
     * 从下位机接收数据.
     * @param data
     */
    public void onReceiveData(byte[] data) {
        // Packets reach here only after the service dropped null values and values shorter than 3
        // bytes.
        SWNativeBridge.getInstance().onReceivedData(data);
    }

    /**
     * 当BLE服务启动.
     */
    public void onSWBLEServiceStart() {
        for (ISWDeviceEvent item : mDeviceEvents) {
            item.onSWBLEServiceStart();
        }
    }

    /**
     * 当BLE服务停止
     */
    public void onSWBLEServiceStop() {
        for (ISWDeviceEvent item : mDeviceEvents) {
            item.onSWBLEServiceStop();
        }
    }

    @Override
    public void onSWDeviceErrorOccurred(SWDeviceConnectionError error) {
        for (ISWDeviceEvent item : mDeviceEvents) {
            item.onSWDeviceErrorOccurred(error);
        }
    }

    /**
     * 当设备连接
     * @param name
     * @param address
     */
    @Override
    public void onSWDevicesConnected(String name, String address) {
        // Reached after service discovery found both characteristics: the native bridge is told
        // first, then each listener gets a new SWDevice built from the name and address, then the
        // heartbeat starts.
        SWNativeBridge.getInstance().onDeviceConnected();
        for (ISWDeviceEvent item : mDeviceEvents) {
            item.onSWDevicesConnected(new SWDevice(address, name));
        }

        if (isDebug) {
            startDebugPolling();
        } else {
            // 开始心跳定时任务
            startPolling();
        }
    }

    /**
     * 当设备断开
     * @param name
     * @param address
     */
    @Override
    public void onSWDevicesDisconnected(String name, String address) {
        // The heartbeat is stopped before the native bridge and listeners hear of the disconnect,
        // the reverse of the connect order.
        if (isDebug) {
            stopDebugPolling();
        } else {
            // 停止心跳定时任务.
            stopPolling();
        }

        SWNativeBridge.getInstance().onDeviceDisConnected();
        for (ISWDeviceEvent item : mDeviceEvents) {
            item.onSWDevicesDisconnected(new SWDevice(address, name));
        }
    }

    @Override
    public void onSWDevicesListUpdate() {
        for (ISWDeviceEvent item : mDeviceEvents){
            item.onSWDevicesListUpdate();
        }
    }

    /**
     * 删除设备事件回调.
     * @param event
     */
    public void removeDeviceCallback(ISWDeviceEvent event) {
        mDeviceEvents.remove(event);
    }

    /**
     * 扫描设备.
     */
    public void scanDevice() {
        // 开始扫描设备.
        if (getSWbleService() != null) {
            getSWbleService().startScan();
        }
    }

    /**
     * 发送数据出下位机.
     * @param data
     */
    public void sendData(byte[] data) {
        if (getSWbleService() == null) return;
        getSWbleService().writeData(data);
    }

    /**
     * 设置BLE服务.
     * @param mSWbleService
     */
    public void setSWbleService(SWBLEService mSWbleService) {
        this.mSWbleService = mSWbleService;
    }

    /**
     * 启动BLE服务.
     * @param context
     */
    public boolean startService(Context context) {
        // mSWbleService is set only once the service's onCreate has run, so this returns false
        // while a service is registered; startService is asynchronous and the instance arrives
        // later through setSWbleService.
        if (mSWbleService != null) return false;

        SWNativeBridge.getInstance().initModule();

        context.startService(new Intent(context, SWBLEService.class));
        return  true;
    }

    /**
     * 停止扫描设备.
     */
    public void stopScanDevice() {
        // 停止扫描设备.
        if (getSWbleService() != null) {
            getSWbleService().stopScan();
        }
    }

    /**
     * 停止BLE服务.
     */
    public void stopService() {
        // 停止BLE服务.
        if (getSWbleService() != null) {
            // stopSelf leads to onDestroy, which clears mSWbleService; uninitModule runs only when
            // a service was registered, pairing with initModule in startService.
            getSWbleService().shutDownService();
            SWNativeBridge.getInstance().uninitModule();
        }
    }

    public SWDevice getConnectedDevice() {
        return null;
    }
}
