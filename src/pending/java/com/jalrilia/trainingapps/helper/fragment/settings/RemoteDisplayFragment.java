/*
 * Shows the devices stored in the local database and keeps the list current through a listener
 * registered on RemoteDisplayManager. onCreateView loads the database, registers deviceListener,
 * builds the add-device dialog and fills the list; each listener callback then reloads the list
 * from the database. A scan request asks ServiceSocket to disconnect this device, then opens
 * ActivityQRScanner, and the scanned code returned through onActivityResult is handed to
 * RemoteDisplayManager.connectDevice. onDestroyView unregisters the listener only if it is still
 * the one installed.
 */
package com.jalrilia.trainingapps.helper.fragment.settings;

import com.jalrilia.training.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrilia.api.helper.db.JalriliaDatabase;
import com.jalrilia.api.helper.model.JalriliaRemoteDevice;
import com.jalrilia.remotedisplay.model.json.CommandResponse;
import com.jalrilia.remotedisplay.model.json.Disconnect;
import com.jalrilia.remotedisplay.service.ServiceSocket;
import com.jalrilia.trainingapps.helper.remotedisplay.ActivityQRScanner;
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import unnamed.AnalyticsTracker;
import unnamed.ClickListener1;
import unnamed.ClickListener2;
import unnamed.DeviceAdapter;
import unnamed.DeviceIdRepository;
import unnamed.FragmentResults;
import unnamed.Logger;
import unnamed.Pair;
import com.jalrilia.trainingapps.helper.fragment.settings.RemoteDisplayListener;
import unnamed.ScreenType;
import unnamed.ViewFinder;

/**
 * Display a list of connected devices for Remote Display connexion.
 */
public final class RemoteDisplayFragment extends Hilt_RemoteDisplayFragment {
    /**
     * Wraps the remote_display_empty_cell view and is created in onCreateView, so
     * handleScannedCode must not run before then.
     */
    public AlertDialog addDeviceDialog;
    public JalriliaDatabase database;
    /**
     * Replaced by the DAO's getAll on each refresh; it holds nothing until the first refresh.
     */
    public List<JalriliaRemoteDevice> connectedDevices = new ArrayList<>();
    public DeviceIdRepository deviceIdentifierRepository;

    /**
     * Root view set in onCreateView; refreshDeviceList and onConnectionPending dereference it, so
     * both need the view to exist.
     */
    public View v;
    public LinkedHashMap _$_resultCache = new LinkedHashMap<>();

    public RemoteDisplayFragment() {
        // Required empty public constructor
    }

    public final void refreshDeviceList() {
        // Re-enables the list that onConnectionPending disabled while a connection was pending.
        v.findViewById(R.id.remoteDevicesRecyclerView).setEnabled(true);

        connectedDevices = database.remoteDeviceDao().getAll();
        // One or more stored devices show the add container; with zero, both the container and
        // textView59 are hidden.
        if (connectedDevices.size() > 0) {
            v.findViewById(R.id.remoteDisplayAddContainer).setVisibility(View.VISIBLE);
        } else {
            v.findViewById(R.id.remoteDisplayAddContainer).setVisibility(View.GONE);
            v.findViewById(R.id.textView59).setVisibility(View.GONE);
        }

        //refresh the devices list
        RecyclerView remoteDevicesRecyclerView;
        remoteDevicesRecyclerView = v.findViewById(R.id.remoteDevicesRecyclerView);
        // A new adapter is built on every refresh from the freshly loaded rows and this device's
        // id, instead of updating the old one.
        DeviceAdapter mDeviceAdapter = new DeviceAdapter(deviceIdentifierRepository.getDeviceId(), connectedDevices);
        remoteDevicesRecyclerView.setAdapter(mDeviceAdapter);
        remoteDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(remoteDevicesRecyclerView.getContext(), RecyclerView.VERTICAL, false));
    }

    public final void handleScannedCode(String scannedCode) {
        // A missing extra ends here and leaves the dialog open.
        if (scannedCode == null) {
            return;
        }

        addDeviceDialog.dismiss();
        RemoteDisplayManager.connectDevice(requireContext(), scannedCode, deviceIdentifierRepository.getDeviceId());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 667 is the request code used when onScanRequested starts ActivityQRScanner; the result
        // code is not checked, so any non-null intent is read.
        if (requestCode == 667 && data != null) {
            handleScannedCode(data.getStringExtra("scan_qr_code_data"));
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_remote_display, container, false);

        // Must be set before refreshDeviceList below, which reads the DAO.
        database = JalriliaDatabase.getInstance(getContext());

        // The manager keeps one static listener, so this fragment replaces any earlier one.
        RemoteDisplayManager.listener = deviceListener;
        View customView = getLayoutInflater().inflate(R.layout.remote_display_empty_cell, null);
        addDeviceDialog = new AlertDialog.Builder(requireContext()).setView(customView).create();

        //refresh the device list
        refreshDeviceList();

        //add device button listener
        v.findViewById(R.id.remoteDeviceAddButton).setOnClickListener(new ClickListener1(11, this, customView));

        //FAQ button listener
        v.findViewById(R.id.faqImageButton).setOnClickListener(new ClickListener2(23, this));

        return v;
    }

    @Override
    public final void onPause() {
        Objects.toString(connectedDevices);
        super.onPause();
    }

    @Override
    public final void onResume() {
        Context requireContext = requireContext();
        AnalyticsTracker.track(requireContext, ScreenType.REMOTE_DISPLAY);
        Objects.toString(connectedDevices);

        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the slot only when it still holds this fragment's listener, leaving a newer
        // registration in place.
        if (RemoteDisplayManager.listener == deviceListener) {
            RemoteDisplayManager.listener = null;
        }
        _$_resultCache.clear();
    }

    public final RemoteDisplayListener deviceListener = new RemoteDisplayListener() {
        @Override
        public final void onDeviceConnected(JalriliaRemoteDevice device) {
            device.toString();

            // Reloads from the database so the newly connected device appears.
            refreshDeviceList();

            // The result is published under the CONNECTED_DEVICE_REQUEST_KEY key with the device
            // as "device", but only while the fragment is added.
            if (RemoteDisplayFragment.this.isAdded()) {
                FragmentResults.setResult(RemoteDisplayFragment.this, "RemoteDisplayFragment.CONNECTED_DEVICE_REQUEST_KEY", ViewFinder.bundleOf(new Pair<>("device", device)));
            }
        }

        @Override
        public final void onDeviceUnlinked(JalriliaRemoteDevice device, String deviceId) {
            Log.e("SAMDEV", "Ecran " + device.name + " dissocié");

            // The row is deleted only with a context, but the list is refreshed either way.
            if (RemoteDisplayFragment.this.getContext() != null) {
                JalriliaDatabase.getInstance(RemoteDisplayFragment.this.getContext()).remoteDeviceDao().delete(device);
            }

            refreshDeviceList();
        }

        @Override
        public final void onDeviceDisconnected(JalriliaRemoteDevice disconnectedDevice) {
            if (RemoteDisplayManager.debug) {
                Log.e("SAMDEV", "Ecran " + disconnectedDevice + " déconnecté");
            }

            refreshDeviceList();
        }

        @Override
        public final void onScanRequested() {
            if (RemoteDisplayFragment.this.getContext() != null) {
                final Context context = RemoteDisplayFragment.this.getContext();
                String deviceId = RemoteDisplayFragment.this.deviceIdentifierRepository.getDeviceId();
                final Intent stopServiceIntent = new Intent(context, ServiceSocket.class);
                String DISCONNECT_ME = "disconnectMe";

                stopServiceIntent.setAction(DISCONNECT_ME);
                // The Disconnect payload carries this device's id under "json_data".
                stopServiceIntent.putExtra("json_data", new Disconnect(deviceId));

                // Uses the listener currently in the manager, which is this one unless another
                // screen has registered since; here it disables the list.
                RemoteDisplayListener currentListener = RemoteDisplayManager.listener;
                if (currentListener != null) {
                    currentListener.onConnectionPending();
                }

                try {
                    // startService can throw IllegalStateException when the app is in the
                    // background; the error is logged and the scanner still opens.
                    context.startService(stopServiceIntent);
                } catch (IllegalStateException e) {
                    Logger.LoggerTree logger = Logger.INSTANCE;
                    logger.error("REMOTE DISPLAY ERROR");
                    logger.warn("cannot start service - app is in background");
                }

                RemoteDisplayFragment.this.startActivityForResult(new Intent(RemoteDisplayFragment.this.getContext(),
                        ActivityQRScanner.class), 667);
            }
        }

        @Override
        public final void onConnectionFailed() {
            //do nothing
        }

        @Override
        public final void onCommandReceived(CommandResponse commandResponse) {
            //do nothing
        }

        @Override
        public final void onCommandSent() {
            //do nothing
        }

        @Override
        public final void onCommandUnreachable() {
            //do nothing
        }

        @Override
        public final void onActivityOverridden() {
            //do nothing
        }

        @Override
        public final void onConnectionPending() {
            // Stays disabled until the next refreshDeviceList re-enables it.
            RemoteDisplayFragment.this.v.findViewById(R.id.remoteDevicesRecyclerView).setEnabled(false);
        }

        @Override
        public final void onError(String errorText) {
            final Context main = getContext();
            // Toasts only while a context is available, since a detached fragment has none.
            if (main != null) {
                Toast.makeText(main, errorText, Toast.LENGTH_SHORT).show();
            }
        }
    };
}
