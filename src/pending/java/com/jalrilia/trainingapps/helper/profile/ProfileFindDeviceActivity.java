/*
 * Lets the user pick one discovered piece of equipment and turns that pick into a stored profile
 * plus equipment row. onCreate sorts the configured equipment ids, attaches one discovery fragment
 * per matching network type (and a camera fragment when enabled), and may start a scan at once
 * when only one network is involved. The listener methods keep the shared devices list and
 * progress display in step: onDiscoveryStarted drops that network's old results,
 * onDeviceDiscovered appends matching devices, and onDiscoveryFinished hides progress once no
 * network is still scanning. The adapter draws devices and selectedPosition. onClickNext or
 * onClickBitGym writes the database rows and opens the next screen with request code 11, and that
 * screen's result decides whether this one closes too.
 */
package com.jalrilia.trainingapps.helper.profile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BackStackRecord;
import unnamed.EquipmentModels;
import unnamed.EquipmentEntity;
import unnamed.BleEndexFragment;
import unnamed.Fragment;
import unnamed.EquipmentDao2;
import unnamed.BhFragment;
import unnamed.ProfileEntity;
import unnamed.BleFragment;
import unnamed.DiscoveryManager;
import unnamed.PermissionHelper;
import unnamed.ProfileDao2;
import unnamed.BleKettlerFragment;
import unnamed.BikeTypes;
import unnamed.BleValdavioFragment;
import unnamed.IdResources;
import unnamed.SensorCategory;
import unnamed.LayoutResources;
import unnamed.BitGymFragment2;
import unnamed.DiscoveredDevice;
import unnamed.BtleFragment;
import unnamed.AppConfig;
import unnamed.ItemClickHandler;
import unnamed.DeviceAddedRunnable;
import unnamed.Logger;
import unnamed.ListPostRunnable;
import unnamed.DeviceDiscoveryListener;
import unnamed.ErrorListener;
import unnamed.PafersBleFragment;
import unnamed.DpUtils;
import unnamed.AntPlusFragment;
import unnamed.CompuTrainerFragment;
import com.jalrilia.training.R;

/**
 * Implements both listener interfaces itself, so every callback declared there works on this
 * activity's shared fields.
 */
public class ProfileFindDeviceActivity extends AppCompatActivity implements DeviceDiscoveryListener, ErrorListener {
	public LinearLayout noDeviceLayout;
	public Button nextButton;

	public PafersBleFragment pafersBleFragment;
	public BtleFragment btleFragment;
	public BleFragment       bleFragment;
	public BleKettlerFragment bleKettlerFragment;
	public BleEndexFragment bleEndexFragment;
	public CompuTrainerFragment compuTrainerFragment;
	public AntPlusFragment antPlusFragment;
	public BhFragment        bhFragment;
	public BitGymFragment2      bitGymFragment;
	public BleValdavioFragment bleValdavioFragment;
	/**
	 * Devices shown in the list, in display order; the adapter reads it directly and
	 * selectedPosition indexes into it.
	 */
	public List<DiscoveredDevice> devices = new ArrayList<>();
	public DeviceAdapter   adapter;
	public ListView deviceList;
	/**
	 * Index into devices of the chosen row, or -1 when nothing is chosen.
	 */
	public int   selectedPosition = - 1;
	/**
	 * Stays -1 until onClickNext or onClickBitGym inserts a profile, then holds the value the
	 * insert returned, which is sent back to the caller on close.
	 */
	public long  profileId        = - 1;
	public TextView discoveryText;
	public ScrollView scrollView;
	public DiscoveryManager discoveryManager;
	/**
	 * Network types whose discovery has started but not finished; the same type may appear more
	 * than once, and an empty list means no scan is running.
	 */
	public List<BikeTypes.NetworkType> foundTypes = new ArrayList<>();

	/**
	 * Same array object as settings.equipmentIds, so the in-place sorts in onCreate and
	 * onDeviceDiscovered reorder the settings array too.
	 */
	public int[] equipmentIds;
	public PermissionHelper  permissionHelper;
	public AppConfig settings = AppConfig.getInstance();

	static {
		ProfileFindDeviceActivity.class.getSimpleName();
	}

	// Accessors used by the list callbacks
	public static Button getNextButton(ProfileFindDeviceActivity activity) {
		return activity.nextButton;
	}

	public static int getSelectedPosition(ProfileFindDeviceActivity activity) {
		return activity.selectedPosition;
	}

	public static void updateListHeight(ProfileFindDeviceActivity activity) {
		activity.updateListHeight();
	}

	public static ScrollView getScrollView(ProfileFindDeviceActivity activity) {
		return activity.scrollView;
	}

	public static List<DiscoveredDevice> getDevices(ProfileFindDeviceActivity activity) {
		return activity.devices;
	}

	/**
	 * Returns the position it stores so a caller can assign and use it in one expression.
	 */
	public static int setSelectedPosition(ProfileFindDeviceActivity activity, int position) {
		activity.selectedPosition = position;
		return position;
	}

	/**
	 * Builds a profile without a discovered device: type 1 unless the brand is GEONAUTE, not
	 * controllable, empty protocol, cadence sensor type.
	 */
	public void onClickBitGym(View view) {
		// default type
		int type = 1;

		if (settings.brand == EquipmentModels.Brand.GEONAUTE) {
			type = settings.brandProfileType;
		}

		// Create profile
		ProfileEntity profilEntity = new ProfileEntity();
		profilEntity.bikeType = type;
		profilEntity.controllable = false;
		profilEntity.protocol = "";
		profilEntity.sensorType = SensorCategory.SensorType.CADENCE.ordinal();
		// The profile is inserted first because the value insert returns becomes
		// equipmentEntity.profileId below.
		profileId = ((ProfileDao2) JalriliaDatabase.getInstance(ProfileFindDeviceActivity.this).profileDao()).insert(profilEntity);

		// Create BitGym camera
		EquipmentEntity equipmentEntity = new EquipmentEntity();
		equipmentEntity.name = getString(R.string.front_camera);
		equipmentEntity.address = "";
		// Id 31 is the same id onClickNext checks to route a selected row here.
		equipmentEntity.equipmentId = 31;
		equipmentEntity.uniqueId = "";
		equipmentEntity.profileId = profileId;
		equipmentEntity.active = true;
		((EquipmentDao2) JalriliaDatabase.getInstance(ProfileFindDeviceActivity.this).equipmentDao()).insert(equipmentEntity);

		Intent intent = new Intent(ProfileFindDeviceActivity.this, EquipmentDetectionAdvanced.class);

		// Init extra
		Bundle params = new Bundle();
		params.putLong("ProfileId", profileId);
		// Unlike onClickNext, this path sends ProfileBitGym and no ProfileSetDefault or
		// EquipmentId extras.
		params.putBoolean("ProfileBitGym", true);
		intent.putExtras(params);

		// Request code 11 is shared with onClickNext, so onActivityResult treats both paths alike.
		startActivityForResult(intent, 11);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 11:
				// Result code 2 leaves this screen open; any other code, including a cancelled
				// child (0), closes it with result 1 and the new profileId.
				if (resultCode != 2) {
					// Close recursively
					Intent intent = new Intent();
					intent.putExtra("ProfileId", profileId);
					setResult(1, intent);
					finish();
				}
				break;
		}
	}

	public void onClickNext(View view) {
		// Precondition: selectedPosition must index an existing entry in devices, because this
		// check only rules out an empty list.
		if (devices.size() <= 0) {
			return;
		}

		// Scans stop before the database writes and navigation, so no fragment keeps scanning
		// behind the next screen.
		stopFragmentScans();

		// Get selected device
		DiscoveredDevice selectedDevice = devices.get(selectedPosition);

		// bitgym
		if (selectedDevice.equipmentId == 31) {
			onClickBitGym(view);
			return;
		}

		// The device's own bike type is used unless the brand is GEONAUTE, which forces
		// settings.brandProfileType.
		int type = selectedDevice.bikeType;

		if (settings.brand == EquipmentModels.Brand.GEONAUTE) {
			type = settings.brandProfileType;
		}

		// Create profile
		ProfileEntity profileEntity = new ProfileEntity();
		profileEntity.bikeType = type;
		profileEntity.controllable = selectedDevice.controllable;
		profileEntity.protocol = selectedDevice.protocol;
		profileEntity.sensorType = selectedDevice.sensorType.ordinal();
		// Profile first, so its returned id can link the equipment row.
		profileId = ((ProfileDao2) JalriliaDatabase.getInstance(ProfileFindDeviceActivity.this).profileDao()).insert(profileEntity);

		// Create equipment
		EquipmentEntity equipment = new EquipmentEntity();
		equipment.name = selectedDevice.name;
		equipment.address = selectedDevice.address;
		equipment.equipmentId = selectedDevice.equipmentId;
		equipment.uniqueId = selectedDevice.uniqueId;
		equipment.profileId = profileId;
		equipment.active = true;
		((EquipmentDao2) JalriliaDatabase.getInstance(ProfileFindDeviceActivity.this).equipmentDao()).insert(equipment);

		// The first matching equipment type decides whether advanced detection is needed
		boolean shouldTuneUp  = true;
		Intent  intent        = new Intent(ProfileFindDeviceActivity.this, ProfileDetailsActivity.class);
		// If the matching type has advancedDetection, the target becomes
		// EquipmentDetectionAdvanced and no toast is shown. If it lacks the flag, or no type has
		// this id, ProfileDetailsActivity opens and the toast appears.
		for (BikeTypes.EquipmentType bikeType : BikeTypes.EquipmentType.values()) {
			if (bikeType.id != equipment.equipmentId) {
				continue;
			}
			if (bikeType.advancedDetection) {
				shouldTuneUp = false;
				intent = new Intent(ProfileFindDeviceActivity.this, EquipmentDetectionAdvanced.class);
			}
			break;
		}

		// Init extra
		Bundle params = new Bundle();
		params.putLong("ProfileId", profileId);
		// These extras go to whichever screen was chosen above.
		params.putBoolean("ProfileSetDefault", true);
		params.putInt("EquipmentId", equipment.equipmentId);
		intent.putExtras(params);

		startActivityForResult(intent, 11);

		// Notify
		if (shouldTuneUp) {
			Toast.makeText(ProfileFindDeviceActivity.this, R.string.profile_equipment_created, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must be requested before setContentView. It backs the
		// setProgressBarIndeterminateVisibility calls made during discovery.
		this.requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(LayoutResources.activity_profile_find_device);

		deviceList = (ListView) findViewById(IdResources.list);
		permissionHelper = new PermissionHelper(this);
		discoveryText = (TextView) findViewById(IdResources.discoveryActivateEquipment);

		discoveryManager = new DiscoveryManager(ProfileFindDeviceActivity.this);
		equipmentIds = settings.equipmentIds;

		// Device list
		adapter = new DeviceAdapter(this);
		deviceList.setAdapter(adapter);

		// Network types
		List<BikeTypes.NetworkType> brands = new ArrayList<>();

		// Varify available brands
		Arrays.sort(equipmentIds);
		for (BikeTypes.EquipmentType equipmentType : BikeTypes.EquipmentType.values()) {
			// Skip uninvolved brand
			if (Arrays.binarySearch(equipmentIds, equipmentType.id) < 0) {
				continue;
			}

			// Initialize concrete fragments
			switch (equipmentType.networkType.ordinal()) {
				case 2:
				case 7:
					// ANT+
					if (antPlusFragment == null) {
						antPlusFragment = (AntPlusFragment) Fragment.instantiate(ProfileFindDeviceActivity.this, AntPlusFragment.class.getName());
						BackStackRecord transaction = (BackStackRecord) getSupportFragmentManager().a();
						transaction.a(IdResources.fragment_ant_plus, antPlusFragment, AntPlusFragment.class.getName(), 1);
						transaction.a();
						if (settings.profileMode) {
							antPlusFragment.profileMode = true;
						}
						if(settings.isFitness()){
							antPlusFragment.partnerMode = true;
						}
						if (!brands.contains(BikeTypes.NetworkType.ANTPLUS)) {
							brands.add(BikeTypes.NetworkType.ANTPLUS);
						}
						findViewById(IdResources.fragment_ant_plus).setVisibility(View.VISIBLE);
					}
					break;
				case 3:
					// Bluetooth LE
					if (btleFragment == null && !settings.isFitness() && !settings.isKettmaps() && !settings.isPafers()) {
						btleFragment = (BtleFragment) Fragment.instantiate(ProfileFindDeviceActivity.this, BtleFragment.class.getName());
						BackStackRecord transaction = (BackStackRecord) getSupportFragmentManager().a();
						transaction.a(IdResources.fragment_btle, btleFragment, BtleFragment.class.getName(), 1);
						transaction.a();

						// Profile
						if (settings.profileMode) {
							btleFragment.profileMode = true;
						}
						// Hands over the id array already sorted above.
						btleFragment.equipmentIds = settings.equipmentIds;

						if (!brands.contains(BikeTypes.NetworkType.BTLE)) {
							brands.add(BikeTypes.NetworkType.BTLE);
						}

						findViewById(IdResources.fragment_btle).setVisibility(View.VISIBLE);
					}

					// In fitness mode the generic, endex, pafers and valdavio fragments are all
					// added, and BTLE still enters brands only once.
					if (bleFragment == null && settings.isFitness()) {
						bleFragment = (BleFragment) Fragment.instantiate(ProfileFindDeviceActivity.this, BleFragment.class.getName());
						BackStackRecord transaction = (BackStackRecord) getSupportFragmentManager().a();
						transaction.a(IdResources.fragment_ble, bleFragment, BleFragment.class.getName(), 1);
						transaction.a();

						bleFragment.partnerMode = true;
						if (settings.isFitness()) {
							bleFragment.partnerMode = true;
						}

						if (!brands.contains(BikeTypes.NetworkType.BTLE)) {
							brands.add(BikeTypes.NetworkType.BTLE);
						}

						findViewById(IdResources.fragment_ble).setVisibility(View.VISIBLE);
					}

					//ble endex
					if (bleEndexFragment == null && settings.isFitness()) {
						bleEndexFragment = (BleEndexFragment) Fragment.instantiate(ProfileFindDeviceActivity.this, BleEndexFragment.class.getName());
						BackStackRecord transaction = (BackStackRecord) getSupportFragmentManager().a();
						transaction.a(IdResources.fragment_ble_endex, bleEndexFragment, BleEndexFragment.class.getName(), 1);
						transaction.a();
						bleEndexFragment.partnerMode = true;
						if (!brands.contains(BikeTypes.NetworkType.BTLE)) {
							brands.add(BikeTypes.NetworkType.BTLE);
						}
						findViewById(IdResources.fragment_ble_endex).setVisibility(View.VISIBLE);
					}

					//ble kettler
					if (bleKettlerFragment == null && settings.isKettmaps()) {
						bleKettlerFragment = (BleKettlerFragment) Fragment.instantiate(ProfileFindDeviceActivity.this, BleKettlerFragment.class.getName());
						BackStackRecord transaction = (BackStackRecord) getSupportFragmentManager().a();
						transaction.a(IdResources.fragment_ble_kettler, bleKettlerFragment, BleKettlerFragment.class.getName(), 1);
						transaction.a();
						bleKettlerFragment.partnerMode = true;
						if (!brands.contains(BikeTypes.NetworkType.BTLE)) {
							brands.add(BikeTypes.NetworkType.BTLE);
						}
						findViewById(IdResources.fragment_ble_kettler).setVisibility(View.VISIBLE);
					}

					// Appears in pafers or fitness mode, but only fitness mode sets partnerMode.
					if (pafersBleFragment == null && (settings.isPafers() || settings.isFitness())) {
						pafersBleFragment = (PafersBleFragment) Fragment.instantiate(ProfileFindDeviceActivity.this, PafersBleFragment.class.getName());
						BackStackRecord transaction = (BackStackRecord) getSupportFragmentManager().a();
						transaction.a(IdResources.fragment_pafers_ble, pafersBleFragment, PafersBleFragment.class.getName(), 1);
						transaction.a();
						findViewById(IdResources.fragment_pafers_ble).setVisibility(View.VISIBLE);
						if (settings.isFitness()) {
							pafersBleFragment.partnerMode = true;
						}
						if (!brands.contains(BikeTypes.NetworkType.BTLE)) {
							brands.add(BikeTypes.NetworkType.BTLE);
						}
					}

					//ble valdavio
					if (bleValdavioFragment == null && settings.isFitness()) {
						bleValdavioFragment = (BleValdavioFragment) Fragment.instantiate(ProfileFindDeviceActivity.this, BleValdavioFragment.class.getName());
						BackStackRecord transaction = (BackStackRecord) getSupportFragmentManager().a();
						transaction.a(IdResources.fragment_ble_valdavio, bleValdavioFragment, BleValdavioFragment.class.getName(), 1);
						transaction.a();
						findViewById(IdResources.fragment_ble_valdavio).setVisibility(View.VISIBLE);

						bleValdavioFragment.partnerMode = true;
						if (!brands.contains(BikeTypes.NetworkType.BTLE)) {
							brands.add(BikeTypes.NetworkType.BTLE);
						}
					}
					break;
				case 4:
					// Bluetooth
					if (bhFragment == null) {
						bhFragment = (BhFragment) Fragment.instantiate(ProfileFindDeviceActivity.this, BhFragment.class.getName());
						BackStackRecord transaction = (BackStackRecord) getSupportFragmentManager().a();
						transaction.a(IdResources.fragment_bh, bhFragment, BhFragment.class.getName(), 1);
						transaction.a();

						if (!brands.contains(BikeTypes.NetworkType.BT)) {
							brands.add(BikeTypes.NetworkType.BT);
						}

						findViewById(IdResources.fragment_bh).setVisibility(View.VISIBLE);
						// Fitness and its variant win over kettmaps; with neither, mode and
						// partnerMode are left unchanged.
						if(settings.isFitness() || settings.isFitnessVariant()) {
							bhFragment.mode = BhFragment.Mode.FITNESS;
							bhFragment.partnerMode = true;
						}
						else if(settings.isKettmaps()){
							bhFragment.mode = BhFragment.Mode.KETTMAPS;
							bhFragment.partnerMode = true;
						}
					}


					break;
				case 5:
					// CompuTrainer
                    if (compuTrainerFragment == null) {
                        compuTrainerFragment = (CompuTrainerFragment) Fragment.instantiate(ProfileFindDeviceActivity.this, CompuTrainerFragment.class.getName());
                        BackStackRecord transaction = (BackStackRecord) getSupportFragmentManager().a();
                        transaction.a(IdResources.fragment_compu_trainer, compuTrainerFragment, CompuTrainerFragment.class.getName(), 1);
                        transaction.a();

                        if (!brands.contains(BikeTypes.NetworkType.COMPU_TRAINER)) {
                            brands.add(BikeTypes.NetworkType.COMPU_TRAINER);
                        }

                        findViewById(IdResources.fragment_compu_trainer).setVisibility(View.VISIBLE);
                    }
                    break;
				default:
					break;
			}
		}

		// Added whenever bitGymEnabled is set, whatever equipmentIds holds, so BITGYM counts in
		// brands and blocks the automatic scan when one other network is present.
		if (settings.bitGymEnabled && bitGymFragment == null) {
			bitGymFragment = (BitGymFragment2) Fragment.instantiate(ProfileFindDeviceActivity.this, BitGymFragment2.class.getName());
			BackStackRecord transaction = (BackStackRecord) getSupportFragmentManager().a();
			transaction.a(IdResources.fragment_bitgym, bitGymFragment, BitGymFragment2.class.getName(), 1);
			transaction.a();

			if(settings.isFitness())
				bitGymFragment.partnerMode = true;

			findViewById(IdResources.fragment_bitgym).setVisibility(View.VISIBLE);

			if (!brands.contains(BikeTypes.NetworkType.BITGYM)) {
				brands.add(BikeTypes.NetworkType.BITGYM);
			}
		}

		// Keeps row children from taking focus, so taps reach the item click listener.
		deviceList.setItemsCanFocus(false);
		deviceList.setOnItemClickListener(new ItemClickHandler(this));

		nextButton = (Button) findViewById(IdResources.next);
		noDeviceLayout = (LinearLayout) findViewById(IdResources.noDeviceFound);
		scrollView = (ScrollView) findViewById(IdResources.find_device_scrollview);

		// Set back button
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// If automatic operation
		if (permissionHelper != null && permissionHelper.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION) && brands.size() == 1) {
			switch (brands.get(0)) {
				case BTLE:
					if (btleFragment != null) {
						btleFragment.autoScan = true;
						// Scan immediately if it is resumed
						if (btleFragment.resumed) {
							btleFragment.startScan();
						}
					}
					break;
				case BT:
					if (bhFragment != null) {
						bhFragment.autoScan = true;
						// Scan immediately if it is resumed
						if (bhFragment.resumed) {
							bhFragment.startScan();
						}
					}
					break;
			}
		}

		// Request permission
		if (permissionHelper != null) {
			if (!permissionHelper.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
				permissionHelper.addPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
				permissionHelper.addPermission(Manifest.permission.ACCESS_FINE_LOCATION);
			}

			if (!permissionHelper.hasPermission(Manifest.permission.CAMERA)) {
				permissionHelper.addPermission(Manifest.permission.CAMERA);
			}

			if (permissionHelper.pendingCount() > 0) {
				permissionHelper.requestPermissions();
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Closes without setResult, so the caller receives a cancelled result.
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		Adjust.onPause(); // - for adjust

		// onResume resumes the manager but does not restart the fragment scans stopped here.
		discoveryManager.pause();

		stopFragmentScans();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Only request code 0 is handled. The fine location result is not read; the coarse
		// location result alone enables or disables the Bluetooth fragments' scan buttons.
		switch (requestCode) {
			case 0:
				for (int i = 0; i < permissions.length; i++) {
					if (permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
						boolean enabled = grantResults[i] == PackageManager.PERMISSION_GRANTED;

						if (bhFragment != null && bhFragment.scanButton != null) {
							bhFragment.scanButton.setEnabled(enabled);
						}

						if (btleFragment != null && btleFragment.scanButton != null) {
							btleFragment.scanButton.setEnabled(enabled);
						}
						if(bleFragment != null && bleFragment.scanButton != null) {
							bleFragment.scanButton.setEnabled(enabled);
						}
						if(pafersBleFragment != null && pafersBleFragment.scanButton != null) {
							pafersBleFragment.scanButton.setEnabled(enabled);
						}
						if(bleKettlerFragment != null && bleKettlerFragment.scanButton != null) {
							bleKettlerFragment.scanButton.setEnabled(enabled);
						}
						if(bleEndexFragment != null && bleEndexFragment.scanButton != null) {
							bleEndexFragment.scanButton.setEnabled(enabled);
						}
						if(bleValdavioFragment != null && bleValdavioFragment.scanButton != null) {
							bleValdavioFragment.scanButton.setEnabled(enabled);
						}
					} else if (permissions[i].equals(Manifest.permission.CAMERA)) {
						// The camera result only affects the camera fragment's scan button.
						if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
							if (bitGymFragment != null && bitGymFragment.scanButton != null) {
								bitGymFragment.scanButton.setEnabled(true);
							}
						} else {
							if (bitGymFragment != null && bitGymFragment.scanButton != null) {
								bitGymFragment.scanButton.setEnabled(false);
							}
						}
					}
				}
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		Adjust.onResume();
		discoveryManager.resume();
	}

	@Override
	public void onStart() {
		super.onStart();
		DpUtils.update(this);
	}

	@Override
	public void onStop() {
		super.onStop();

		stopFragmentScans();
		DpUtils.update(this);
	}

	/**
	 * Sets the list's height to the sum of its row heights plus dividers, so every row is laid out
	 * at once. Example: rows of 48, 48 and 60 pixels with a 2-pixel divider give 156 + 2 * 2 =
	 * 160.
	 */
	public final void updateListHeight() {
		// Notifies first so getCount and getView see the current devices.
		adapter.notifyDataSetChanged();

		ListAdapter listAdapter = deviceList.getAdapter();
		int         totalHeight = 0;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			View listItem = listAdapter.getView(i, null, deviceList);
			// A spec of 0 is an UNSPECIFIED measure spec, so each row reports its natural height.
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = deviceList.getLayoutParams();
		// Math.max keeps an empty list from getting a negative divider total; it gets height 0.
		int                    height = totalHeight + (deviceList.getDividerHeight()) * Math.max(0, listAdapter.getCount() - 1);
		params.height = height;
		deviceList.setLayoutParams(params);
	}

	/**
	 * Any fragment field may be null because onCreate only creates the fragments the configuration
	 * needs.
	 */
	public final void stopFragmentScans() {
		if (btleFragment != null) {
			btleFragment.stopScan();
		}
		if(bleFragment!=null)
			bleFragment.stopScan();

		if(pafersBleFragment!=null)
			pafersBleFragment.stopScan();

		if(bleKettlerFragment!=null)
			bleKettlerFragment.stopScan();

		if(bleValdavioFragment!=null)
			bleValdavioFragment.stopScan();

		if(bleEndexFragment!=null)
			bleEndexFragment.stopScan();

		if(bitGymFragment!=null)
			bitGymFragment.stopScan();
		if(compuTrainerFragment != null)
			compuTrainerFragment.stopScan();

		if (bhFragment != null) {
			String tag = BhFragment.TAG;
			bhFragment.stopScan();
		}

		if (antPlusFragment != null) {
			antPlusFragment.stopScan();
		}
	}

	@Override
	public void onDeviceDiscovered(DiscoveredDevice device) {
		Logger.builder("onDeviceDiscovered ").append(device.name).toString();

		// Sorted again because binarySearch needs sorted input.
		Arrays.sort(equipmentIds);

		// Devices whose equipment id is not configured are dropped.
		if(Arrays.binarySearch(equipmentIds, device.equipmentId) >= 0)
		{
			devices.add(device);
			// runOnUiThread runs the task at once on the UI thread and posts it otherwise;
			// View.post always queues its task.
			runOnUiThread(new DeviceAddedRunnable(this));
			scrollView.post(new ListPostRunnable(this));
		}
	}

	@Override
	public void onDiscoveryStarted(BikeTypes.NetworkType networkType) {
		// Drop the devices previously found on this network
		List<DiscoveredDevice> devices = new ArrayList<>(ProfileFindDeviceActivity.this.devices);
		ProfileFindDeviceActivity.this.devices.clear();


		{
			for (int i = 0; i < devices.size(); i++) {

				DiscoveredDevice currentDevice = devices.get(i);
				if(currentDevice.networkType!= networkType)
					ProfileFindDeviceActivity.this.devices.add(currentDevice);

			}
		}

		noDeviceLayout.setVisibility(View.GONE);
		// Removals shift indices, so the selection is cleared and Next disabled.
		selectedPosition = - 1;
		nextButton.setEnabled(false);
		setProgressBarIndeterminateVisibility(true);

		discoveryText.setVisibility(View.VISIBLE);

		// Added once per start, and onDiscoveryFinished removes one occurrence per finish.
		foundTypes.add(networkType);
		updateListHeight();
	}

	@Override
	public void onDiscoveryFinished(BikeTypes.NetworkType networkType) {
		// List.remove(Object) removes only the first equal entry. Example: after BTLE and ANTPLUS
		// start, the list is [BTLE, ANTPLUS]; BTLE finishing leaves [ANTPLUS], so progress stays
		// until ANTPLUS finishes.
		foundTypes.remove(networkType);

		if (foundTypes.size() == 0) {
			setProgressBarIndeterminateVisibility(false);
			discoveryText.setVisibility(View.GONE);

			// The empty message shows only after every network has finished with nothing matched.
			if (devices.size() == 0) {
				noDeviceLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Reads devices and selectedPosition from the activity on every call, so changes to either
	 * need updateListHeight, which notifies it.
	 */
	private class DeviceAdapter extends BaseAdapter {
		public LayoutInflater inflater;

		public DeviceAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return devices.size();
		}

		@Override
		public Object getItem(int position) {
			// Items are identified by position only; getItem returns the boxed index, not the
			// device.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled, so each call below resets text, visibility and check state.
			if (convertView == null) {
				convertView = inflater.inflate(LayoutResources.profile_find_device_activity_row, parent, false);
			}

			DiscoveredDevice device = devices.get(position);

			// Name
			TextView textView = (TextView) convertView.findViewById(IdResources.name);
			textView.setText(device.name);

			// ID
			textView = (TextView) convertView.findViewById(IdResources.uniqueId);
			// An empty uniqueId hides the ID line instead of showing a blank one.
			if (device.uniqueId.equals("")) {
				textView.setVisibility(View.GONE);

			} else {
				textView.setVisibility(View.VISIBLE);
				textView.setText(device.uniqueId);
			}

			// Network Type
			ImageView imageView = (ImageView) convertView.findViewById(IdResources.networkType);
			imageView.setBackgroundResource(device.networkType.iconRes);


			// Selected
			if (selectedPosition != - 1) {
				RadioButton choice = (RadioButton) convertView.findViewById(IdResources.choice);

				if (selectedPosition == position) {
					choice.setChecked(true);
				} else {
					choice.setChecked(false);
				}
			} else {
				((RadioButton) convertView.findViewById(IdResources.choice)).setChecked(false);
			}

			return convertView;
		}
	}

	@Override
	public void checkAdapterAvailable() {
		if (discoveryManager.isAntAdapterUnavailable()) {
			Toast.makeText(ProfileFindDeviceActivity.this, R.string.ant_adapter_not_available, Toast.LENGTH_LONG).show();
			return;
		}

		discoveryManager.startAnt();
	}

	@Override
	public void configureAnt(String antId, String name) {
		// Forwards the ANT id and name to the discovery manager unchanged.
		discoveryManager.configure(antId, name);
	}
}
