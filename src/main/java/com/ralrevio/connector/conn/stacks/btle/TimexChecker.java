/*
 * Binds to an external Android service through a Messenger to learn one Bluetooth device address,
 * then reports that device to the abstract onTimexDiscovered. startDiscovery binds and starts a
 * poller. Once connected, the service connection sends a register message and then an address
 * request, and IncomingHandler turns the reply into mTimexDevice. The poller re-reports
 * mTimexDevice on each run until stopDiscovery unregisters, unbinds and clears it. mContext
 * doubles as the started flag, so start and stop each act only once per cycle.
 */
package com.ralrevio.connector.conn.stacks.btle;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.ralrevio.common.android.BTAdapter;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.Handler;
import com.ralrevio.common.threading.RunPoller;

abstract class TimexChecker {

    private final static int IDE_BTS_MSG_REGISTER_CLIENT = 111;
    private final static int IDE_BTS_MSG_UNREGISTER_CLIENT = 112;
    private final static int IDE_BTS_MSG_GET_ADDRESS = 113;
    
    private static final Logger L = new Logger("TimexChecker");

    /**
     * Fixed name passed with every report, because the service reply carries only an address.
     */
    private static final String DEVICE_NAME = "RUNx50 abcd";
    
    /**
     * replyTo target on every outgoing message, so the service's replies reach IncomingHandler.
     */
    private final Messenger mIncomingMessenger = new Messenger(new IncomingHandler("Timex"));
    
    /**
     * Repeats the discovery report while discovery runs, and does nothing until an address has
     * arrived.
     */
    private final RunPoller mPoller = RunPoller.main(1000, "TimexChecker", new Runnable() {
		@Override
		public void run() {
			if (mTimexDevice != null) {
				onTimexDiscovered(DEVICE_NAME, mTimexDevice);
			}
		}
    });
    
    private Context mContext;

    /**
     * Non-null only between onServiceConnected and onServiceDisconnected; stopDiscovery skips the
     * unregister message while it is null.
     */
    private Messenger mTimexConnectedService = null;

    private final ServiceConnection mTimexConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
        	L.i("onServiceConnected");
            mTimexConnectedService = new Messenger(service);
            try {
                Message msg = Message.obtain(null, IDE_BTS_MSG_REGISTER_CLIENT); // Send message register 
                msg.replyTo = mIncomingMessenger;
                mTimexConnectedService.send(msg);
                
                Message msg2 = Message.obtain(null, IDE_BTS_MSG_GET_ADDRESS); // Send message want address
                msg2.replyTo = mIncomingMessenger;
                mTimexConnectedService.send(msg2);
            } catch (RemoteException e) {
            	L.e("onServiceConnected RemoteException", e.getMessage());
            	e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            L.e("onServiceDisconnected");
            mTimexConnectedService = null;
        }
    };

    /**
     * Set by IncomingHandler, read by the poller and cleared by stopDiscovery.
     */
    BluetoothDevice mTimexDevice;

    public TimexChecker() {
    }

    abstract public void onTimexDiscovered(String name, BluetoothDevice device);

    public void startDiscovery(Context context) {
        if (mContext == null) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.timex.TimexConnected", "com.idevicesllc.bluetooth.smart.IDE_BTS_Service"));
            intent.setAction("com.idevicesllc.bluetooth.smart.IDE_BTS_Service.action_bind_external");
            
            boolean boundOK;
            try {
                // Any exception from bindService is treated as a failed bind.
                boundOK = context.bindService(intent, mTimexConnection, Context.BIND_AUTO_CREATE);
            } catch (Exception e) {
                L.e("startDiscovery Exception", e.getMessage());
                e.printStackTrace();
                boundOK = false;
            }

            if (boundOK) {
                L.i("startDiscovery bindService OK");
                mContext = context;
                mPoller.start();
            } else {
                L.w("startDiscovery bindService NOK");
                // A failed bind can still leave the connection registered, so it is unbound here;
                // if nothing was registered, the exception from unbindService is caught and
                // logged.
                try {
                    context.unbindService(mTimexConnection);
                } catch (Exception e) {
                    L.e("startDiscovery unbindService Exception", e.getMessage());
                }
            }
        } else {
            L.i("startDiscovery already started");
        }
    }

    public void stopDiscovery() {
        if (mContext != null) {
        	
            if (mTimexConnectedService != null) {
                try {
                    Message msg = Message.obtain(null, IDE_BTS_MSG_UNREGISTER_CLIENT);
                    msg.replyTo = mIncomingMessenger;
                    mTimexConnectedService.send(msg);
                } catch (RemoteException e) {
                	L.e("stopDiscovery RemoteException", e.getMessage());
                	e.printStackTrace();
                }
            }

        	L.i("stopDiscovery OK");
            // Unbinding here needs no check, because mContext is set only after a successful bind.
            mContext.unbindService(mTimexConnection);
            mContext = null;
            mTimexDevice = null;
            mPoller.stop();
        } else {
        	L.i("stopDiscovery already stopped");
        }
    }
    
    public class IncomingHandler extends Handler {
        public IncomingHandler(String thread) {
            super(thread);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // An unregister from the service side tears everything down through the same
                // stopDiscovery path.
                case IDE_BTS_MSG_UNREGISTER_CLIENT:
                	L.i("handleMessage IDE_BTS_MSG_UNREGISTER_CLIENT");
                    stopDiscovery();
                    break;
                case IDE_BTS_MSG_GET_ADDRESS:
                	L.i("handleMessage IDE_BTS_MSG_GET_ADDRESS");
                    try {
                        // checkBluetoothAddress rejects null and any string not in upper-case,
                        // colon-separated form, so a missing or malformed address is ignored and
                        // nothing is reported.
                        final String timexAddress = msg.getData().getString("com.idevicesllc.bluetooth.smart.IDE_BTS_Service.bluetooth_mac_address");
                        if (BluetoothAdapter.checkBluetoothAddress(timexAddress)) {
                            final BTAdapter adapter = BTAdapter.getDefaultAdapter();
                            mTimexDevice = adapter.getRemoteDevice(timexAddress);
                            onTimexDiscovered(DEVICE_NAME, mTimexDevice);
                        }
                    } catch (Exception e) {
                    	L.e("handleMessage Exception", e.getMessage());
                        e.printStackTrace();
                    }
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

}
