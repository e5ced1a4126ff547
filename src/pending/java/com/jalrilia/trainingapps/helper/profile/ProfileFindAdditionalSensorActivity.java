/*
 * Lets the user scan for an additional sensor for a profile and save the chosen one as equipment.
 * onCreate sorts the configured sensor type ids and adds one discovery fragment per connection
 * kind those ids need. It starts scanning at once when exactly one Bluetooth kind is needed. The
 * fragments report back through the DeviceDiscoveryListener callbacks: onSearchStarted and
 * onSearchStopped track running searches and the progress UI, and onDeviceFound filters devices
 * into foundDevices, which the inner adapter shows as a radio list. onClickNext stops scanning and
 * checks the selected device against the profile's existing equipment of its category, then blocks
 * on a cadence conflict, asks to replace, or saves and opens a details screen.
 */
package com.jalrilia.trainingapps.helper.profile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.jalrilia.api.helper.db.JalriliaDatabase;
import com.ralrevio.connector.HardwareConnectorTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AntPlusFragment;
import unnamed.AntSensorTypes;
import unnamed.AppConfig;
import unnamed.BackStackTransaction;
import unnamed.BhFragment;
import unnamed.BikeTypes;
import unnamed.BtleFragment;
import unnamed.BtleSensorTypes;
import unnamed.DeviceDiscoveryListener;
import unnamed.DiscoveredDevice;
import unnamed.DiscoveryManager;
import unnamed.DpUtils;
import unnamed.EquipmentDao;
import unnamed.EquipmentDaoImpl;
import unnamed.EquipmentEntity;
import unnamed.EquipmentModels;
import unnamed.ErrorListener;
import unnamed.FragmentFactory;
import unnamed.FragmentTransaction;
import unnamed.IdResources;
import unnamed.ItemClickListener;
import unnamed.LayoutResources;
import unnamed.ListHeightRunnable;
import unnamed.Logger;
import unnamed.NegativeClickListener;
import unnamed.NeutralClickListener;
import unnamed.PositiveClickListener;
import unnamed.ProfileDao;
import unnamed.ProfileDaoImpl;
import unnamed.ProfileEntity;
import unnamed.SensorCategory;
import unnamed.SensorFoundRunnable;
import com.jalrilia.training.R;

/**
 * The overrides onDeviceFound, onSearchStarted and onSearchStopped receive scan results and search
 * state. requestAntEnable and sendAntPairing pass ANT actions on to antHelper.
 */
public class ProfileFindAdditionalSensorActivity extends AppCompatActivity implements DeviceDiscoveryListener, ErrorListener {
    private static final String TAG = ProfileFindAdditionalSensorActivity.class.getSimpleName();

    /**
     * Request code for every screen started from here. onActivityResult closes this activity when
     * any result with this code comes back, whatever its result code.
     */
    public static final int REQUEST_SENSOR_DETAILS = 11;

    public ProfileDao profileDao;
    public EquipmentDao equipmentDao;
    /**
     * Read from the "ProfileId" extra, and put back into every Intent this activity starts.
     */
    public long profileId;

    public ListView deviceList;
    public TextView activateEquipmentText;
    /**
     * Devices accepted by onDeviceFound, in arrival order. The adapter reads it by position, and
     * selectedIndex indexes into it.
     */
    public List<DiscoveredDevice> foundDevices = new ArrayList<>();
    /**
     * The same array object as settings.sensorTypeIds, so sorting it in onCreate also reorders the
     * settings array. It must stay sorted for the Arrays.binarySearch calls.
     */
    public int[] deviceTypeIds;

    public ProfileFindAdditionalSensorActivity.SensorListAdapter adapter;

    /**
     * Each fragment is created at most once in onCreate. Null means that connection kind is not
     * needed, and stopFragments skips null fragments.
     */
    public BhFragment bluetoothFragment = null;
    public BtleFragment btleFragment = null;
    public AntPlusFragment antPlusFragment = null;

    /**
     * -1 means no row is selected. onSearchStarted resets it to -1, and while it is -1 the adapter
     * unchecks every radio button.
     */
    public int selectedIndex = -1;
    public Button nextButton;
    public LinearLayout noDeviceLayout;
    public ScrollView scrollView;

    public DiscoveryManager antHelper = null;
    public AppConfig settings = AppConfig.getInstance();

    /**
     * One entry is added per onSearchStarted call and one is removed per onSearchStopped call, so
     * the progress UI hides only when every started search has stopped.
     */
    public List<BikeTypes.ConnectionType> activeSearchTypes = new ArrayList<>();

    /**
     * Loaded once in onCreate. showCadenceConflictDialog reads its type, and null means there is
     * never a cadence conflict.
     */
    public EquipmentEntity primaryEquipment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView. It enables the setProgressBarIndeterminateVisibility
        // calls made in onSearchStarted and onSearchStopped.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(LayoutResources.activity_profile_find_device);
        Toolbar toolbar = (Toolbar) findViewById(IdResources.toolbar);
        setSupportActionBar(toolbar);

        profileDao = JalriliaDatabase.getInstance(this).profileDao();
        equipmentDao = JalriliaDatabase.getInstance(this).equipmentDao();

        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            // getLong returns 0 when the key is absent, and without extras profileId also stays at
            // its default of 0.
            profileId = extra.getLong("ProfileId");
        }

        deviceList = (ListView) findViewById(IdResources.list);
        activateEquipmentText = (TextView) findViewById(IdResources.discoveryActivateEquipment);

        antHelper = new DiscoveryManager(this);
        deviceTypeIds = settings.sensorTypeIds;

        adapter = new ProfileFindAdditionalSensorActivity.SensorListAdapter(this);
        deviceList.setAdapter(adapter);

        // Uses profileId, so the extras have to be read before this lookup.
        primaryEquipment = ((EquipmentDaoImpl) equipmentDao).findPrimary(profileId);

        // Distinct connection kinds that got a fragment. Only its size and first entry matter, for
        // the auto-start decision below.
        List<BikeTypes.ConnectionType> connectionTypes = new ArrayList<>();

        // binarySearch needs a sorted array; on an unsorted one its result is undefined.
        Arrays.sort(deviceTypeIds);

        for (BikeTypes.SensorModel sensorModel : BikeTypes.SensorModel.values()) {
            // A result of 0 or more means typeId is configured; negative results are insertion
            // points, not matches. Example: with ids {3, 7, 12}, searching 7 gives 1, a match, and
            // searching 5 gives -2, which is skipped.
            int found = Arrays.binarySearch(deviceTypeIds, sensorModel.typeId);
            if (found >= 0) {
                // ConnectionType ordinals: 4 is classic Bluetooth, 3 is BTLE, 2 and 7 use the ANT+ fragment
                switch (sensorModel.connectionType.ordinal()) {
                    case 4:
                        //create Classic Bluetooth fragment
                        if (bluetoothFragment == null) {
                            // Because of the null check, several sensor models with the same
                            // connection kind still produce one fragment; later matches do
                            // nothing.
                            String bluetoothFragmentName = BhFragment.class.getName();
                            bluetoothFragment = (BhFragment) FragmentFactory.instantiate(this, bluetoothFragmentName);
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            // 1 is the "add" operation
                            ((BackStackTransaction) transaction).doAddOp(IdResources.fragment_bh, bluetoothFragment, BhFragment.class.getName(), 1);
                            ((BackStackTransaction) transaction).commit();

                            if (!connectionTypes.contains(BikeTypes.ConnectionType.BT)) {
                                connectionTypes.add(BikeTypes.ConnectionType.BT);
                            }
                            // Makes visible the container that hosts the fragment just added.
                            findViewById(IdResources.fragment_bh).setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        if (btleFragment == null) {
                            String btleFragmentName = BtleFragment.class.getName();
                            btleFragment = (BtleFragment) FragmentFactory.instantiate(this, btleFragmentName);
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            ((BackStackTransaction) transaction).doAddOp(IdResources.fragment_btle, btleFragment, BtleFragment.class.getName(), 1);
                            ((BackStackTransaction) transaction).commit();

                            // Copied only when true; a false setting leaves the fragment's own
                            // default.
                            if (settings.showAllDevices) {
                                btleFragment.showAllDevices = true;
                            }
                            // The BTLE fragment gets the configured ids, which are already sorted
                            // at this point.
                            btleFragment.sensorTypeIds = settings.sensorTypeIds;

                            if (!connectionTypes.contains(BikeTypes.ConnectionType.BTLE)) {
                                connectionTypes.add(BikeTypes.ConnectionType.BTLE);
                            }
                            findViewById(IdResources.fragment_btle).setVisibility(View.VISIBLE);
                        }
                        break;
                    // Both ordinals share a single ANT+ fragment and a single ANTPLUS entry.
                    case 2:
                    case 7:
                        if (antPlusFragment == null) {
                            String antPlusFragmentName = AntPlusFragment.class.getName();
                            antPlusFragment = (AntPlusFragment) FragmentFactory.instantiate(this, antPlusFragmentName);
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            ((BackStackTransaction) transaction).doAddOp(IdResources.fragment_ant_plus, antPlusFragment, AntPlusFragment.class.getName(), 1);
                            ((BackStackTransaction) transaction).commit();

                            if (settings.showAllDevices) {
                                antPlusFragment.showAllDevices = true;
                            }

                            if (!connectionTypes.contains(BikeTypes.ConnectionType.ANTPLUS)) {
                                connectionTypes.add(BikeTypes.ConnectionType.ANTPLUS);
                            }
                            findViewById(IdResources.fragment_ant_plus).setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        }

        // Turns off focus for row children, so that taps on a row go to the ItemClickListener set
        // next.
        deviceList.setItemsCanFocus(false);

        deviceList.setOnItemClickListener(new ItemClickListener(this));

        nextButton = (Button) findViewById(IdResources.next);
        noDeviceLayout = (LinearLayout) findViewById(IdResources.noDeviceFound);
        scrollView = (ScrollView) findViewById(IdResources.find_device_scrollview);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // autoStart is stored for the fragment to use later, and startScan runs now only if the
        // fragment already reports ready. There is no ANTPLUS case, so an ANT+-only setup does not
        // auto-start here.
        if (connectionTypes.size() == 1) {
            switch (connectionTypes.get(0)) {
                case BT:
                    if (bluetoothFragment != null) {
                        bluetoothFragment.autoStart = true;
                        if (bluetoothFragment.ready) {
                            bluetoothFragment.startScan();
                        }
                    }
                    break;
                case BTLE:
                    if (btleFragment != null) {
                        btleFragment.autoStart = true;
                        if (btleFragment.ready) {
                            btleFragment.startScan();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result for this code closes the screen, so leaving the details screen also leaves
        // this one.
        if (requestCode == REQUEST_SENSOR_DETAILS) {
            Intent intent = new Intent();
            intent.putExtra("ProfileId", profileId);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the profile details screen for the same ProfileId and finishes this activity
        // at once, rather than returning to the previous screen.
        Intent i = new Intent(ProfileFindAdditionalSensorActivity.this, ProfileDetailsActivity.class);

        Bundle bundle = new Bundle();
        bundle.putLong("ProfileId", profileId);
        i.putExtras(bundle);

        startActivityForResult(i, REQUEST_SENSOR_DETAILS);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow, enabled in onCreate, only finishes. It does not open the
            // details screen the way onBackPressed does.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Adjust SDK session tracking, paired with the call in onResume.
        Adjust.onPause();
        // onResume resumes antHelper but does not restart the fragments' scans.
        antHelper.pause();
        stopFragments();
    }

    @Override
    public void onResume() {
        super.onResume();
        Adjust.onResume();
        antHelper.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        DpUtils.update(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        stopFragments();
        DpUtils.update(this);
    }


    /**
     * Does nothing while foundDevices is empty. Otherwise it takes the device at selectedIndex and
     * runs the BTLE checks, then the ANT+ checks. Each matching category looks for existing
     * equipment stored under that category's type code, and a hit hands off to
     * confirmReplaceSensor. For speed-cadence and cadence, the primary-equipment cadence check
     * runs first and can stop the flow.
     */
    public void onClickNext(View view) {
        if (foundDevices.size() > 0) {
            stopFragments();

            DiscoveredDevice device = foundDevices.get(selectedIndex);
            int deviceAddress = device.deviceNumber;
            int deviceType = device.type;
            int variant = 0;
            if (settings.brand == EquipmentModels.Brand.GEONAUTE) {
                variant = settings.variantIndex;
            }
            ProfileEntity mProfile = ((ProfileDaoImpl) profileDao).findById(profileId);

            if (primaryEquipment != null) {
                Logger.debug("primaryEquipment is ").append(primaryEquipment.type).toString();
            }

            // Type ids are matched against the BTLE table. The loop keeps going past a match that
            // found no existing sensor.
            for (BtleSensorTypes.BtleSensorType value : BtleSensorTypes.BtleSensorType.values()) {
                if (value.typeId == deviceType) {
                    if (value.sensorType == HardwareConnectorTypes.SensorType.HEARTRATE) {
                        // A non-null result means the profile already has equipment under this
                        // type code, so the user must confirm replacing it.
                        EquipmentEntity sensor = ((EquipmentDaoImpl) equipmentDao).findByProfileAndType(mProfile.id, 2);
                        if (sensor != null) {
                            confirmReplaceSensor(device, deviceType, mProfile);
                            return;
                        }
                    } else if (value.sensorType == HardwareConnectorTypes.SensorType.BIKE_SPEED_CADENCE) {
                        if (showCadenceConflictDialog()) {
                            return;
                        }
                        EquipmentEntity sensor = ((EquipmentDaoImpl) equipmentDao).findByProfileAndType(mProfile.id, 1);
                        if (sensor != null) {
                            confirmReplaceSensor(device, deviceType, mProfile);
                            return;
                        }
                    } else if (value.sensorType == HardwareConnectorTypes.SensorType.BIKE_CADENCE) {
                        if (showCadenceConflictDialog()) {
                            return;
                        }
                        EquipmentEntity sensor = ((EquipmentDaoImpl) equipmentDao).findByProfileAndType(mProfile.id, 3);
                        if (sensor != null) {
                            confirmReplaceSensor(device, deviceType, mProfile);
                            return;
                        }
                    } else if (value.sensorType == HardwareConnectorTypes.SensorType.BIKE_POWER) {
                        EquipmentEntity sensor = ((EquipmentDaoImpl) equipmentDao).findByProfileAndType(mProfile.id, 14);
                        if (sensor != null) {
                            confirmReplaceSensor(device, deviceType, mProfile);
                            return;
                        }
                    }
                }
            }

            // The same checks repeat against the ANT+ table with its own stored type codes, so a
            // type id found in both tables is checked twice.
            for (AntSensorTypes.AntSensorType value : AntSensorTypes.AntSensorType.values()) {
                if (value.typeId == deviceType) {
                    if (value.sensorType == SensorCategory.SensorType.HEARTRATE) {
                        EquipmentEntity sensor = ((EquipmentDaoImpl) equipmentDao).findByProfileAndType(mProfile.id, 25);
                        if (sensor != null) {
                            confirmReplaceSensor(device, deviceType, mProfile);
                            return;
                        }
                    } else if (value.sensorType == SensorCategory.SensorType.SPEED_CADENCE) {
                        if (showCadenceConflictDialog()) {
                            return;
                        }
                        EquipmentEntity sensor = ((EquipmentDaoImpl) equipmentDao).findByProfileAndType(mProfile.id, 13);
                        if (sensor != null) {
                            confirmReplaceSensor(device, deviceType, mProfile);
                            return;
                        }
                    } else if (value.sensorType == SensorCategory.SensorType.CADENCE) {
                        if (showCadenceConflictDialog()) {
                            return;
                        }
                        EquipmentEntity sensor = ((EquipmentDaoImpl) equipmentDao).findByProfileAndType(mProfile.id, 12);
                        if (sensor != null) {
                            confirmReplaceSensor(device, deviceType, mProfile);
                            return;
                        }
                    } else if (value.sensorType == SensorCategory.SensorType.POWER) {
                        EquipmentEntity sensor = ((EquipmentDaoImpl) equipmentDao).findByProfileAndType(mProfile.id, 15);
                        if (sensor != null) {
                            confirmReplaceSensor(device, deviceType, mProfile);
                            return;
                        }
                    }
                }
            }

            // Reached only when no check returned, that is, no cadence dialog was shown and no
            // matching category had existing equipment.
            saveSensor(device, deviceType, mProfile);
        }
    }

    /**
     * Returns true after showing an alert with only a neutral OK button when the primary
     * equipment's type has cadence. Callers then return without saving. It returns false when
     * primaryEquipment is null.
     */
    public final boolean showCadenceConflictDialog() {
        if (primaryEquipment != null && BikeTypes.hasCadence(primaryEquipment.type)) {
            new AlertDialog.Builder(ProfileFindAdditionalSensorActivity.this)
                    .setTitle(getResources().getString(R.string.profile_dialog_cadence_primary_title))
                    .setMessage(getResources().getString(R.string.profile_dialog_cadence_primary_text))
                    .setNeutralButton(android.R.string.ok, new NeutralClickListener(this))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            return true;
        }
        return false;
    }

    /**
     * Looks up the current sensor using the device's own type id. If its uniqueId equals the found
     * device's, nothing is replaced and the matching details screen opens. Otherwise a yes/no
     * dialog shows both sensors as "name - uniqueId" strings, and the positive listener receives
     * the current sensor, the device, its type and the profile.
     */
    public final void confirmReplaceSensor
            (final DiscoveredDevice
                     device, final int deviceType, final ProfileEntity profile) {
        EquipmentEntity currentSensor = ((EquipmentDaoImpl) equipmentDao).findByProfileAndType(profile.id, deviceType);

        if (currentSensor.uniqueId.equals(device.uniqueId)) {//Same unique id: nothing to replace, open the details screen
            Intent i = new Intent(ProfileFindAdditionalSensorActivity.this, ProfileDetailsActivity.class);
            // Only the first SensorModel with this type id decides, because of the break: if
            // advancedDetection is set, the advanced detection screen opens. With no matching
            // model, the details screen opens.
            for (BikeTypes.SensorModel model : BikeTypes.SensorModel.values()) {
                if (model.typeId == currentSensor.type) {
                    if (model.advancedDetection) {
                        i = new Intent(ProfileFindAdditionalSensorActivity.this, EquipmentDetectionAdvanced.class);
                    }
                    break;
                }
            }

            Bundle bundle = new Bundle();
            bundle.putLong("ProfileId", profileId);
            i.putExtras(bundle);

            startActivityForResult(i, REQUEST_SENSOR_DETAILS);

        } else {

            String dialogTitle = getResources().getString(R.string.profile_dialog_replace_additional_sensor_title);
            String dialogText = getResources().getString(R.string.profile_dialog_replace_additional_sensor_text);

            String oldSensor = currentSensor.name + " - " + currentSensor.uniqueId;
            String newSensor = device.name + " - " + device.uniqueId;

            // String.format fills the text's placeholders with the old sensor first and the new
            // one second.
            new AlertDialog.Builder(ProfileFindAdditionalSensorActivity.this)
                    .setTitle(dialogTitle)
                    .setMessage(String.format(dialogText, oldSensor, newSensor))
                    .setPositiveButton(android.R.string.yes, new PositiveClickListener(this, currentSensor, device, deviceType, profile))
                    .setNegativeButton(android.R.string.no, new NegativeClickListener(this))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    /**
     * Inserts a new EquipmentEntity built from the device with physicalEquipment set to false,
     * then opens the same next screen as confirmReplaceSensor. It does no existence check itself;
     * onClickNext runs those before calling it.
     */
    public final void saveSensor(DiscoveredDevice
                                    device, int deviceType, ProfileEntity profile) {
        EquipmentEntity sensor = new EquipmentEntity();
        sensor.name = device.name;
        sensor.details = device.details;
        sensor.type = deviceType;
        sensor.uniqueId = device.uniqueId;
        sensor.profileId = profile.id;
        sensor.physicalEquipment = false;
        ((EquipmentDaoImpl) equipmentDao).insert(sensor);

        Intent i = new Intent(ProfileFindAdditionalSensorActivity.this, ProfileDetailsActivity.class);
        for (BikeTypes.SensorModel model : BikeTypes.SensorModel.values()) {
            if (model.typeId == sensor.type) {
                if (model.advancedDetection) {
                    i = new Intent(ProfileFindAdditionalSensorActivity.this, EquipmentDetectionAdvanced.class);
                }
                break;
            }
        }

        Bundle bundle = new Bundle();
        bundle.putLong("ProfileId", profileId);
        i.putExtras(bundle);

        // When this request returns, onActivityResult finishes this activity.
        startActivityForResult(i, REQUEST_SENSOR_DETAILS);
    }

    /**
     * Stops scanning on every fragment that was created. It is called from onPause, onStop and
     * onClickNext.
     */
    public final void stopFragments() {
        if (btleFragment != null) {
            btleFragment.stopScan();
        }

        if (bluetoothFragment != null) {
            bluetoothFragment.stopScan();
        }

        if (antPlusFragment != null) {
            antPlusFragment.stopScan();
        }
    }


    /**
     * The UI work is posted: SensorFoundRunnable runs on the UI thread, and ListHeightRunnable is
     * queued on the scroll view.
     */
    @Override
    public void onDeviceFound
            (DiscoveredDevice
                     device) {
        // Sorted again before the binary search. Devices whose type is not configured are ignored.
        Arrays.sort(deviceTypeIds);
        String message = "device found " + device.name + " " + device.uniqueId + " " + device.deviceNumber;
        if (Arrays.binarySearch(deviceTypeIds, device.type) >= 0) {
            // Devices are not de-duplicated here, so a device reported twice is added twice.
            foundDevices.add(device);

            runOnUiThread(new SensorFoundRunnable(ProfileFindAdditionalSensorActivity.this));
            scrollView.post(new ListHeightRunnable(ProfileFindAdditionalSensorActivity.this));
        }
    }

    /**
     * Removes the devices of the connection type that is starting and keeps all others. Example:
     * the list [A (BTLE), B (ANTPLUS)] with type BTLE leaves [B].
     */
    @Override
    public void onSearchStarted(BikeTypes.ConnectionType type) {
        List<DiscoveredDevice> devicesCopy = new ArrayList<>(foundDevices);
        foundDevices.clear();
        for (int i = 0; i < devicesCopy.size(); i++) {
            DiscoveredDevice discoveredDevice = devicesCopy.get(i);
            if (discoveredDevice.connectionType != type) {
                foundDevices.add(discoveredDevice);
            }
        }
        noDeviceLayout.setVisibility(View.GONE);
        // Positions shift after the filtering, so the selection is cleared and Next is disabled
        // until a row is picked again.
        selectedIndex = -1;
        nextButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(Boolean.TRUE);
        activateEquipmentText.setVisibility(View.VISIBLE);
        // Added even if already present. onSearchStopped removes one entry per call, so starts and
        // stops must pair up.
        activeSearchTypes.add(type);
        resizeListToContent();
    }

    @Override
    public void onSearchStopped(BikeTypes.ConnectionType type) {
        activeSearchTypes.remove(type);
        // Only when no search is left do the progress and hint hide; the no-device layout then
        // appears only if nothing was found.
        if (activeSearchTypes.size() == 0) {
            setProgressBarIndeterminateVisibility(Boolean.FALSE);
            activateEquipmentText.setVisibility(View.GONE);
            if (foundDevices.size() == 0) {
                noDeviceLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void requestAntEnable() {
        // Shows a long toast when there is no ANT adapter; otherwise asks antHelper to enable ANT.
        if (antHelper.isAntMissing()) {
            Toast.makeText(this, R.string.ant_adapter_not_available, Toast.LENGTH_LONG).show();
        } else {
            antHelper.enableAnt();
        }
    }

    @Override
    public void sendAntPairing(String address, String name) {
        antHelper.pair(address, name);
    }

    /**
     * Sets the ListView height to the sum of every row measured without limits, plus one divider
     * between each pair of rows, so the list shows all its rows inside the ScrollView. Example: 3
     * rows of 120 px with a 2 px divider give 360 + 2*2 = 364 px. With 0 rows, max(0, -1) adds no
     * divider and the height is 0.
     */
    public final void resizeListToContent() {

        // Notifies first, so that getCount and getView reflect the current foundDevices.
        adapter.notifyDataSetChanged();

        ListAdapter mAdapter = deviceList.getAdapter();
        int totalHeight = 0;

        for (int i = 0; i < mAdapter.getCount(); i++) {
            // A null convertView makes getView inflate a fresh row for each measurement.
            View mView = mAdapter.getView(i, null, deviceList);

            mView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            totalHeight += mView.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = deviceList.getLayoutParams();
        params.height = totalHeight + (deviceList.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1));
        deviceList.setLayoutParams(params);
    }

    /**
     * Reads foundDevices directly through getFoundDevices; getItem and getItemId just return the
     * position.
     */
    private class SensorListAdapter extends BaseAdapter {

        LayoutInflater mInflater;

        public SensorListAdapter(Context c) {
            mInflater = LayoutInflater.from(c);
        }

        public int getCount() {
            return getFoundDevices(ProfileFindAdditionalSensorActivity.this).size();
        }

        public Object getItem(int selectedIndex) {
            return selectedIndex;
        }

        public long getItemId(int selectedIndex) {
            return selectedIndex;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = mInflater.inflate(LayoutResources.profile_find_device_activity_row, parent, false);
            }

            DiscoveredDevice object = (DiscoveredDevice) getFoundDevices(ProfileFindAdditionalSensorActivity.this).get(position);
            TextView text = ((TextView) view.findViewById(IdResources.name));
            text.setText(object.name);

            TextView uniqueId = (TextView) view.findViewById(IdResources.uniqueId);
            // Rows are recycled, so the non-empty branch must set VISIBLE again after an earlier
            // empty uniqueId hid the view.
            if (object.uniqueId.equals("")) {
                uniqueId.setVisibility(View.GONE);
            } else {
                uniqueId.setVisibility(View.VISIBLE);
                uniqueId.setText(object.uniqueId);
            }

            ImageView icon = (ImageView) view.findViewById(IdResources.networkType);
            icon.setBackgroundResource(object.connectionType.iconResId);

            // Radio buttons are cleared while no selection exists.
            if (getSelectedIndex(ProfileFindAdditionalSensorActivity.this) != -1) {
                // The checked state is set in both branches, because a recycled view may still
                // show the previous row's check.
                RadioButton rb = (RadioButton) view.findViewById(IdResources.choice);
                if (getSelectedIndex(ProfileFindAdditionalSensorActivity.this) == position) {
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                }
            } else {
                ((RadioButton) view.findViewById(IdResources.choice)).setChecked(false);
            }
            return view;
        }
    }

    /**
     * Static accessors and helpers take the activity as an argument and read or write its fields.
     */
    public static List getFoundDevices(ProfileFindAdditionalSensorActivity activity) {
        return activity.foundDevices;
    }

    public static int getSelectedIndex(ProfileFindAdditionalSensorActivity activity) {
        return activity.selectedIndex;
    }

    /**
     * Stores the index and returns the same value.
     */
    public static int setSelectedIndex(ProfileFindAdditionalSensorActivity activity, int index) {
        activity.selectedIndex = index;
        return index;
    }

    public static void refreshListHeight(ProfileFindAdditionalSensorActivity activity) {
        activity.resizeListToContent();
    }

    public static Button getNextButton(ProfileFindAdditionalSensorActivity activity) {
        return activity.nextButton;
    }

    public static ScrollView getScrollView(ProfileFindAdditionalSensorActivity activity) {
        return activity.scrollView;
    }

    public static EquipmentDao getEquipmentDao(ProfileFindAdditionalSensorActivity activity) {
        return activity.equipmentDao;
    }

    /**
     * Delegates to saveSensor, which inserts without checking for existing equipment.
     */
    public static void saveSensorFromActivity(ProfileFindAdditionalSensorActivity activity, DiscoveredDevice device, int deviceType, ProfileEntity profile) {
        activity.saveSensor(device, deviceType, profile);
    }

}
