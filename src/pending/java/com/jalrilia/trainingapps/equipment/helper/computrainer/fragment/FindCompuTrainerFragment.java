/*
 * Lets the user search for CompuTrainer devices and reports the results to the hosting activity. A
 * click on the scan button resets the scan state, tells the discovery listener, starts a
 * ScanThread and arms a 20-second ScanTimeoutRunnable. Results arrive as Messages on
 * CompuTrainerHandler: what 0 ends the scan, and what 1 adds a host and port. The foundAddresses
 * list drops repeated host:port pairs, so each address reaches the dependency listener once per
 * scan, and the scanning flag keeps the finish callback from firing twice for one scan.
 */
package com.jalrilia.trainingapps.equipment.helper.computrainer.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.jalrilia.trainingapps.equipment.helper.FoundDevice;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.DependencyListener;
import unnamed.DeviceKind;
import unnamed.EquipmentListener;
import unnamed.IdResCompuTrainer;
import unnamed.LayoutResCompuTrainer;
import unnamed.ScanThread;
import unnamed.ScanTimeoutRunnable;

public class FindCompuTrainerFragment extends Fragment {

    public Activity activity = null;
    public DependencyListener deviceListener;
    public EquipmentListener discoveryListener;
    public boolean scanFinished = false;
    public boolean scanning = false;
    public List<String> foundAddresses = new ArrayList<String>();

    public Handler handler = new CompuTrainerHandler(this);

    public LinearLayout scanButton;

    private Handler timerHandler;
    private ScanTimeoutRunnable stRunnable;

    /**
     * Holds the fragment only weakly, so queued messages do not keep a discarded fragment alive,
     * and a message whose fragment has been collected is ignored.
     */
    public static class CompuTrainerHandler extends Handler {
        public WeakReference<FindCompuTrainerFragment> fragmentRef;
        public CompuTrainerHandler(FindCompuTrainerFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }
        @Override
        public void handleMessage(Message inputMessage) {
            FindCompuTrainerFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            switch (inputMessage.what) {
                case 0:
                    onScanFinished(fragment);
                    break;
                case 1:
                    // Message 1 carries the host in obj and the port in arg1. Any other what value
                    // is ignored.
                    String host = (String) inputMessage.obj;
                    int port = inputMessage.arg1;
                    addDevice(fragment, host, port);
                    break;
            }
        }
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;

        // Both casts run at attach time, so a host activity lacking either interface fails at once
        // with a named message rather than later during a scan.
        try {
            deviceListener = (DependencyListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnDeviceDiscoveredListener");
        }
        try {
            discoveryListener = (EquipmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnDiscoveryListener");
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutResCompuTrainer.fragment_find_compu_trainer, container, false);

        // CompuTrainer search
        scanButton = view.findViewById(IdResCompuTrainer.discovery_button);
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanFinished = false;
                scanning = true;
                if (discoveryListener != null) {
                    discoveryListener.onDiscoveryStarted(DeviceKind.Type.COMPU_TRAINER);
                }
                // Clearing the list lets a new scan report devices again, even if an earlier scan
                // already found them.
                foundAddresses.clear();
                // Disabling the button blocks a second overlapping scan until onScanFinished
                // enables it again.
                scanButton.setEnabled(false);
                ScanThread thread = new ScanThread(FindCompuTrainerFragment.this);
                thread.start();
                // Removes the previous scan's pending timeout so it cannot end this new scan
                // early.
                if (timerHandler != null && stRunnable != null) {
                    timerHandler.removeCallbacks(stRunnable);
                }
                timerHandler = new Handler();
                stRunnable = new ScanTimeoutRunnable(FindCompuTrainerFragment.this);
                // The timeout fires 20000 ms, or 20 seconds, after the click.
                timerHandler.postDelayed(stRunnable, 20000);
            }
        });
        scanButton.setEnabled(true);

        return view;
    }

    public static void onScanFinished(FindCompuTrainerFragment fragment) {
        // This guard makes the call do nothing when no scan is running, so whichever of the finish
        // message or the timeout comes second has no effect.
        if (fragment.scanning) {
            fragment.scanFinished = true;
            fragment.scanning = false;
            if (fragment.discoveryListener != null) {
                fragment.discoveryListener.onDiscoveryFinished(DeviceKind.Type.COMPU_TRAINER);
            }
            fragment.scanButton.setEnabled(true);
        }
    }

    public static void addDevice(FindCompuTrainerFragment fragment, String host, int port) {

        // For example, host "trainer" and port 4000 give "trainer:4000". This string is also used
        // as the device's name and unique id.
        String connectionParameters = host + ":" + port;

        // A repeated host:port from the same scan is skipped, so the listener never sees the same
        // device twice in one scan.
        if (!fragment.foundAddresses.contains(connectionParameters)) {
            fragment.foundAddresses.add(connectionParameters);

            // Create and add a device to the scanned devices list
            FoundDevice device = new FoundDevice();
            device.connectionParameters = connectionParameters;
            device.name = connectionParameters;
            device.devices = DeviceKind.Type.COMPU_TRAINER;
            device.equipmentId = 5;
            device.uniqueId = connectionParameters;

            fragment.deviceListener.onDeviceFound(device);
        }
    }
}
