/*
 * Final step (4 of 4) of profile setup: scans for devices matching the brand, model and protocol
 * passed in, lists what is found, and finishes with the new profile and equipment ids once a
 * device is created. onCreate reads the extras and builds a DeviceScanner with this activity as
 * its listener, plus a DiscoveryManager. The scan callbacks setScanning and onDeviceFound post
 * runnables through runOnUiThread, so list and view changes happen on the main thread. onPause
 * stops the scan and pauses the manager. onResume clears the list and restarts scanning unless a
 * profile was already created. onDeviceCreated, or a return from request 11, finishes with result
 * 1 and ProfileId.
 */
package com.jalrilia.trainingapps.helper.profile.configurator;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.adjust.sdk.Adjust;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddDeviceRunnable;
import unnamed.AppConfig;
import unnamed.BikeTypes;
import unnamed.BrandModel;
import unnamed.DeviceClickListener;
import unnamed.DeviceDiscoveryListener;
import unnamed.DeviceScanner;
import unnamed.DiscoveredDevice;
import unnamed.DiscoveryManager;
import unnamed.DiscoveryView;
import unnamed.EquipmentBrand;
import unnamed.EquipmentProtocol;
import unnamed.EquipmentType;
import unnamed.ErrorListener;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.Logger;
import unnamed.PermissionRetryListener;
import unnamed.SetScanningRunnable;
import com.jalrilia.training.R;

public class ProfileConfiguratorDiscoveryActivity extends AppCompatActivity implements DiscoveryView, DeviceDiscoveryListener, ErrorListener {

    /**
     * Set only when request 11 returns. It keeps onResume from restarting a scan after the profile
     * exists.
     */
    public boolean profileCreated;
    /**
     * Set on every onPause, whether or not a scan was running, so any resume after a pause
     * restarts the scan.
     */
    public boolean pausedWhileScanning;

    public DeviceScanner scanner;
    public DiscoveryManager discoveryManager;

    /**
     * Stays -1 until onDeviceCreated stores the id reported for the new device.
     */
    public long profileId = -1;
    public EquipmentType.Kind equipmentType = EquipmentType.Kind.NONE;
    public EquipmentBrand brand;
    public BrandModel model;
    public EquipmentProtocol protocol;

    public AppConfig features = AppConfig.getInstance();

    public TextView stepText;
    public TextView titleText;
    public ProgressBar progressBar;
    public TextView noEquipmentText;
    public TextView permissionErrorText;
    public TextView antPlusErrorText;
    public RecyclerView devicesList;
    public RecyclerView.Adapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    @Override
    public void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        String log = "PCDA onActivityResult req:" + req + " res:" + res;
        // Request 11 counts as success whatever its result code, and returns the current
        // profileId, which is still -1 if onDeviceCreated has not run. Request 14 with result 0
        // passes the cancel up. Every other combination is ignored.
        if (req == 11) {
            profileCreated = true;

            Intent resultIntent = new Intent();
            resultIntent.putExtra("ProfileId", profileId);
            setResult(1, resultIntent);

            finish();
        } else if (req == 14 && res == 0) {

            setResult(0);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_profile_configurator_discovery);

        Toolbar toolbar = (Toolbar) findViewById(IdResources.toolbar);
        setSupportActionBar(toolbar);

        Bundle bundle = getIntent().getExtras();
        String equipmentTypeName = bundle.getString("argEquipmentTypeName");
        equipmentType = (EquipmentType.Kind) bundle.getSerializable("argEquipmentType");
        brand = bundle.getParcelable("argEquipmentBrand");
        model = bundle.getParcelable("argEquipmentModel");
        protocol = bundle.getParcelable("argEquipmentProtocol");
        String protocolName = bundle.getString("argEquipmentTechnoName");

        stepText = (TextView) findViewById(IdResources.tvStep);
        titleText = (TextView) findViewById(IdResources.tvTitleEquipmentTypeAndModelAndProtocol);
        progressBar = (ProgressBar) findViewById(IdResources.pbDiscovery);
        noEquipmentText = (TextView) findViewById(IdResources.tvErrorNoEquipment);
        permissionErrorText = (TextView) findViewById(IdResources.tvErrorPermission);
        antPlusErrorText = (TextView) findViewById(IdResources.tvErrorANTPlus);
        devicesList = (RecyclerView) findViewById(IdResources.rvDiscoveredEquipments);

        // Fills the step template with "4" and "4", meaning the last step.
        String step = String.format(getString(R.string.profile_configurator_step), "4", "4");
        stepText.setText(step);

        String title = String.format("%1$s > %2$s > %3$s (%4$s)", equipmentTypeName, brand.name, brand.name, protocolName);
        titleText.setText(title);

        // Size is not fixed because rows are added as devices are found. Nested scrolling is off,
        // so the list does not take part in nested scrolling with an enclosing scroll container.
        devicesList.setHasFixedSize(false);
        devicesList.setNestedScrollingEnabled(false);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        devicesList.setLayoutManager(layoutManager);

        // The scanner gets this activity as its listener and the brand, model and protocol read
        // from the extras.
        scanner = new DeviceScanner(getBaseContext(), this, brand, model, protocol);
        discoveryManager = new DiscoveryManager(this);

        // Tapping the permission error text hands the retry to PermissionRetryListener.
        permissionErrorText.setOnClickListener(new PermissionRetryListener(this));
        // Result 0 is what the caller gets if this screen is left without a device being created.
        setResult(0);

        String log = "feature is " + features.feature;

        // For bike, cycling or pedal builds the discovery hint is replaced with the pedal sensor
        // message. The null check covers layouts that lack the message view.
        if (features.isBikeFeature() || features.isCyclingFeature() || features.isPedalFeature()) {
            TextView tvMessage = (TextView) findViewById(IdResources.tvDiscoveryMessage);
            String maybe = "tvmessage is ";
            Logger.log(maybe, tvMessage);
            if (tvMessage != null) {
                tvMessage.setText(getResources().getString(R.string.profile_configurator_discovery_message_pedal_activate_sensor));
            }
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        // Stops any scan still running before the activity goes away; onCreate always creates the
        // scanner.
        scanner.stopScan();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        Adjust.onPause();

        // Marks the pause so onResume knows to restart the scan.
        pausedWhileScanning = true;

        discoveryManager.pause();

        if (scanner != null) {
            scanner.stopScan();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Logger.log("onRequestPermissionResult req:", requestCode);

        // Only request code 0 is handled. Each granted entry for coarse location or camera calls
        // startScan, so a result granting both starts it twice. Denied entries do nothing.
        if (requestCode == 0) {
            for (int i = 0; i < permissions.length; ++i) {
                String permission = permissions[i];

                if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        scanner.startScan();
                    }
                } else if (permission.equals(Manifest.permission.CAMERA)) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        scanner.startScan();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Adjust.onResume();

        // The manager resumes even after a profile was created; only the scan restart below is
        // skipped.
        discoveryManager.resume();

        if (profileCreated) {
            return;
        }

        // The list is cleared before rescanning so devices are listed afresh instead of added a
        // second time.
        if (scanner != null && pausedWhileScanning) {
            if (adapter != null) {
                ((FoundDeviceAdapter) adapter).devices.clear();
                adapter.notifyDataSetChanged();
            }
            scanner.startScan();
        }

        pausedWhileScanning = false;
    }

    @Override
    public void setScanning(boolean scanning) {
        // Posts the change to the main thread, since it touches views.
        runOnUiThread(new SetScanningRunnable(this, scanning));
    }

    @Override
    public void onDeviceFound(DiscoveredDevice device) {
        // Posts the new device to the main thread, since it changes the adapter.
        runOnUiThread(new AddDeviceRunnable(this, device));
    }

    /**
     * onResume casts the activity's adapter to this class in order to clear its devices.
     */
    public class FoundDeviceAdapter extends RecyclerView.Adapter {
        public List<DiscoveredDevice> devices = new ArrayList<>();

        public class FoundDeviceViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout addressLayout;
            public TextView nameText;
            public TextView addressText;
            public TextView nameOnlyText;

            public FoundDeviceViewHolder(View itemView) {
                super(itemView);

                addressLayout = (LinearLayout) itemView.findViewById(IdResources.llDeviceWithAddress);
                nameText = (TextView) itemView.findViewById(IdResources.tvDeviceName);
                addressText = (TextView) itemView.findViewById(IdResources.tvDeviceAddress);
                nameOnlyText = (TextView) itemView.findViewById(IdResources.tvDeviceNameWithoutAddress);
            }
        }

        /**
         * Appends without checking for duplicates and refreshes the whole list.
         */
        public void addDevice(DiscoveredDevice device) {
            devices.add(device);
            String log ="founddevices now "+devices.size();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FoundDeviceViewHolder fdvh = (FoundDeviceViewHolder) holder;
            final DiscoveredDevice device = devices.get(position);

            // Devices whose type has no address show only their name in one view; others show name
            // and address in the address row. Both branches set both visibilities because cells
            // are recycled between the two kinds.
            if (BikeTypes.isWithoutAddress(device.type)) {
                fdvh.addressLayout.setVisibility(View.GONE);
                fdvh.nameOnlyText.setVisibility(View.VISIBLE);
                fdvh.nameOnlyText.setText(device.name);
            } else {
                fdvh.addressLayout.setVisibility(View.VISIBLE);
                fdvh.nameOnlyText.setVisibility(View.GONE);
                fdvh.nameText.setText(device.name);
                fdvh.addressText.setText(device.address);
            }

            // A new listener per bind keeps each recycled row tied to the device it shows.
            fdvh.itemView.setOnClickListener(new DeviceClickListener(this, device));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutResources.profile_configurator_found_device_line, parent, false);
            return new FoundDeviceViewHolder(v);
        }
    }

    @Override
    public void checkAntPlus() {
        // When ANT+ is missing, only the error text is shown and the permission check is skipped.
        if (discoveryManager.isAntPlusMissing()) {
            antPlusErrorText.setVisibility(View.VISIBLE);
        } else {
            discoveryManager.checkPermissions();
        }
    }

    @Override
    public void onPairingDone(BikeTypes.ConnectionType type) {
    }

    @Override
    public void onPairingError(BikeTypes.ConnectionType type) {
    }

    @Override
    public void showPrompt(String errorMessage, String errorTitle) {
        // Prompt display is left to the discovery manager.
        discoveryManager.showPrompt(errorMessage, errorTitle);
    }

    @Override
    public void onDeviceCreated(long phoneId, int equipmentID) {
        // Stops scanning, records the id, returns result 1 with ProfileId and EquipmentId, and
        // finishes. The toast is shown after finish and still appears, because a toast is
        // displayed by the system rather than in the activity's window.
        if (scanner != null) {
            scanner.stopScan();
        }
        profileId = phoneId;
        Intent resultIntent = new Intent();
        resultIntent.putExtra("ProfileId", profileId);
        resultIntent.putExtra("EquipmentId", equipmentID);

        setResult(1, resultIntent);
        finish();
        Toast.makeText(this, R.string.profile_equipment_created, Toast.LENGTH_LONG).show();
    }
}
